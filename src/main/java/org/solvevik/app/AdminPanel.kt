/*
 * Builds the admin screen for one issue: an editor for the publisher's access lists (kind 34201)
 * and an editor for the issue's episode manifest (kind 34200). Each editor finds the newest
 * publisher event in the event list and works on a Compose state copy of it. saveAccess and
 * saveManifest publish a signed replacement whose createdAt is pushed past the old one. They
 * publish through publishAndStore, which writes the event to the local store only after a relay
 * confirms it. Manifest edits live in a MutableState list of EditSection, and the small update
 * helpers replace that list whole, changing one section at a time by its index.
 */
package org.solvevik.app

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import com.bririria.quartz.nip01Core.core.Event
import com.bririria.quartz.nip55AndroidSigner.client.NostrSignerExternal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/** The publisher's newest manifest (kind 34200, d-tag the issue id) of an issue. */
fun episodeManifest(events: List<Event>, issueNumber: Int): Event? = Protocol.latest(events.filter {
    // Events from any other key or for another issue are dropped before the newest is picked; when
    // nothing matches, the result is null.
    it.kind == 34200 && it.pubKey == Protocol.publisher && Protocol.tag(it, "d") == Protocol.issueId(issueNumber)
})

/** A manifest's "sections" object: per section id, its "order", "excluded", "reviewed" and "sectionExcluded". */
fun manifestSections(manifest: Event?): Map<String, JsonObject> = runCatching {
    // Any failure gives an empty map instead of an exception: a null manifest, content that is not
    // JSON, a missing "sections" key, or a section value that is not an object.
    Protocol.json.parseToJsonElement(manifest!!.content).jsonObject["sections"]!!.jsonObject.mapValues { it.value.jsonObject }
}.getOrDefault(emptyMap())

/** The publisher's newest access list (kind 34201) with this d-tag. */
fun accessList(events: List<Event>, d: String): Event? =
    Protocol.latest(events.filter { it.kind == 34201 && it.pubKey == Protocol.publisher && Protocol.tag(it, "d") == d })

/** A newer createdAt than the replaced event's, so the new version wins in Protocol.latest. */
private fun after(replaced: Event?) = maxOf(System.currentTimeMillis() / 1000, (replaced?.createdAt ?: 0) + 1)

/**
 * Uses a fresh RelayClient that is closed whether or not publishing succeeds. If no relay
 * confirms, require throws IllegalArgumentException with that message and nothing is stored. The
 * event reaches the store on the IO dispatcher only after confirmation, and a null store skips
 * that step.
 */
private suspend fun publishAndStore(event: Event, store: LocalStore?) {
    val relay = RelayClient()
    try {
        require(relay.publish(event)) { "No relay confirmed the change" }
    } finally {
        relay.close()
    }
    store?.let { withContext(Dispatchers.IO) { it.putEvents(listOf(event)) } }
}

/**
 * Replaces the list named selectedD with keys, one [field, key] tag each; the replaced list's other
 * tags and content are kept.
 */
suspend fun saveAccess(
    selectedD: String,
    field: String,
    keys: List<String>,
    existing: Event?,
    signer: NostrSignerExternal,
    store: LocalStore?,
) {
    // Drops every old d tag and every old tag named by field, so the new keys replace the old ones
    // rather than adding to them. An empty tag has no first element and is kept. Example: old
    // [d,x] [p,a] [t,y] with field p and keys b, c become [d,selectedD] [t,y] [p,b] [p,c].
    val kept = existing?.tags.orEmpty().filter { it.firstOrNull() != "d" && it.firstOrNull() != field }
    // The d tag always comes first. An empty keys list publishes a list that has no field tags at
    // all.
    val tags = (listOf(arrayOf("d", selectedD)) + kept + keys.map { arrayOf(field, it) }).toTypedArray()
    // The old content is carried over, or an empty string is used when there was no old list.
    publishAndStore(Amber.sign(signer, 34201, tags, existing?.content ?: "", after(existing)), store)
}

/**
 * Overlays the edited sections on the manifest's "sections" (sections not edited here stay), marks
 * it "draft" when asked (otherwise its status is kept) and sets "locked".
 */
