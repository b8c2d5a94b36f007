/*
 * Reply click handler: when a draft exists and is not "published", it calls onDrafts instead;
 * otherwise it replies only when the section is recordable.
 */
package org.solvevik.app

internal class ContributionReplyAction(
    private val draft: Draft?,
    private val onDrafts: () -> Unit,
    private val section: ContributionSection,
    private val onReply: (String, String) -> Unit,
    private val note: Protocol.Segment
) : () -> Unit {
        override fun invoke() {
            if (draft != null && draft.status != "published") onDrafts()
            else if (section.recordable) onReply(section.id, note.event.id)
        }
}
