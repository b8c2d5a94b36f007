/*
 * Collects small static wrappers over Android text APIs for building a grapheme-cluster segment
 * finder, casting a value to SegmentFinder and adding visible line bounds to a cursor-anchor
 * builder.
 */
package unnamed;

import android.text.GraphemeClusterSegmentFinder;
import android.text.SegmentFinder;
import android.text.TextPaint;
import android.view.inputmethod.CursorAnchorInfo;

public abstract class SegmentFinderKt {

    public static GraphemeClusterSegmentFinder createGraphemeFinder(CharSequence text, TextPaint paint) {
        return new GraphemeClusterSegmentFinder(text, paint);
    }

    public static SegmentFinder asSegmentFinder(Object value) {
        // Unchecked cast, so a value of another type throws ClassCastException.
        return (SegmentFinder) value;
    }

    public static void doNothing() {
    }

    public static void addLineBounds(CursorAnchorInfo.Builder builder, float left, float top, float right, float bottom) {
        builder.addVisibleLineBounds(left, top, right, bottom);
    }
}
