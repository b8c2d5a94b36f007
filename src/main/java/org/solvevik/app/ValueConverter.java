/*
 * Wraps one of two single-value conversions behind Function1. A classId of 0 casts its input to
 * Long for ignoreFocusFrame, and any other value casts it to Byte for formatByte, so a mismatched
 * input type throws ClassCastException.
 */
package org.solvevik.app;

import kotlin.jvm.functions.Function1;

public final class ValueConverter implements Function1 {
    // Selects which conversion invoke() applies.
    public final int classId;

    public ValueConverter(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                return ContributionWorkspaceKt$ContributionWorkspace$2$1.ignoreFocusFrame((Long) obj);
            default:
                return ProfileImageCache$load$2.formatByte((Byte) obj);
        }
    }
}
