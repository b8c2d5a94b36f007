/*
 * Validates and interprets signed events for a newsletter audio app: issues, profiles, audio
 * segments and transcript comments are each accepted only after the signature and timestamp checks
 * in verified plus checks on their shape. Issue content is split into sections with stable ids
 * that segments refer to. Segments are ordered either by a manifest section or by their reply
 * tree. Audio URLs must name one of the listed blossom hosts and the blob's hash, and sha256
 * yields that hash in the same lowercase hex form. parseEvent, profile and segment catch any
 * failure and return null.
 */
package org.solvevik.app

import com.bririria.quartz.nip01Core.core.Event
import com.bririria.quartz.nip01Core.crypto.verify
import com.bririria.quartz.nip19Bech32.Nip19Parser
import com.bririria.quartz.nip19Bech32.entities.NPub
import java.io.File
import java.net.URI
import java.security.MessageDigest
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

object Protocol {
    /** The key that signs issues, manifests, access lists and podcast events; runs may point it at their own. */
    val publisher: String = System.getProperty("compass.publisher") ?: "775954f7314112489a4a29ec692b72386fd60bcceb0308d423101ea979c57a80"
    val relays = listOf(
        "wss://relay.ditto.pub", "wss://nos.lol", "wss://relay.damus.io",
        "wss://relay.primal.net", "wss://nostr.mom", "wss://offchain.pub",
        "wss://nostr.data.haus", "wss://relay.nostr.com",
    )
    /**
     * The scheme, host and port of each entry form the only origins trustedBlobUrl accepts.
     */
    val blossom = listOf("https://blossom.ditto.pub", "https://blossom.band", "https://blossom.oxtr.dev")
    /**
     * Unknown keys in event content are ignored, so only the keys read below matter.
     */
    val json = Json { ignoreUnknownKeys = true }
    /**
     * matches() must cover the whole string, so only exactly 64 lowercase hex characters pass.
     */
    val hex64 = Regex("[0-9a-f]{64}")
    data class Section(val id: String, val title: String, val excerpt: String, val groupTitle: String = "")
    data class Segment(val event: Event, val section: String, val issue: String, val replyTo: String?, val url: String, val sha256: String, val duration: Double, val waveform: List<Float>, val isIntro: Boolean)
    /**
     * The d tag is tried first, then the title; e.g. d "newsletter-12" or title "Nostr Compass
     * #12" both give 12, while 0 or a missing number gives null.
     */
    fun newsletterNumber(d: String?, title: String?): Int? =
        (d?.let { Regex("""^(?:newsletter-|nostr-compass-|logbook-)?([0-9]+)$""", RegexOption.IGNORE_CASE).matchEntire(it)?.groupValues[1]?.toIntOrNull() }
            ?: title?.let { Regex("""^(?:Nostr\s+)?Compass\s*(?:#|(?:newsletter|issue)\s*#?)\s*([0-9]+)\b""", RegexOption.IGNORE_CASE).find(it.trim())?.groupValues[1]?.toIntOrNull() })
            ?.takeIf { it > 0 }

    fun issueNumber(event: Event): Int? {
        // Only verified kind 30023 events from the publisher count as issues; anything else has no
        // number.
        if (event.kind != 30023 || event.pubKey != publisher || !verified(event)) return null

        return newsletterNumber(tag(event, "d"), tag(event, "title"))
    }

    fun issueId(number: Int) = "logbook-$number"
    fun issueTitle(event: Event): String = tag(event, "title")?.take(160) ?: "Compass issue ${issueNumber(event)}"
    /**
     * Ties on createdAt fall back to id so the same input always picks the same event; an empty
     * list gives null.
     */
    fun latest(events: List<Event>) = events.maxWithOrNull(compareBy<Event> { it.createdAt }.thenBy { it.id })

