/*
 * Gives the wrapped function's content type for the event at a list index; an index outside the
 * list throws.
 */
package org.solvevik.app

import com.bririria.quartz.nip01Core.core.Event

private class EventContentType(
    private val contentType: (Any) -> Any?,
    private val items: List<Event>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
