/*
 * Stores the argument list of a context menu area, an icon button or a slider in one shared set of
 * fields, and replays it as a Function2 over a Composer and an Integer of flags. Each constructor
 * fixes kind to 0, 1 or 2 and decides what each shared field holds. invoke casts every field back
 * to the type its constructor stored, so changing a constructor's assignment without changing the
 * matching cast leads to ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.contextmenu.ContextMenuAreaKt;
import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.SliderState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableContentWrapper implements Function2 {
   // 0: context menu area, 1: icon button, otherwise slider
   public final int kind;
   /**
    * Holds ContextMenuState for kind 0, IconButtonColors for kind 1 and SliderState for kind 2.
    */
   public final Object stateOrColors;
   /**
    * Holds the first Function0 for kind 0, the callback Function0 for kind 1 and SliderColors for
    * kind 2.
    */
   public final Object callbackOrColors;
   /**
    * Holds a Function1 for kind 0, a Shape for kind 1 and a Function3 slot for kind 2.
    */
   public final Object shapeOrSlot;
   public final Modifier modifier;
   public final boolean enabled;
   /**
    * Holds the second Function0 for kind 0 and a MutableInteractionSource for kinds 1 and 2.
    */
   public final Object interactionOrCallback;
   /**
    * Typed as kotlin.Function so it can hold the Function2 content of kinds 0 and 1 and the
    * Function3 content of kind 2.
    */
   public final Function content;
   public final int changed;
   public final int defaults;

   public ComposableContentWrapper(ContextMenuState state, Function0 callback, Function1 builder, Modifier modifier, boolean enabled, Function0 otherCallback, Function2 content, int changed, int defaults) {
      this.kind = 0;
      this.stateOrColors = state;
      this.callbackOrColors = callback;
      this.shapeOrSlot = builder;
      this.modifier = modifier;
      this.enabled = enabled;
      this.interactionOrCallback = otherCallback;
      this.content = content;
      this.changed = changed;
      this.defaults = defaults;
   }

   /**
    * Java chooses among the three constructors by parameter types, and this one is the one that
    * starts with a Function0.
    */
   public ComposableContentWrapper(Function0 callback, Modifier modifier, boolean enabled, IconButtonColors colors, MutableInteractionSource interactionSource, Shape shape, Function2 content, int changed, int defaults) {
      this.kind = 1;
      this.callbackOrColors = callback;
      this.modifier = modifier;
      this.enabled = enabled;
      this.stateOrColors = colors;
      this.interactionOrCallback = interactionSource;
      this.shapeOrSlot = shape;
      this.content = content;
      this.changed = changed;
      this.defaults = defaults;
   }

   public ComposableContentWrapper(SliderState state, Modifier modifier, boolean enabled, SliderColors colors, MutableInteractionSource interactionSource, Function3 slot, Function3 content, int changed, int defaults) {
      this.kind = 2;
      this.stateOrColors = state;
      this.modifier = modifier;
      this.enabled = enabled;
      this.callbackOrColors = colors;
      this.interactionOrCallback = interactionSource;
      this.shapeOrSlot = slot;
      this.content = content;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composer, Object flags) {
      Object result;
      switch(this.kind) {
      case 0:
         result = ContextMenuAreaKt.e((ContextMenuState)this.stateOrColors, (Function0)this.callbackOrColors, (Function1)this.shapeOrSlot, this.modifier, this.enabled, (Function0)this.interactionOrCallback, (Function2)this.content, this.changed, this.defaults, (Composer)composer, (Integer)flags);
         break;
      case 1:
         result = IconButtonKt.b((Function0)this.callbackOrColors, this.modifier, this.enabled, (IconButtonColors)this.stateOrColors, (MutableInteractionSource)this.interactionOrCallback, (Shape)this.shapeOrSlot, (Function2)this.content, this.changed, this.defaults, (Composer)composer, (Integer)flags);
         break;
      default:
         // Kind 2 is the only other value the constructors set, so it is handled as the default.
         result = SliderKt.b((SliderState)this.stateOrColors, this.modifier, this.enabled, (SliderColors)this.callbackOrColors, (MutableInteractionSource)this.interactionOrCallback, (Function3)this.shapeOrSlot, (Function3)this.content, this.changed, this.defaults, (Composer)composer, (Integer)flags);
      }

      return result;
   }
}
