/*
 * Wraps a captured long and a state object as a draw callback. Kind 0 draws a waveform from a
 * List, and kind 1 forwards to ModalBottomSheetKt.e with a State.
 */
package unnamed;

import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import java.util.List;

import kotlin.jvm.functions.Function1;

import org.solvevik.app.MainActivityKt;

public final class DrawScopeFunction1 implements Function1 {
    public final int kind;
    public final long time;
    public final Object state;

    /**
     * Fixes kind 0, so invoke treats state as the List for MainActivityKt.drawWaveform.
     */
    public DrawScopeFunction1(List state, long time) {
        this.kind = 0;
        this.state = state;
        this.time = time;
    }

    @Override
    public final Object invoke(Object drawScope) {
        switch (kind) {
            case 0:
                return MainActivityKt.drawWaveform((List) state, time, (DrawScope) drawScope);
            default:
                return ModalBottomSheetKt.e(time, (State) state, (DrawScope) drawScope);
        }
    }

    /**
     * Fixes kind 1, which invoke reaches through its default branch.
     */
    public DrawScopeFunction1(long time, State state) {
        this.kind = 1;
        this.time = time;
        this.state = state;
    }
}
