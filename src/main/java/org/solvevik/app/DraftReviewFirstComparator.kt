package org.solvevik.app

import androidx.compose.runtime.MutableState

// Sorts the draft under review before all others. Negated flag → review-first.
class DraftReviewFirstComparator(
    private val reviewDraftId: MutableState<String?>,
) : Comparator<Draft> {
    /**
     * The draft under review maps to 0 and every other draft to 1, so it sorts first; all other
     * pairs compare equal and, with a stable sort, keep their order. A null review id puts no
     * draft first.
     */
    override fun compare(
        a: Draft,
        b: Draft,
    ): Int =
        compareValues(
            if (a.id != reviewDraftId.value) 1 else 0,
            if (b.id != reviewDraftId.value) 1 else 0,
        )
}
