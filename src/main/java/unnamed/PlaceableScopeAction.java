/*
 * Captures a Placeable and an int so that placement can run later as a Function1 over a
 * Placeable.PlacementScope, delegating to AccessibilityUtilKt.e for kind 0 and to
 * AccessibilityUtilKt.b otherwise.
 */
package unnamed;

import androidx.compose.material3.internal.AccessibilityUtilKt;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class PlaceableScopeAction implements Function1 {
   public final int value;
   public final Placeable placeable;
   // selects the target call in invoke
   public final int kind;

   /**
    * Takes value first, then kind, then placeable, an order unlike the field layout.
    */
   public PlaceableScopeAction(int value, int kind, Placeable placeable) {
      this.kind = kind;
      this.placeable = placeable;
      this.value = value;
   }

   @Override
   public final Object invoke(Object scope) {
      switch(this.kind) {
      case 0:
         return AccessibilityUtilKt.e(this.placeable, this.value, (Placeable.PlacementScope)scope);
      default:
         return AccessibilityUtilKt.b(this.placeable, this.value, (Placeable.PlacementScope)scope);
      }
   }
}
