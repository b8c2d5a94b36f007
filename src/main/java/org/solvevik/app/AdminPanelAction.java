/*
 * Bundles a text-field state, a row index, an EditSection and a string so that one of five
 * AdminPanelKt entry callbacks can run later as a no-argument function. The fields are fixed at
 * construction, and invoke() passes all four to the chosen callback in the same order every time.
 * It returns that callback's result unchanged.
 */
package org.solvevik.app;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class AdminPanelAction implements Function0 {
    // Selects which admin panel callback invoke() runs.
    public final int classId;
    public final MutableState valueState;
    public final EditSection section;
    public final String text;
    public final int index;

    /**
     * Always builds the select variant: classId is set to 0, so invoke() calls selectSectionEntry.
     */
    public AdminPanelAction(MutableState valueState, int index, EditSection section, String text) {
        this.classId = 0;
        this.valueState = valueState;
        this.section = section;
        this.text = text;
        this.index = index;
    }

    public AdminPanelAction(MutableState valueState, int index, EditSection section, String text, int classId) {
        this.classId = classId;
        this.valueState = valueState;
        this.index = index;
        this.section = section;
        this.text = text;
    }

    /**
     * Stores the same fields as the constructor above. Only the parameter order differs, which
     * keeps the two five-argument signatures apart by type.
     */
    public AdminPanelAction(EditSection section, String text, MutableState valueState, int index, int classId) {
        this.classId = classId;
        this.section = section;
        this.text = text;
        this.valueState = valueState;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Values 0 to 3 each pick a named callback. Any other value, negative ones included, falls
        // through to moveSectionEntryDown.
        switch (this.classId) {
            case 0:
                return AdminPanelKt.selectSectionEntry(this.valueState, this.index, this.section, this.text);
            case 1:
                return AdminPanelKt.editSectionEntry(this.valueState, this.index, this.section, this.text);
            case 2:
                return AdminPanelKt.removeSectionEntry(this.valueState, this.index, this.section, this.text);
            case 3:
                return AdminPanelKt.moveSectionEntryUp(this.valueState, this.index, this.section, this.text);
            default:
                return AdminPanelKt.moveSectionEntryDown(this.valueState, this.index, this.section, this.text);
        }
    }
}
