/*
 * Packs up to seven captured values and an int flags value into a two-argument function with two
 * uses, chosen by constructor. Id 0 replays a ComposableLambdaImpl with six arguments, a Composer
 * and a boxed Integer. Id 1 runs the Scaffold layout step with a SubcomposeMeasureScope and
 * Constraints. The fields are untyped, so each branch casts them back to the types its constructor
 * accepted.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.ui.unit.Constraints;

import kotlin.jvm.functions.Function2;

public final class ScaffoldContentLambda implements Function2 {
    public final int id;
    public final Object receiver;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int flags;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    public ScaffoldContentLambda(ComposableLambdaImpl receiver, Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int flags) {
        this.id = 0;
        this.receiver = receiver;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Passes the six captured values uncast, so they reach the helper with whatever
                // types the first constructor was given.
                return ComposableLambdaImpl.a((ComposableLambdaImpl) this.receiver, first, second, third, fourth, fifth, sixth, flags, composer, intValue);
            default:
                // Here the two arguments are a measure scope and constraints rather than a
                // composer and an int. Flags sits between third and fourth, matching the second
                // constructor's parameter order.
                return ScaffoldKt.e((WindowInsets) this.receiver, (Function2) first, (Function2) second, (Function2) third, flags, (Function2) fourth, (_ScaffoldLayout$contentPadding$1$1) fifth, (Function2) sixth, (SubcomposeMeasureScope) obj, (Constraints) obj2);
        }
    }

    public ScaffoldContentLambda(WindowInsets receiver, Function2 first, Function2 second, Function2 third, int flags, Function2 fourth, _ScaffoldLayout$contentPadding$1$1 fifth, Function2 sixth) {
        this.id = 1;
        this.receiver = receiver;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }
}
