/*
 * Bundles three captured values and a packed Long into a one-argument function whose target
 * depends on which constructor built it. The Rect constructor sets kind 0, and invoke then
 * forwards to BorderModifierNode.c with the call-time ContentDrawScope. The FloatArray constructor
 * sets kind 1, and invoke then forwards to MultiParagraph.b with a ParagraphInfo.
 */
package unnamed

import androidx.compose.foundation.BorderModifierNode
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.ParagraphInfo
import java.io.Serializable
import kotlin.jvm.internal.Ref

/**
 * Lambda wrappers
 */

class BorderParagraphFunction : Function1<Any?, Any?> {
    val kind: Int
    val packedValue: Long
    /**
     * first, second and third hold different types for each kind, and invoke casts them back by
     * kind; a mismatched argument fails with ClassCastException.
     */
    val first: Any?
    val second: Serializable?
    val third: Any?

    constructor(packedValue: Long, values: FloatArray, intRef: Ref.IntRef, floatRef: Ref.FloatRef) {
        kind = 1
        this.packedValue = packedValue
        first = values
        second = intRef
        third = floatRef
    }

    override fun invoke(p1: Any?): Any? {
        // Only the constructors set kind, so it is 0 or 1, and every non-zero value takes the
        // MultiParagraph branch.
        return when (kind) {
            0 -> BorderModifierNode.c(
                first as Rect,
                second as Ref.ObjectRef<*>,
                packedValue,
                third as ColorFilter?,
                p1 as ContentDrawScope
            )
            else -> MultiParagraph.b(
                packedValue,
                first as FloatArray,
                second as Ref.IntRef,
                third as Ref.FloatRef,
                p1 as ParagraphInfo
            )
        }
    }

    constructor(rect: Rect, objectRef: Ref.ObjectRef<*>, packedValue: Long, colorFilter: ColorFilter?) {
        kind = 0
        first = rect
        second = objectRef
        this.packedValue = packedValue
        third = colorFilter
    }
}
