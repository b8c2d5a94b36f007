package org.solvevik.app

import com.bririria.quartz.nip01Core.core.Event

/** Orders events newest first by creation time. */
private class CreatedAtDescending : Comparator<Event> {
    /**
     * Arguments are swapped to sort descending, and equal timestamps compare as 0.
     */
    override fun compare(first: Event, second: Event): Int = compareValues(
        second.createdAt,
        first.createdAt,
    )
}