    /**
     * With a manifest, its order wins and leftover notes follow chronologically; without one,
     * notes follow their reply tree and an intro is moved to the front.
     */
    fun orderedNotes(notes: List<Segment>, manifestSection: JsonObject?): List<Segment> {
        if (notes.isEmpty()) return emptyList()
        val byEventId = notes.associateByTo(LinkedHashMap(notes.size)) { it.event.id }
        val chronologically = compareBy<Segment> { it.event.createdAt }.thenBy { it.event.id }
        if (manifestSection != null) {
            // Excluded ids are dropped both from the manifest order and from the leftovers.
            val excluded = manifestSection["excluded"]?.jsonArray
                ?.map { it.jsonPrimitive.content }?.toSet() ?: emptySet()
            // Ids naming notes not in the list are skipped.
            val included = manifestSection["order"]?.jsonArray
                ?.map { it.jsonPrimitive.content }?.mapNotNull(byEventId::get)
                ?.filter { it.event.id !in excluded }.orEmpty()
            val includedIds = included.mapTo(HashSet()) { it.event.id }
            // Notes the manifest neither orders nor excludes are appended, oldest first.
            val trailing = notes.filter { it.event.id !in includedIds && it.event.id !in excluded }
                .sortedWith(chronologically)
            return included + trailing
        }

        val children = LinkedHashMap<String?, MutableList<Segment>>()
        notes.forEach { children.getOrPut(it.replyTo) { mutableListOf() }.add(it) }
        // A reply whose parent is absent from the list is treated as a root.
        val roots = notes.filter { it.replyTo == null || it.replyTo !in byEventId }
        val output = mutableListOf<Segment>()
        val visited = HashSet<String>()

        fun visit(note: Segment) {
            // The visited set keeps a note from being emitted twice.
            if (!visited.add(note.event.id)) return
            output += note
            // Depth-first: each note is followed by its replies, oldest first, before its next
            // sibling.
            children[note.event.id].orEmpty().sortedWith(chronologically).forEach(::visit)
        }
        roots.sortedWith(chronologically).forEach(::visit)
        // Second pass picks up notes never reached from a root, such as those in a reply cycle.
        notes.sortedWith(chronologically).forEach(::visit)

        val intro = output.firstOrNull { it.isIntro }
        return if (intro == null) output else listOf(intro) + output.filterNot { it.event.id == intro.event.id }
    }

    fun parseEvent(raw: String): Event? = try {
        // Oversized input is rejected before parsing; a parsed event must also pass verified.
        if (raw.length > 512_000) null else Event.fromJson(raw).takeIf(::verified)
    } catch (_: Throwable) {
        null
    }

    fun profile(event: Event): ProfileInfo? = try {
        if (event.kind != 0 || !verified(event)) null else {
            val metadata = json.parseToJsonElement(event.content).jsonObject
            // display_name is preferred; a blank value falls through to name.
            val name = metadata["display_name"]?.jsonPrimitive?.content?.takeIf { it.isNotBlank() }
                ?: metadata["name"]?.jsonPrimitive?.content?.takeIf { it.isNotBlank() }
            ProfileInfo(
                name?.filter { it >= ' ' }?.take(60),
                ProfileImages.safePicture(metadata["picture"]?.jsonPrimitive?.content),
            )
        }
    } catch (_: Throwable) {
        null
    }

    /**
     * Splits issue markdown at "##" group and "###" subsection headings; text before the first
     * heading is ignored.
     */
    fun sections(issue: Event): List<Section> {
        val number = issueNumber(issue) ?: return emptyList()
        val sections = mutableListOf<Section>()
        var title = ""
        var group = ""
        var content = StringBuilder()
        // A "###" heading calls this with groupBoundary false, so a "##" heading with no body of
        // its own before its first "###" is not emitted.
        fun flush(groupBoundary: Boolean = true) {
            if (title.isNotBlank() && (groupBoundary || title != group || content.isNotBlank())) {
                // E.g. "### Relays" under "## News" gives base "news-relays"; a slug is at most 40
                // characters, so a base is at most 81.
                val base = if (title == group) slug(title) else "${slug(group)}-${slug(title)}"
                sections += Section(
                    id = "sec-${base.take(81).trimStart('-')}-$number",
                    title = title,
                    excerpt = content.toString().trim(),
                    groupTitle = if (title == group) "" else group,
                )
            }
            content = StringBuilder()
        }
        issue.content.lines().forEach { line ->
            when {
                line.startsWith("## ") -> {
                    flush()
                    title = line.removePrefix("## ").trim()
                    group = title
                }
                line.startsWith("### ") -> {
                    flush(groupBoundary = false)
                    title = line.removePrefix("### ").trim()
                }
                title.isNotBlank() -> content.appendLine(line)
            }
        }
        flush()
        // Repeated ids get a counter: the second "sec-news-7" becomes "sec-news-7-1", the third
        // "sec-news-7-2".
        val seen = mutableMapOf<String, Int>()
        return sections.map { section ->
            val duplicate = seen.getOrDefault(section.id, 0)
            seen[section.id] = duplicate + 1
            if (duplicate == 0) section else section.copy(id = "${section.id}-$duplicate")
        }
    }

