package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function2;

import org.solvevik.app.MainActivityKt;

/**
 * Carries six states for one of two MainActivity callbacks; the constructor used decides the kind.
 */
public final class MainActivityStateLambda implements Function2 {
    public final int kind;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final MutableState readonlyState;
    public final MutableState fourthState;
    public final State derivedState;

    /**
     * Kind 0: b is stored as derivedState even though it is the fourth argument.
     */
    public MainActivityStateLambda(MutableState c, MutableState d, MutableState e, State b, MutableState f, MutableState g) {
        this.kind = 0;
        this.firstState = c;
        this.secondState = d;
        this.thirdState = e;
        this.derivedState = b;
        this.readonlyState = f;
        this.fourthState = g;
    }

    /**
     * Kind 1: b comes first; everything after it is stored in the same fields as kind 0.
     */
    public MainActivityStateLambda(State b, MutableState c, MutableState d, MutableState e, MutableState f, MutableState g) {
        this.kind = 1;
        this.derivedState = b;
        this.firstState = c;
        this.secondState = d;
        this.thirdState = e;
        this.readonlyState = f;
        this.fourthState = g;
    }

    @Override
    public final Object invoke(Object eventId, Object relayUrl) {
        switch (this.kind) {
            case 0:
                // The states are passed in the same order for both kinds, whichever constructor
                // was used.
                return MainActivityKt.applySearchResults(this.firstState, this.secondState, this.thirdState, this.derivedState, this.readonlyState, this.fourthState, (String) eventId, (String) relayUrl);
            default:
                return MainActivityKt.onEventSelected(this.firstState, this.secondState, this.thirdState, this.derivedState, this.readonlyState, this.fourthState, (String) eventId, (String) relayUrl);
        }
    }
}