suspend fun saveManifest(
    manifest: Event,
    sections: List<EditSection>,
    draft: Boolean,
    locked: Boolean,
    signer: NostrSignerExternal,
    store: LocalStore?,
) {
    // Unlike manifestSections, this parse is not guarded: content that is not a JSON object makes
    // saveManifest throw before anything is signed.
    val content = Protocol.json.parseToJsonElement(manifest.content).jsonObject
    val updated = JsonObject(content.toMutableMap().also {
        // Adding two maps keeps the right side on equal keys, so an edited section replaces its
        // old entry while sections missing from the list keep theirs.
        it["sections"] = JsonObject(manifestSections(manifest) + sections.associate { section -> section.id to section.toJson() })
        // With draft false, the old status, or its absence, stays as it was. locked is written
        // every time.
        if (draft) it["status"] = JsonPrimitive("draft")
        it["locked"] = JsonPrimitive(locked)
    })
    // The manifest's own tags are reused, so its d-tag, and with it the issue it belongs to, stays
    // the same.
    publishAndStore(Amber.sign(signer, 34200, manifest.tags, updated.toString(), after(manifest)), store)
}

/**
 * The issue's sections with the manifest's edit state; a section's order is what readers see,
 * followed by its excluded notes so that they can be brought back.
 */
fun editSections(issue: Event, notes: List<Protocol.Segment>, manifest: Map<String, JsonObject>): List<EditSection> {
    // An issue without an issue number yields no sections.
    val number = Protocol.issueNumber(issue) ?: return emptyList()
    return uniqueContributionSections(number, newsletterLead(issue.content), Protocol.sections(issue)).map { section ->
        val source = manifest[section.id] ?: JsonObject(emptyMap())
        // Reads a JSON array of strings under key; a missing key or a value that is not an array
        // gives an empty list.
        fun ids(key: String) = (source[key] as? JsonArray)?.map { it.jsonPrimitive.content }.orEmpty()
        val own = notes.filter { it.section == section.id }
        val excluded = ids("excluded").toSet()
        // Notes are matched to sections by section id, and excluded notes are appended after
        // whatever orderedNotes returns. Example: own notes a, b, c with c excluded and
        // orderedNotes giving b, a produce the order b, a, c.
        val order = Protocol.orderedNotes(own, manifest[section.id]) + own.filter { it.event.id in excluded }
        // sectionExcluded is true only for a JSON boolean true; a missing key, a string or null
        // all count as false. The raw manifest entry is kept as the last argument.
        EditSection(
            section.id, section.title, order.map { it.event.id }, excluded, ids("reviewed").toSet(),
            (source["sectionExcluded"] as? JsonPrimitive)?.booleanOrNull == true, source,
        )
    }
}

/**
 * Assigns a copy of the list with one element replaced, so the state holds a new list and Compose
 * sees the change. An index outside the list throws.
 */
private fun updateSection(state: MutableState<List<EditSection>>, index: Int, section: EditSection): Any {
    state.value = state.value.toMutableList().also { it[index] = section }
    return Unit
}

/**
 * Adds the text when it is absent and removes it when present: {a} toggled with a gives {},
 * toggled with b gives {a, b}.
 */
private fun Set<String>.toggle(text: String) = if (text in this) this - text else this + text

/**
 * Swaps the note with the neighbour `by` places away, and ignores a swap whose target lies outside
 * the list. Example: order x, y, z with y and by -1 gives y, x, z, while x with by -1 leaves the
 * order unchanged.
 */
private fun move(state: MutableState<List<EditSection>>, index: Int, section: EditSection, text: String, by: Int): Any {
    val from = section.order.indexOf(text)
    if (from + by !in section.order.indices) return Unit
    val order = section.order.toMutableList().also { it[from] = it[from + by]; it[from + by] = text }
    return updateSection(state, index, section.copy(order = order))
}

/** Marks the note text reviewed, or no longer reviewed. */
fun selectSectionEntry(state: MutableState<List<EditSection>>, index: Int, section: EditSection, text: String): Any =
    updateSection(state, index, section.copy(reviewed = section.reviewed.toggle(text)))

/** Leaves the whole section out of the episode, or takes it back in. */
fun editSectionEntry(state: MutableState<List<EditSection>>, index: Int, section: EditSection, text: String): Any =
    updateSection(state, index, section.copy(sectionExcluded = !section.sectionExcluded))

