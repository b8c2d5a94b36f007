/*
 * Turns a stored Function2 into a java.util.Comparator by passing it, with the two compared
 * objects, to one of three static helpers chosen by kind. The helper's int is returned unchanged
 * as the comparison result.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsSortKt;

import com.bririria.quartz.nip10Notes.tags.PositionalKt;
import com.bririria.quartz.nip77Negentropy.LiveNegentropyIndex;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

public final class ComparatorDispatcher implements Comparator {
   public final Function2 comparator;
   // selects the target call in compare
   public final int kind;

   public ComparatorDispatcher(int kind, Function2 comparator) {
      this.kind = kind;
      this.comparator = comparator;
   }

   @Override
   public final int compare(Object first, Object second) {
      int result;
      switch(this.kind) {
      case 0:
         result = LiveNegentropyIndex.a(this.comparator, first, second);
         break;
      case 1:
         result = SemanticsSortKt.a(this.comparator, first, second);
         break;
      default:
         // Any kind other than 0 or 1 lands here, and the stored function must be a
         // DispatchingFunction2Pair or the cast throws ClassCastException.
         result = PositionalKt.b((DispatchingFunction2Pair)this.comparator, first, second);
      }

      return result;
   }
}
