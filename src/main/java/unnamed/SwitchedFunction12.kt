/*
 * Packs several forwarding targets into one single-argument function object. Each instance
 * captures two values and an int at construction. Each invoke call casts those captures and its
 * one argument to the types the chosen branch expects, then returns that target's result. The
 * selector is fixed per instance, so an instance always takes the same branch: values 0 through 4
 * pick a named target, and any other value, including a negative one, falls to the final branch. A
 * capture or argument of the wrong type fails with ClassCastException only when invoke runs, not
 * at construction.
 */
package unnamed

import androidx.collection.MutableObjectIntMap
import androidx.compose.foundation.ScrollNode
import androidx.compose.foundation.lazy.LazyListMeasureResult
import androidx.compose.foundation.lazy.`LazyListState$prefetchScope$1`
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.text.modifiers.TextStyleProviderNodeKt
import androidx.compose.runtime.Composition
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.text.TextStyle
import androidx.sqlite.SQLiteConnection
import com.bririria.quartz.nip01Core.store.sqlite.SQLiteEventStore
import com.bririria.quartz.nip77Negentropy.LiveNegentropyIndex
import kotlin.jvm.internal.Ref

/**
 * One-argument function capturing two values and an int, dispatching on [selector].
 */
class SwitchedFunction12(
    val firstArg: Any?,
    val intArg: Int,
    val secondArg: Any?,
    val selector: Int,
) : (Any?) -> Any? {

    /**
     * This constructor takes the two values before the int and reorders them into
     * primary-constructor order, so both argument orders build the same instance.
     */
    constructor(firstArg: Any?, secondArg: Any?, intArg: Int, selector: Int) :
        this(firstArg, intArg, secondArg, selector)

    override fun invoke(value: Any?): Any? = when (selector) {
        0 -> `LazyListState$prefetchScope$1`.a(
            firstArg as (Any?) -> Any,
            intArg,
            secondArg as LazyListMeasureResult,
            value as LazyLayoutPrefetchState.PrefetchResultScope
        )

        1 -> RecomposeScopeImpl.a(
            firstArg as RecomposeScopeImpl,
            intArg,
            secondArg as MutableObjectIntMap<*>,
            value as Composition
        )

        2 -> SQLiteEventStore.s(
            firstArg as SQLiteEventStore,
            secondArg as String,
            intArg,
            value as SQLiteConnection
        )

        3 -> SQLiteEventStore.q(
            firstArg as LiveNegentropyIndex,
            secondArg as SQLiteEventStore,
            intArg,
            value as SQLiteConnection
        )

        4 -> ScrollNode.a(
            firstArg as ScrollNode,
            intArg,
            secondArg as Placeable,
            value as Placeable.PlacementScope
        )

        else -> TextStyleProviderNodeKt.a(
            firstArg as Ref.ObjectRef<*>,
            intArg,
            secondArg as TextStyle,
            value as TraversableNode
        )
    }
}
