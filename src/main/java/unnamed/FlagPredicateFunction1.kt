/*
 * Holds a shared Ref.BooleanRef and a kind. Kind 0 passes the argument as a TraversableNode to b
 * on the flag, and any other kind passes it as a SelectableInfo to a.
 */
package unnamed

import androidx.compose.foundation.b
import androidx.compose.foundation.text.selection.a
import androidx.compose.foundation.text.selection.SelectableInfo
import androidx.compose.ui.node.TraversableNode
import kotlin.jvm.internal.Ref

class FlagPredicateFunction1(val flag: Ref.BooleanRef, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> flag.b(p1 as TraversableNode)
        else -> flag.a(p1 as SelectableInfo)
    }
}
