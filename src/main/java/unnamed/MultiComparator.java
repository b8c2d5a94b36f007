/*
 * Lets one class act as five different Comparators, chosen by kind at construction, each
 * delegating to a comparison function for one element type.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.AndroidPrefetchScheduler;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasuredItem;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasuredItemKt;
import androidx.compose.foundation.lazy.layout.PriorityTask;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.text.android.LayoutIntrinsics_androidKt;

import com.bririria.quartz.nip03Timestamp.ots.Timestamp;

import java.util.Comparator;
import java.util.Map;

import kotlin.ranges.IntRange;

public final class MultiComparator implements Comparator {
  // Selects which comparison this instance delegates to.
  public final int kind;

  public MultiComparator(int kind) {
    this.kind = kind;
  }

  @Override
  public final int compare(Object first, Object second) {
    // Both elements are cast before comparing, so sorting with an element type that does not match
    // the kind throws ClassCastException. Kind 4 and any other value compare Map.Entry pairs.
    switch (kind) {
      case 0:
        return AndroidPrefetchScheduler.a((PriorityTask) first, (PriorityTask) second);
      case 1:
        return LayoutIntrinsics_androidKt.a((IntRange) first, (IntRange) second);
      case 2:
        return LayoutNode.a((LayoutNode) first, (LayoutNode) second);
      case 3:
        return LazyLayoutMeasuredItemKt.a((LazyLayoutMeasuredItem) first, (LazyLayoutMeasuredItem) second);
      default:
        return Timestamp.a((Map.Entry) first, (Map.Entry) second);
    }
  }
}
