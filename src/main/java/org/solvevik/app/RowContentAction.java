/*
 * Adapts three AdminPanelKt row-content composables to the three-argument function shape that a
 * Compose row slot calls. The section and text are captured at construction. The row scope, the
 * composer and the boxed change flags arrive on each call.
 */
package org.solvevik.app;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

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
    public final Object invoke(Object scope, Object composer, Object changed) {
        // Each branch casts the scope to RowScope and the composer to Composer, and unboxes the
        // flags, so a wrong type throws ClassCastException and a null flag throws
        // NullPointerException. A classId of 0 or 1 picks the label or icon row, and any other
        // value picks the action row.
        switch (this.classId) {
            case 0:
                return AdminPanelKt.sectionLabelRow(this.section, this.text, (RowScope) scope, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                return AdminPanelKt.sectionIconRow(this.section, this.text, (RowScope) scope, (Composer) composer, ((Integer) changed).intValue());
            default:
                return AdminPanelKt.sectionActionRow(this.section, this.text, (RowScope) scope, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
