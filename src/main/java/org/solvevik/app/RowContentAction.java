package org.solvevik.app;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

/**
 * Row content lambda for the admin panel; the three arguments arrive untyped and are cast to row
 * scope, composer and an Integer flags value.
 */
public final class RowContentAction implements Function3 {
    // Selects which row content invoke() renders.
    public final int classId;
    public final EditSection section;
    public final String text;

    public RowContentAction(EditSection section, String text, int classId) {
        this.classId = classId;
        this.section = section;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Object result;
        switch (this.classId) {
            case 0:
                result = AdminPanelKt.sectionLabelRow(this.section, this.text, (RowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
                return result;
            case 1:
                result = AdminPanelKt.sectionIconRow(this.section, this.text, (RowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
                return result;
            // Every classId other than 0 and 1 renders the action row.
            default:
                result = AdminPanelKt.sectionActionRow(this.section, this.text, (RowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
                return result;
        }
    }
}
