/*
 * Captures seven Compose state holders and exposes them as a one-argument function delegating to
 * MainActivityKt. Depending on which constructor built it, it either handles a String input or
 * builds a lazy list in a LazyListScope.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;

import org.solvevik.app.MainActivityKt;

public final class MainScreenLambda implements Function1 {
    /**
     * Fixed by the constructor rather than passed in: the first constructor sets 0 and the second
     * sets 1.
     */
    public final int id;
    public final MutableState first;
    public final MutableState second;
    public final MutableState third;
    public final MutableState fourth;
    public final State observed;
    public final MutableState fifth;
    public final MutableState sixth;

    public MainScreenLambda(MutableState first, MutableState second, MutableState third, MutableState fourth, State observed, MutableState fifth, MutableState sixth) {
        this.id = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.observed = observed;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object result;
        switch (id) {
            case 0:
                result = MainActivityKt.handleTextInput(first, second, third, fourth, observed, fifth, sixth, (String) obj);
                break;
            default:
                // The argument order here starts with first, observed, second, mirroring the
                // second constructor. The handleTextInput branch instead places observed after
                // fourth, as the first constructor does.
                result = MainActivityKt.buildLazyList$lambda$6(first, observed, second, third, fourth, fifth, sixth, (LazyListScope) obj);
                break;
        }
        return result;
    }

    public MainScreenLambda(MutableState first, State observed, MutableState second, MutableState third, MutableState fourth, MutableState fifth, MutableState sixth) {
        this.id = 1;
        this.first = first;
        this.observed = observed;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }
}
