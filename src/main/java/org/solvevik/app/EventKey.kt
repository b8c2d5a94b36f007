/*
 * Gives the wrapped function's key for the event at a list index.
 */
package org.solvevik.app

import com.bririria.quartz.nip01Core.core.Event

private class EventKey(
    private val key: (Any) -> Any,
    private val items: List<Event>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = key(items[index])
}