    /**
     * Accepts a verified kind 4200 event only if its tags and JSON content describe one audio blob
     * tied to an issue section.
     */
    fun segment(event: Event): Segment? { return try {
        if (event.kind != 4200 || !verified(event)) null else {
            val section = tag(event, "section") ?: return null
            val issue = tag(event, "issue") ?: return null
            // The t tag must repeat the issue id, which must look like "logbook-12".
            if (section.isBlank() || !issue.matches(Regex("logbook-[0-9]+")) || tag(event, "t") != issue) return null
            val content = json.parseToJsonElement(event.content).jsonObject
            val audio = content["audio"]?.jsonObject ?: return null
            val sha = audio["sha256"]?.jsonPrimitive?.content?.lowercase() ?: return null
            val url = audio["url"]?.jsonPrimitive?.content ?: return null
            // The content hash must equal the x tag and appear in the URL path.
            if (tag(event, "x") != sha || !hex64.matches(sha) || !trustedBlobUrl(url, sha)) return null
            val mime = audio["mime"]?.jsonPrimitive?.content ?: return null
            // Zero, negatives, NaN and infinity are rejected.
            val duration = audio["duration"]?.jsonPrimitive?.content?.toDoubleOrNull()?.takeIf { it > 0 && it <= Double.MAX_VALUE } ?: return null
            // At most 100 values are kept, each clamped to 0..1; values that are not numbers are
            // dropped.
            val waveform = (audio["waveform"] as? JsonArray)?.take(100)?.mapNotNull { it.jsonPrimitive.content.toFloatOrNull()?.coerceIn(0f, 1f) } ?: emptyList()
            // Only the literal true marks an intro.
            val intro = content["isIntro"]?.jsonPrimitive?.content == "true"
            // Intro segments may only come from the publisher and may also be MP3.
            val validMime = if (intro) event.pubKey == publisher && mime in setOf("audio/webm", "audio/mpeg") else mime == "audio/webm"
            if (!validMime) null else Segment(event, section, issue, tag(event, "responding_to"), url, sha, duration, waveform, intro)
        }
    } catch (_: Throwable) {
        null
    } }

    /**
     * Builds the content JSON that segment parses back; mime is always audio/webm and isIntro
     * false, so it meets the non-intro mime rule.
     */
    fun segmentContent(url: String, sha: String, duration: Double, waveform: List<Float>) = buildJsonObject {
        put("audio", buildJsonObject {
            put("url", url); put("sha256", sha); put("mime", "audio/webm"); put("duration", duration)
            put("waveform", JsonArray(waveform.take(100).map { JsonPrimitive(it.coerceIn(0f, 1f)) }))
        })
        put("isIntro", false)
    }.toString()