/** Excludes the note text from the section, or includes it again. */
fun removeSectionEntry(state: MutableState<List<EditSection>>, index: Int, section: EditSection, text: String): Any =
    updateSection(state, index, section.copy(excluded = section.excluded.toggle(text)))

/**
 * Moves the note one place toward the front of the section's order.
 */
fun moveSectionEntryUp(state: MutableState<List<EditSection>>, index: Int, section: EditSection, text: String): Any =
    move(state, index, section, text, -1)

/**
 * Moves the note one place toward the back of the section's order.
 */
fun moveSectionEntryDown(state: MutableState<List<EditSection>>, index: Int, section: EditSection, text: String): Any =
    move(state, index, section, text, 1)

/**
 * Label of a note's include/exclude button, chosen by whether the note id is in excluded.
 */
@Composable
fun sectionLabelRow(section: EditSection, text: String, scope: RowScope): Any {
    Text(if (text in section.excluded) "Include" else "Exclude")
    return Unit
}

/**
 * Label of a note's review button, chosen by whether the note id is in reviewed.
 */
@Composable
fun sectionIconRow(section: EditSection, text: String, scope: RowScope): Any {
    Text(if (text in section.reviewed) "✓ Reviewed" else "Review")
    return Unit
}

/**
 * Label of the section-level button, chosen by sectionExcluded.
 */
@Composable
fun sectionActionRow(section: EditSection, text: String, scope: RowScope): Any {
    Text(if (section.sectionExcluded) "Include section" else "Exclude section")
    return Unit
}

/** A button whose callback and content are the panel's shared action classes. */
@Composable
private fun SectionButton(state: MutableState<List<EditSection>>, index: Int, section: EditSection, text: String, action: Int, content: Int) {
    // Each click builds an AdminPanelAction from the list state, the section index, the section as
    // it was drawn, the text and the action code, then invokes it.
    CompassTextButton(onClick = { AdminPanelAction(state, index, section, text, action).invoke() }) {
        // The button's label comes from RowContentAction, built from the same section and text
        // plus the content code, and drawn inside the button's RowScope.
        RowContentAction(section, text, content).invoke(this, currentComposer, 0)
    }
}

/**
 * Edits one of three publisher access lists. The text field holds one key per line, and Save hands
 * the lines, the chosen d-tag, the events and the saving flag to saveAccessList with field p.
 */
@Composable
fun AccessEditor(
    issueNumber: Int,
    events: List<Event>,
    signer: NostrSignerExternal,
    store: LocalStore?,
    onMessage: (String) -> Unit,
    onSaved: () -> Unit,
) {
    // Starts on the issue's own list and goes back to it when issueNumber changes, because
    // issueNumber is the remember key.
    val selected = remember(issueNumber) { mutableStateOf("logbook-wl-$issueNumber") }
    // Looked up again on every recomposition, so a newer list arriving in events becomes current.
    val current = accessList(events, selected.value)
    // Reloaded when another list is chosen or a new version of this one arrives.
    val lines = remember(selected.value, current?.id) {
        // Shows the second element of each p tag, one per line, and skips p tags that have no
        // second element. Unsaved text is lost whenever the keys change.
        mutableStateOf(current?.tags.orEmpty().filter { it.firstOrNull() == "p" }.mapNotNull { it.getOrNull(1) }.joinToString("\n"))
    }
    // True while a save is in flight. It disables the Save button and is handed to saveAccessList.
    val saving = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text("Access lists", style = MaterialTheme.typography.titleMedium)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // The d-tags of the three lists: the issue's own list, the standing list and the
            // admins list.
            listOf("logbook-wl-$issueNumber" to "Issue #$issueNumber", "logbook-wl-standing" to "Standing", "logbook-wl-admins" to "Admins")
                .forEach { (d, label) ->
                    FilterChip(selected = selected.value == d, onClick = { selected.value = d }, label = { Text(label) })
                }
        }
        OutlinedTextField(
            lines.value,
            { lines.value = it },
            Modifier.fillMaxWidth(),
            label = { Text("Hex keys or npubs, one per line") },
            minLines = 3,
        )
        // saving is set before the coroutine starts, so the next recomposition disables the button
        // and a second tap cannot launch a second save.
        CompassTextButton(
            onClick = {
                saving.value = true
                scope.launch { saveAccessList("p", signer, store, onMessage, onSaved, lines, selected, events, saving, ::accessList) }
            },
            enabled = !saving.value,
        ) { Text("Save access list") }
    }
}

