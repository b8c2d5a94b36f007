/*
 * Builds the voice-note timeline by matching each draft to the signed note it produced, ordering
 * fetched notes and matched draft notes together, then appending drafts that have no matching
 * note.
 */
package org.solvevik.app

import kotlinx.serialization.json.JsonObject

internal fun deliveryLabel(draft: Draft): String = when (draft.status) {
  "published" -> "\u2713 Delivered"
  "retry" -> "\u21BB Saved for retry"
  "approval" -> "\u25F7 Approve in Amber"
  "saved" -> "Saved \u00B7 not sent"
  else -> "\u25F7 Pending"
}

internal fun voiceTimeline(notes: List<Protocol.Segment>, drafts: List<Draft>, manifestSection: JsonObject?): List<VoiceTimelineEntry> {
  // A draft claims a note only if its signed event parses and agrees on author, audio hash, issue,
  // section and reply target.
  val draftByNote = drafts.mapNotNull { draft ->
    val note = draft.signedEvent?.let(Protocol::parseEvent)?.let(Protocol::segment)?.takeIf {
      it.event.pubKey == draft.owner && it.sha256 == draft.sha256 && it.issue == Protocol.issueId(draft.issueNumber) &&
        it.section == draft.sectionId && it.replyTo == draft.replyTo
    }
    if (note == null) null else draft.id to note
  }.toMap()
  val draftNoteIds = drafts.mapNotNull { draft -> draftByNote[draft.id]?.event?.id?.let { it to draft } }.toMap()
  // distinctBy keeps a single entry when a draft's note was also fetched.
  val ordered = Protocol.orderedNotes((notes + draftByNote.values).distinctBy { it.event.id }, manifestSection).map { note ->
    val draft = draftNoteIds[note.event.id]
    // A matched note keeps the "draft-" key, so a draft has the same key whether or not it has
    // been matched.
    VoiceTimelineEntry(draft?.let { "draft-${it.id}" } ?: "voice-${note.event.id}", note, draft)
  }
  val unpublished = drafts.filterNot { draftByNote[it.id] != null }.map { VoiceTimelineEntry("draft-${it.id}", draftByNote[it.id], it) }
  return ordered + unpublished
}