    /**
     * Reads the file in 64 KiB chunks and returns lowercase hex, the form hex64 and trustedBlobUrl
     * expect.
     */
    fun sha256(file: File): String = MessageDigest.getInstance("SHA-256").let { d ->
        file.inputStream().use { input -> val b = ByteArray(65_536); while (true) { val n = input.read(b); if (n < 0) break; d.update(b, 0, n) } }; d.digest().joinToString("") { "%02x".format(it) }
    }
    /**
     * createdAt is in seconds and may be at most 300 seconds ahead of the local clock; the lower
     * bound rejects older timestamps.
     */
    fun verified(event: Event) = hex64.matches(event.id) && hex64.matches(event.pubKey) && event.createdAt <= System.currentTimeMillis() / 1000 + 300 && event.createdAt >= 1_500_000_000 && event.verify()
    fun tag(event: Event, name: String) = event.tags.firstOrNull { it.firstOrNull() == name }?.getOrNull(1)

    fun normalizePubkey(value: String): String? {
        val hex = value.trim().lowercase()
        if (hex64.matches(hex)) return hex
        if (!hex.startsWith("npub1")) return null
        // Decoded hex must re-encode to exactly the given npub, so only a single, plain npub is
        // accepted.
        return runCatching { (Nip19Parser.parseAll(hex).singleOrNull() as? NPub)?.hex?.lowercase() }
            .getOrNull()?.takeIf { hex64.matches(it) && NPub.create(it) == hex }
    }

    fun trustedBlobUrl(url: String, sha: String): Boolean = runCatching {
        val uri = URI(url)
        // URI.port is -1 when no port is written, so a URL stating the default port explicitly
        // does not match a listed host.
        val trustedOrigins = blossom.map { URI(it) }.map { Triple(it.scheme, it.host, it.port) }.toSet()
        hex64.matches(sha) &&
            uri.scheme == "https" &&
            uri.rawUserInfo == null &&
            uri.rawQuery == null &&
            uri.rawFragment == null &&
            Triple(uri.scheme, uri.host, uri.port) in trustedOrigins &&
            uri.rawPath.matches(Regex("/$sha(\\.[a-z0-9]{1,10})?$"))
    }.getOrDefault(false)

    /**
     * Returns, for each segment id, the text of the best verified kind 1111 comment aimed at it.
     */
    fun trustedTranscripts(segments: List<Segment>, events: List<Event>): Map<String, String> {
        val byId = segments.associateBy { it.event.id }
        val chosen = mutableMapOf<String, Pair<Int, Event>>()
        events.forEach { event ->
            if (event.kind != 1111 || !verified(event)) return@forEach
            val targets = event.tags.filter { it.firstOrNull() == "e" && it.getOrNull(1) != null }
            val types = event.tags.filter { it.firstOrNull() == "k" && it.getOrNull(1) != null }
            // A comment must name exactly one target and one kind, and that kind must be 4200.
            if (targets.size != 1 || types.size != 1 || types[0][1] != "4200") return@forEach
            val target = targets[0][1]
            val segment = byId[target] ?: return@forEach
            // The segment's own author outranks the publisher; newer transcripts win ties.
            val score = when (event.pubKey) {
                segment.event.pubKey -> 2
                publisher -> 1
                else -> return@forEach
            }
            val current = chosen[target]
            // Higher score wins; on equal scores the later createdAt, then the larger id, replaces
            // the current pick.
            if (current == null || score > current.first || score == current.first && compareBy(Event::createdAt, Event::id).compare(event, current.second) > 0) {
                chosen[target] = score to event
            }
        }
        return chosen.mapValues { (_, value) ->
            if (value.second.content.length > 200_000) return@mapValues null
            // Content that is JSON with a primitive "text" field yields that field; otherwise the
            // raw content is used.
            runCatching { ((json.parseToJsonElement(value.second.content).jsonObject["text"] as? JsonPrimitive)?.content) }
                .getOrNull() ?: value.second.content
        }.filterValues { it != null && it.length <= 200_000 }.mapValues { it.value!! }
    }

    /**
     * E.g. "Relay News!" becomes "relay-news": other characters are stripped, whitespace runs
     * become single hyphens, and the result is cut to 40 characters.
     */
    private fun slug(s: String) = s.lowercase().replace(Regex("[^a-z0-9\\s-]"), "").trim().replace(Regex("\\s+"), "-").replace(Regex("-+"), "-").take(40)
}
