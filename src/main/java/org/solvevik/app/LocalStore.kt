/*
 * Keeps recording drafts, cached relay events, seen event ids and a primed flag in one JSON
 * journal, with the audio files stored beside it in a recordings folder. Each journal operation
 * takes a lock shared by every instance in the process. It then reads the whole state, builds a
 * new State and writes it back through AtomicFile. Each committed write raises a shared revision,
 * which is exposed as changes and reported by snapshot. Parsed events are memoized in the
 * companion object, keyed by the exact JSON list they came from.
 */
package org.solvevik.app

import android.content.Context
import android.util.AtomicFile
import com.bririria.quartz.nip01Core.core.Event
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.RandomAccessFile
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class LocalStore(context: Context) {
    private val appContext = context.applicationContext
    private val root = File(context.filesDir, "recordings").apply { mkdirs() }
    private val journal = AtomicFile(File(context.filesDir, "nostr-compass-journal.json"))

    data class State(
        val drafts: List<Draft> = emptyList(),
        val events: List<String> = emptyList(),
        val seen: List<String> = emptyList(),
        val notificationsPrimed: Boolean = false,
    )

    /**
     * A missing journal reads as an empty State, and absent arrays become empty lists. A drafts
     * entry that is not an object throws. Seen ids are deduplicated on load, and
     * notificationsPrimed is true only when its content is exactly "true".
     */
    private fun read(): State {
        val text = try {
            journal.openRead().bufferedReader().use { it.readText() }
        } catch (_: FileNotFoundException) {
            return State()
        }
        val value = Protocol.json.parseToJsonElement(text).jsonObject
        val drafts = (value["drafts"] as? JsonArray)?.map {
            (it as? JsonObject)?.let { obj -> Draft.fromJson(obj) } ?: error("Saved recording journal is damaged")
        }.orEmpty()
        return State(
            drafts = drafts,
            events = (value["events"] as? JsonArray)?.map { it.jsonPrimitive.content }.orEmpty(),
            seen = (value["seen"] as? JsonArray)?.map { it.jsonPrimitive.content }?.distinct().orEmpty(),
            notificationsPrimed = value["notificationsPrimed"]?.jsonPrimitive?.content == "true",
        )
    }

    /**
     * The entire state is serialized on every write, so each field must be carried through
     * State.copy by the caller.
     */
    private fun write(state: State) {
        val bytes = JsonObject(
            mapOf(
                "drafts" to JsonArray(state.drafts.map(Draft::toJson)),
                "events" to JsonArray(state.events.map(::JsonPrimitive)),
                "seen" to JsonArray(state.seen.map(::JsonPrimitive)),
                "notificationsPrimed" to JsonPrimitive(state.notificationsPrimed),
            ),
        ).toString().toByteArray()
        val stream = journal.startWrite()
        try {
            stream.write(bytes)
            // Force the bytes to disk before the journal is committed.
            stream.fd.sync()
            journal.finishWrite(stream)
            // The revision rises only after the commit succeeds. On any failure, failWrite drops
            // the partial file and the earlier journal and revision stay as they were.
            journalRevision.value += 1
        } catch (error: Throwable) {
            journal.failWrite(stream)
            throw error
        }
    }

    fun audioFile(id: String): File {
        // The pattern allows only 36 lowercase hex digits or hyphens, which is the shape of
        // UUID.randomUUID().toString(). It also keeps slashes and dots out of the resulting file
        // name.
        require(id.matches(Regex("[a-f0-9-]{36}")))
        return File(root, "$id.webm")
    }

    fun rawAudioFile(id: String): File {
        require(id.matches(Regex("[a-f0-9-]{36}")))
        return File(root, "$id.pcm")
    }

    fun newAudioFile(): Pair<String, File> {
        val id = UUID.randomUUID().toString()
        return id to audioFile(id)
    }

    /**
     * The revision is read under the same lock as the state, so a snapshot never pairs new drafts
     * with an old revision.
     */
    fun snapshot(owner: String?): Snapshot = synchronized(processLock) {
        val state = read()
        Snapshot(
            revision = journalRevision.value,
            events = state.parsedEvents(),
            drafts = state.drafts.filter { it.owner == owner },
        )
    }

    fun draft(id: String): Draft? = synchronized(processLock) { read().drafts.firstOrNull { it.id == id } }
    fun drafts(owner: String): List<Draft> = synchronized(processLock) {
        read().drafts.filter { it.owner == owner }
    }

    fun putDraft(draft: Draft) = synchronized(processLock) {
        // A draft is accepted only if its audio already exists under the expected name. It may
        // replace an entry with the same id only when owner and sha256 are unchanged, and the
        // replaced draft moves to the end of the list.
        require(draft.fileName == "${draft.id}.webm")
        require(audioFile(draft.id).isFile)
        val state = read()
        val previous = state.drafts.firstOrNull { it.id == draft.id }
        require(previous == null || (previous.owner == draft.owner && previous.sha256 == draft.sha256))
        write(state.copy(drafts = state.drafts.filterNot { it.id == draft.id } + draft))
    }

    fun queueDraft(id: String, owner: String) = synchronized(processLock) {
        val state = read()
        val draft = state.drafts.firstOrNull { it.id == id } ?: error("Recording was not found")
        require(draft.owner == owner)
        // Only "saved" drafts become "ready", and other statuses return silently, so a repeated
        // call writes nothing.
        if (draft.status != "saved") return@synchronized
        write(state.copy(drafts = state.drafts.map { if (it.id == id) it.copy(status = "ready", error = null) else it }))
    }

    fun discardDraft(id: String, owner: String) = synchronized(processLock) {
        val state = read()
        // An unknown id or a different owner is ignored rather than treated as an error.
        val draft = state.drafts.firstOrNull { it.id == id && it.owner == owner } ?: return@synchronized
        require(
            draft.status == "saved" ||
                (draft.status == "retry" && draft.blobUrl == null && draft.signedEvent == null),
        ) {
            "This recording already has a remote upload or signed event; keep it for recovery"
        }
        // The journal is rewritten before the audio is deleted. A stop in between can leave an
        // unreferenced file, but never a draft whose audio is gone.
        write(state.copy(drafts = state.drafts.filterNot { it.id == id }))
        audioFile(id).delete()
    }

    @Throws(IOException::class)
    fun syncAudio(file: File) {
        // The file must sit directly in root, be a regular file and be longer than 100 bytes.
        // Opening it read-write lets its descriptor be synced to storage.
        require(file.parentFile == root && file.isFile && file.length() > 100)
        RandomAccessFile(file, "rw").use { it.fd.sync() }
    }

    fun noteIncoming(events: Collection<Event>): List<Event> = synchronized(processLock) {
        val state = read()
        val incoming = events.filter { Protocol.segment(it) != null }
        val seen = state.seen.toHashSet()
        // The first call returns nothing but records every incoming id and sets the flag, so the
        // existing backlog raises no notifications. For example, if primed with seen {a} and
        // incoming a and b, only b is returned. Seen keeps the newest 5,000 distinct ids.
        val fresh = if (state.notificationsPrimed) incoming.filter { it.id !in seen } else emptyList()
        write(
            state.copy(
                seen = (state.seen + incoming.map(Event::id)).distinct().takeLast(5_000),
                notificationsPrimed = true,
            ),
        )
        fresh
    }

    fun putEvents(events: Collection<Event>) {
        synchronized(processLock) {
            val state = read()
        val cached = state.parsedEvents()
        // Cached events are not verified again. distinctBy keeps the first copy of an id, so a
        // cached event wins over a new one.
        val verified = (cached + events.filter(Protocol::verified)).distinctBy(Event::id)
        // Only the publisher's events of the listed kinds are kept, and 30023 needs an issue
        // number. They are grouped by kind and d tag, falling back to the id, and reduced by
        // Protocol.latest to one per address, keeping the newest 500.
        val compass = verified
            .filter {
                it.pubKey == Protocol.publisher &&
                    when (it.kind) {
                        30023 -> Protocol.issueNumber(it) != null
                        30054, 34200, 34201 -> true
                        else -> false
                    }
            }
            .groupBy { "${it.kind}:${Protocol.tag(it, "d") ?: it.id}" }.values.mapNotNull(Protocol::latest)
            .sortedByDescending(Event::createdAt).take(500)
        val segments = verified.mapNotNull(Protocol::segment).associateBy { it.event.id }
        // Profiles are accepted for segment authors, the Amber account, the publisher, and any key
        // that already has a cached kind 0 event.
        val trustedProfiles = segments.values.map { it.event.pubKey }.toSet() +
            listOfNotNull(org.solvevik.app.Amber.account(appContext)) +
            Protocol.publisher +
            cached
                .filter { it.kind == 0 }
                .map(Event::pubKey)
        val profiles = verified
            .filter { it.kind == 0 && it.pubKey in trustedProfiles }
            .groupBy { it.pubKey }.values.mapNotNull(Protocol::latest)
        // An assessment must have exactly one e tag and one k tag, with k equal to "4200", and e
        // must name a known segment. Its author must be that segment's author or the publisher,
        // and only one is kept per author and target.
        val assessments = verified
            .filter { event ->
                event.kind == 1111 && event.content.length <= 200_000 &&
                    event.tags.filter { it.firstOrNull() == "e" }.singleOrNull()?.getOrNull(1)?.let { id ->
                        event.tags.filter { it.firstOrNull() == "k" }.singleOrNull()
                            ?.getOrNull(1) == "4200" &&
                            segments[id]?.let {
                                event.pubKey == it.event.pubKey ||
                                    event.pubKey == Protocol.publisher
                            } == true
                    } == true
            }.groupBy { "${it.pubKey}:${Protocol.tag(it, "e")}" }.values.mapNotNull(Protocol::latest)
        val boundedVisibleEvents =
            segments.values.map { it.event } + assessments
        val visible = boundedVisibleEvents.sortedByDescending(Event::createdAt).take(2500)
        val selectedProfiles = profiles.sortedByDescending(Event::createdAt).take(500)
        write(
            state.copy(
                events = (compass + visible + selectedProfiles).sortedByDescending(Event::createdAt).map(Event::toJson),
            ),
        )
        }
    }

    /**
     * The cache is reused while the JSON list is equal, and entries that fail to parse are
     * dropped. It is only touched by callers holding processLock.
     */
    private fun State.parsedEvents(): List<Event> {
        if (events != cachedEventJson) {
            cachedEvents = events.mapNotNull(Protocol::parseEvent)
            cachedEventJson = events
        }
        return cachedEvents
    }

    data class Snapshot(val revision: Long, val events: List<Event>, val drafts: List<Draft>)

    companion object {
        /**
         * The lock lives in the companion object, so separate LocalStore instances cannot
         * interleave read-modify-write cycles on the one journal file.
         */
        private val processLock = Any()
        private val journalRevision = MutableStateFlow(0L)
        val changes: StateFlow<Long> = journalRevision.asStateFlow()
        private var cachedEventJson: List<String>? = null
        private var cachedEvents: List<Event> = emptyList()
    }
}