/**
 * Shows the access editor, then the manifest's status and, for each section, its note ids with
 * edit buttons and up and down arrows, followed by two buttons that hand the manifest and the
 * edited sections on.
 */
@Composable
fun AdminPanel(
    issueNumber: Int,
    issues: List<Event>,
    events: List<Event>,
    signer: NostrSignerExternal,
    store: LocalStore?,
    onMessage: (String) -> Unit,
    onSaved: () -> Unit,
) {
    // Recomputed only when events or issueNumber change.
    val manifest = remember(events, issueNumber) { episodeManifest(events, issueNumber) }
    // Picked again on every recomposition. With no matching issue, the section list is empty.
    val issue = issues.firstOrNull { Protocol.issueNumber(it) == issueNumber }
    val notes = remember(events, issueNumber) {
        // Events that Protocol.segment does not turn into a segment are dropped, and only segments
        // of this issue are kept.
        events.mapNotNull(Protocol::segment).filter { it.issue == Protocol.issueId(issueNumber) }
    }
    // Edits are kept until the manifest, the issue or its notes change.
    val sections = remember(manifest?.id, issue?.id, notes.map { it.event.id }) {
        mutableStateOf(if (issue == null) emptyList() else editSections(issue, notes, manifestSections(manifest)))
    }
    val saving = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    Column(
        Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // The access editor is shown whether or not a manifest exists.
        AccessEditor(issueNumber, events, signer, store, onMessage, onSaved)
        HorizontalDivider()
        Text("Episode manifest", style = MaterialTheme.typography.titleMedium)
        // Without a manifest, the rest of the column is not drawn, including both save buttons.
        if (manifest == null) {
            Text("Issue #$issueNumber has no episode manifest yet")
            return@Column
        }
        // Parsed leniently for display: invalid content shows status unknown and not locked.
        val content = runCatching { Protocol.json.parseToJsonElement(manifest.content).jsonObject }.getOrNull()
        val status = (content?.get("status") as? JsonPrimitive)?.content.orEmpty()
        val locked = (content?.get("locked") as? JsonPrimitive)?.booleanOrNull == true
        // Example: status draft with locked true reads "Status: draft · locked for cutting".
        Text("Status: ${status.ifBlank { "unknown" }}" + if (locked) " · locked for cutting" else "")
        sections.value.forEachIndexed { index, section ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(section.title, Modifier.weight(1f), style = MaterialTheme.typography.titleSmall)
                // The section-level button receives the section id in the place where note buttons
                // receive a note id.
                SectionButton(sections, index, section, section.id, 1, 2)
            }
            // Each id in the section's order is shown by its first 16 characters; excluded notes
            // come last, as editSections builds the order.
            section.order.forEach { id ->
                Text(id.take(16), fontFamily = FontFamily.Monospace, style = MaterialTheme.typography.bodySmall)
                Row {
                    // The two note-level buttons differ only in their action and content codes.
                    SectionButton(sections, index, section, id, 0, 1)
                    SectionButton(sections, index, section, id, 2, 0)
                    // The arrow buttons build AdminPanelAction directly, with codes 3 and 4 and
                    // fixed labels.
                    CompassTextButton(onClick = { AdminPanelAction(sections, index, section, id, 3).invoke() }) { Text("↑") }
                    CompassTextButton(onClick = { AdminPanelAction(sections, index, section, id, 4).invoke() }) { Text("↓") }
                }
            }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Both buttons share one saving flag, so starting either save disables both. Confirm
            // also passes on the status read above.
            CompassTextButton(
                onClick = {
                    saving.value = true
                    scope.launch { confirmEpisodeRevision(manifest, status, signer, store, onMessage, onSaved, sections, saving) }
                },
                enabled = !saving.value,
            ) { Text("Confirm revision") }
            CompassTextButton(
                onClick = {
                    saving.value = true
                    scope.launch { lockEpisodeForCutting(manifest, signer, store, onMessage, onSaved, sections, saving) }
                },
                enabled = !saving.value,
            ) { Text("Lock for cutting") }
        }
    }
}
