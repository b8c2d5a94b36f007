/*
 * Captures the full argument set of a card composable, including the changed and changedAux bit
 * masks, so it can run later as a Function2 that takes a Composer and an Integer of flags. Both
 * branches of invoke pass the same arguments in the same order and differ only in which CardKt
 * static they call.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class CardLambda implements Function2 {
   /**
    * Passed on unchanged to the CardKt call, and this class never reads or alters its bits.
    */
   public final int changed;
   public final int changedAux;
   public final Function3 content;
   public final CardElevation elevation;
   public final CardColors colors;
   public final BorderStroke border;
   public final Shape shape;
   public final Modifier modifier;
   // selects the target call in invoke
   public final int kind;

   public CardLambda(Modifier modifier, Shape shape, CardColors colors, CardElevation elevation, BorderStroke border, Function3 content, int changed, int changedAux, int kind) {
      this.kind = kind;
      this.modifier = modifier;
      this.shape = shape;
      this.colors = colors;
      this.elevation = elevation;
      this.border = border;
      this.content = content;
      this.changed = changed;
      this.changedAux = changedAux;
   }

   @Override
   public final Object invoke(Object composer, Object flags) {
      Object result;
      switch(this.kind) {
      case 0:
         // Kind 0 is the only value that reaches CardKt.b, and every other value, negatives
         // included, goes to CardKt.a.
         result = CardKt.b(this.modifier, this.shape, this.colors, this.elevation, this.border, this.content, this.changed, this.changedAux, (Composer)composer, (Integer)flags);
         break;
      default:
         result = CardKt.a(this.modifier, this.shape, this.colors, this.elevation, this.border, this.content, this.changed, this.changedAux, (Composer)composer, (Integer)flags);
      }

      return result;
   }
}
