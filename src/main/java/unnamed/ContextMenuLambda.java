/*
 * Keeps a context menu's state, callback, modifier and builder together with the changed and
 * defaults masks, and replays them as a Function2 over a Composer and an Integer of flags. The
 * caller supplies kind: 0 calls ContextMenuAreaKt.d and any other value calls ContextMenuAreaKt.b,
 * both with the same arguments in the same order.
 */
package unnamed;

import androidx.compose.foundation.contextmenu.ContextMenuAreaKt;
import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContextMenuLambda implements Function2 {
   public final int changed;
   public final int defaults;
   public final ContextMenuState state;
   public final Function1 builder;
   public final Modifier modifier;
   public final Function0 callback;
   // selects the target call in invoke
   public final int kind;

   /**
    * The parameter order is state, callback, modifier and builder, which differs from the field
    * declaration order, and the values reach the target in this constructor order.
    */
   public ContextMenuLambda(ContextMenuState state, Function0 callback, Modifier modifier, Function1 builder, int changed, int defaults, int kind) {
      this.kind = kind;
      this.state = state;
      this.callback = callback;
      this.modifier = modifier;
      this.builder = builder;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composer, Object flags) {
      Object result;
      switch(this.kind) {
      case 0:
         result = ContextMenuAreaKt.d(this.state, this.callback, this.modifier, this.builder, this.changed, this.defaults, (Composer)composer, (Integer)flags);
         break;
      default:
         result = ContextMenuAreaKt.b(this.state, this.callback, this.modifier, this.builder, this.changed, this.defaults, (Composer)composer, (Integer)flags);
      }

      return result;
   }
}
