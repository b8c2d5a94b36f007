/*
 * Combines two Function1 values into one Function1 whose invoke passes both, followed by its
 * single argument, to a static helper picked by kind. Kinds 0 and 1 go to two SnapshotKt helpers
 * with the argument left untyped. Any other kind first casts the argument to TraversableNode.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuModifierKt;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.ui.node.TraversableNode;

import kotlin.jvm.functions.Function1;

public final class DualLambdaInvoker implements Function1 {
   public final Function1 second;
   public final Function1 first;
   // selects the target call in invoke
   public final int kind;

   public DualLambdaInvoker(Function1 first, Function1 second, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke(Object input) {
      Object result;
      switch(this.kind) {
      case 0:
         result = SnapshotKt.c(this.first, this.second, input);
         break;
      case 1:
         result = SnapshotKt.d(this.first, this.second, input);
         break;
      default:
         result = TextContextMenuModifierKt.a(this.first, this.second, (TraversableNode)input);
      }

      return result;
   }
}
