/*
 * Two-argument Compose callback that replays a captured call to one of three composable functions,
 * appending the Composer and Integer it is invoked with. Each of the three constructors fixes kind
 * and stores its parameters in the generic slots first, second, third and fourth, whose meaning
 * depends on that kind. invoke casts the slots back to the types that constructor took, so kind
 * and slot contents must stay paired or a ClassCastException follows.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.NavigationBarKt;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.internal.BasicTooltipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.PopupPositionProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ComposableCallFunction implements Function2 {

/**
 * 0 for the tooltip constructor, 1 for the icon button constructor and 2 for the navigation bar
 * constructor; only the constructors set it.
 */
public final int kind;

public final Object first;

public final Function0 action;

public final boolean flag;

public final Object second;

public final Object third;

public final Object fourth;

public final Function2 content;

/**
 * Passed through unchanged as the changed argument of the target call, ahead of the Composer and
 * the invoke Integer.
 */
public final int changed;

/**
 * Kind 1 layout: modifier in first, shape in second, colors in third, interaction source in
 * fourth.
 */
public ComposableCallFunction(Modifier modifier, Function0 action, boolean flag, Shape shape, IconButtonColors colors, MutableInteractionSource interactionSource, Function2 content, int changed) {
    this.kind = 1;
    this.first = modifier;
    this.action = action;
    this.flag = flag;
    this.second = shape;
    this.third = colors;
    this.fourth = interactionSource;
    this.content = content;
    this.changed = changed;
}

/**
 * Kind 2 layout: first, second and third hold Function2 values, and fourth holds a second
 * Function0 alongside action.
 */
public ComposableCallFunction(Function2 content, Function2 first, Function2 second, Function2 third, boolean flag, Function0 action, Function0 fourth, int changed) {
    this.kind = 2;
    this.content = content;
    this.first = first;
    this.second = second;
    this.third = third;
    this.flag = flag;
    this.action = action;
    this.fourth = fourth;
    this.changed = changed;
}

/**
 * Kind 0 layout: position provider in first, tooltip state in second, coroutine scope in third,
 * mutable state in fourth.
 */
public ComposableCallFunction(PopupPositionProvider positionProvider, TooltipState tooltipState, Function0 action, CoroutineScope scope, boolean flag, MutableState state, Function2 content, int changed) {
    this.kind = 0;
    this.first = positionProvider;
    this.second = tooltipState;
    this.action = action;
    this.third = scope;
    this.flag = flag;
    this.fourth = state;
    this.content = content;
    this.changed = changed;
}

@Override // kotlin.jvm.functions.Function2
public final Object invoke(Object obj, Object obj2) {
    switch (this.kind) {
        // In every branch the first invoke argument must be a Composer and the second a non-null
        // Integer.
        case 0: {
            Composer composer = (Composer) obj;
            int intValue = ((Integer) obj2).intValue();
            return BasicTooltipKt.b((PopupPositionProvider) this.first, (TooltipState) this.second, this.action, (CoroutineScope) this.third, this.flag, (MutableState) this.fourth, this.content, this.changed, composer, intValue);
        }
        case 1: {
            Composer composer = (Composer) obj;
            int intValue = ((Integer) obj2).intValue();
            return IconButtonKt.a((Modifier) this.first, this.action, this.flag, (Shape) this.second, (IconButtonColors) this.third, (MutableInteractionSource) this.fourth, this.content, this.changed, composer, intValue);
        }
        // Handles kind 2; since the constructors only set 0, 1 or 2, no other value reaches it.
        default: {
            Composer composer = (Composer) obj;
            int intValue = ((Integer) obj2).intValue();
            return NavigationBarKt.f(this.content, (Function2) this.first, (Function2) this.second, (Function2) this.third, this.flag, this.action, (Function0) this.fourth, this.changed, composer, intValue);
        }
    }
}
}
