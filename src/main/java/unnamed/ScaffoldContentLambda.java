package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.ui.unit.Constraints;

import kotlin.jvm.functions.Function2;

/**
 * Two constructors set the id: the one taking a ComposableLambdaImpl fixes id 0, and the one
 * taking WindowInsets fixes id 1.
 */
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

    /**
     * Id 0 keeps six untyped values and passes them straight through.
     */
    public ScaffoldContentLambda(ComposableLambdaImpl composableLambdaImpl, Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, int i) {
        this.id = 0;
        this.receiver = composableLambdaImpl;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
        this.sixth = obj6;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.id;
        Object function2 = this.sixth;
        Object function22 = this.fifth;
        Object function23 = this.fourth;
        Object function24 = this.third;
        Object function25 = this.second;
        Object function26 = this.first;
        int i2 = this.flags;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return ComposableLambdaImpl.a((ComposableLambdaImpl) this.receiver, function26, function25, function24, function23, function22, function2, i2, composer, intValue);
            default:
                // Field order for id 1 follows the second constructor: flags comes between the
                // third and fourth lambdas, and fifth holds the content-padding object.
                return ScaffoldKt.e((WindowInsets) this.receiver, (Function2) function26, (Function2) function25, (Function2) function24, i2, (Function2) function23, (_ScaffoldLayout$contentPadding$1$1) function22, (Function2) function2, (SubcomposeMeasureScope) obj, (Constraints) obj2);
        }
    }

    /**
     * Stores flags after the third lambda, matching the argument order that ScaffoldKt.e expects.
     */
    public ScaffoldContentLambda(WindowInsets windowInsets, Function2 function2, Function2 function22, Function2 function23, int i, Function2 function24, _ScaffoldLayout$contentPadding$1$1 _scaffoldlayout_contentpadding_1_1, Function2 function25) {
        this.id = 1;
        this.receiver = windowInsets;
        this.first = function2;
        this.second = function22;
        this.third = function23;
        this.flags = i;
        this.fourth = function24;
        this.fifth = _scaffoldlayout_contentpadding_1_1;
        this.sixth = function25;
    }
}
