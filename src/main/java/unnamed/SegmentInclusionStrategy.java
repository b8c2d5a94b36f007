/*
 * Adapts a Kotlin two-argument function to Layout.TextInclusionStrategy, an interface added in
 * Android API level 34. isSegmentInside passes the function together with the segment bounds and
 * the line bounds to AndroidLayoutApi34.a, and returns its boolean.
 */
package unnamed;

import android.graphics.RectF;
import android.text.Layout;

import androidx.compose.ui.text.android.AndroidLayoutApi34;

import kotlin.jvm.functions.Function2;

public final class SegmentInclusionStrategy implements Layout.TextInclusionStrategy {
    public final Function2 inclusionCheck;

    public SegmentInclusionStrategy(Function2 inclusionCheck) {
        this.inclusionCheck = inclusionCheck;
    }

    @Override
    public final boolean isSegmentInside(RectF segmentBounds, RectF lineBounds) {
        return AndroidLayoutApi34.a(this.inclusionCheck, segmentBounds, lineBounds);
    }
}
