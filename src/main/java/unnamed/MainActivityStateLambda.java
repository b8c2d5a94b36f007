/*
 * Bundles six Compose state holders and, when invoked with two strings, hands them to
 * applySearchResults for kind 0 or onEventSelected for kind 1. The two constructors differ only in
 * where the State argument sits and which kind they fix, so the overload chosen at the call site
 * decides the target. Both fill the same fields, so the callee gets its arguments in the same
 * order either way.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function2;

import org.solvevik.app.MainActivityKt;

public final class MainActivityStateLambda implements Function2 {
    public final int kind;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;
    /**
     * Despite its name this is a MutableState like the others; this class only stores it and
     * passes it on.
     */
    public final MutableState readonlyState;
    public final MutableState fourthState;
    public final State derivedState;

    /**
     * Kind 0: derivedState is the fourth argument.
     */
    public MainActivityStateLambda(MutableState firstState, MutableState secondState, MutableState thirdState, State derivedState, MutableState readonlyState, MutableState fourthState) {
        this.kind = 0;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.derivedState = derivedState;
        this.readonlyState = readonlyState;
        this.fourthState = fourthState;
    }

    /**
     * Kind 1: derivedState comes first; everything after it is stored in the same fields as kind 0.
     */
    public MainActivityStateLambda(State derivedState, MutableState firstState, MutableState secondState, MutableState thirdState, MutableState readonlyState, MutableState fourthState) {
        this.kind = 1;
        this.derivedState = derivedState;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.readonlyState = readonlyState;
        this.fourthState = fourthState;
    }

    @Override
    public final Object invoke(Object eventId, Object relayUrl) {
        // The constructors only ever set 0 or 1, so default is reached only for kind 1.
        switch (this.kind) {
            case 0:
                // Both arguments are cast to String; an argument of any other type throws
                // ClassCastException, while null passes the cast.
                return MainActivityKt.applySearchResults(this.firstState, this.secondState, this.thirdState, this.derivedState, this.readonlyState, this.fourthState, (String) eventId, (String) relayUrl);
            default:
                return MainActivityKt.onEventSelected(this.firstState, this.secondState, this.thirdState, this.derivedState, this.readonlyState, this.fourthState, (String) eventId, (String) relayUrl);
        }
    }
}
