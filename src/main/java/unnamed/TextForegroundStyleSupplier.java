/*
 * Defers one of two static TextForegroundStyle helpers behind a Function0 and passes the stored
 * style as the only argument: kind 0 calls b and any other kind calls a.
 */
package unnamed;

import androidx.compose.ui.text.style.TextForegroundStyle;

import kotlin.jvm.functions.Function0;

public final class TextForegroundStyleSupplier implements Function0 {
   // selects the target call in invoke
   public final int kind;
   public final TextForegroundStyle style;

   public TextForegroundStyleSupplier(TextForegroundStyle style, int kind) {
      this.kind = kind;
      this.style = style;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0:
         return TextForegroundStyle.b(this.style);
      default:
         return TextForegroundStyle.a(this.style);
      }
   }
}
