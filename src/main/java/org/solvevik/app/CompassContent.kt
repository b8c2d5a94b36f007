/*
 * Builds podcast and newsletter content. Podcast events must be signed by the publisher and
 * verified; they become episodes only when their title and audio URL pass the checks. Those
 * episodes are merged with RSS episodes by episode number. Download bodies are read under a byte
 * cap. Audio and transcript URLs must pass strict shape checks before use.
 */
package org.solvevik.app

import com.bririria.quartz.nip01Core.core.Event
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.net.URI

/**
 * This host is accepted as a transcript host alongside the Blossom hosts.
 */
private const val PODCAST_PUBLIC_MEDIA_HOST = "blobs.example"

private fun isSignedPodcastEvent(event: Event): Boolean =
    event.kind == 30054 && event.pubKey == Protocol.publisher && Protocol.verified(event)

private fun Event.toSignedPodcastEpisode(): PodcastEpisode? {
    // An event with a missing or blank title, or with an audio URL that fails safePodcastAudio, is
    // dropped.
    val title = Protocol.tag(this, "title")?.trim()?.ifBlank { null } ?: return null
    val audio = Protocol.tag(this, "audio")?.trim()?.takeIf(::safePodcastAudio) ?: return null
    // The "d" tag is used as the id when present, falling back to the event id. A non-integer
    // duration tag becomes null.
    return PodcastEpisode(
        id = Protocol.tag(this, "d") ?: id,
        title = title,
        description = Protocol.tag(this, "description")?.trim().orEmpty(),
        audioUrl = audio,
        publishedAt = createdAt,
        durationSeconds = Protocol.tag(this, "duration")?.toIntOrNull(),
        source = "Signed Nostr",
        transcriptUrl = Protocol.tag(this, "podcast:transcript")?.takeIf(::safeTranscriptUrl),
    )
}

/**
 * Episodes are walked newest first and keyed by the number after "#" or "Episode ", so "Episode
 * 12" and "#12" collide. The newest entry is kept, and an older one only adds its transcript if
 * the kept entry lacks one. On equal times the stable sort puts RSS first.
 */
internal fun mergedPodcastEpisodes(signed: List<PodcastEpisode>, rss: List<PodcastEpisode>): List<PodcastEpisode> {
    val result = linkedMapOf<String, PodcastEpisode>()
    (rss + signed).sortedByDescending { it.publishedAt }.forEach { episode ->
        val key = Regex("(?:#|Episode\\s+)([0-9]+)", RegexOption.IGNORE_CASE).find(episode.title)?.groupValues?.get(1) ?: episode.id
        val existing = result[key]
        when {
            existing == null -> result[key] = episode
            existing.transcriptUrl == null && episode.transcriptUrl != null -> result[key] = existing.copy(transcriptUrl = episode.transcriptUrl)
        }
    }
    return result.values.toList()
}

/** Returns only the lead shown before the first section heading, without a leading top-level title line. */
internal fun newsletterLead(markdown: String): String {
    // The cut is made at the first line starting with "## " or "### ". Without one, the whole text
    // counts as lead.
    val split = Regex("(?m)^#{2,3} ").find(markdown)?.range?.first ?: markdown.length
    val lead = markdown.substring(0, split)
    // Only a single "# " title line at the very start is removed.
    return lead.replaceFirst(Regex("^#\\s+[^\\n]*\\n"), "").trim()
}

internal fun readLimited(input: InputStream, maxBytes: Int): ByteArray {
    val output = ByteArrayOutputStream()
    val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
    while (true) {
        val count = input.read(buffer)
        if (count < 0) break
        // Checked before writing, so exactly maxBytes is accepted and one more byte throws.
        require(output.size() + count <= maxBytes) { "Download is too large" }
        output.write(buffer, 0, count)
    }
    return output.toByteArray()
}

/**
 * Accepts only https URLs with a dotted host, no user info, no explicit port, no fragment and at
 * most 2048 characters. Any parse failure counts as false.
 */
internal fun safePodcastAudio(url: String): Boolean = runCatching {
    val parsed = URI(url)
    val host = parsed.host
    parsed.scheme == "https" && host != null && host.contains('.') && parsed.userInfo == null &&
        parsed.port == -1 && parsed.fragment == null && url.length <= 2048
}.getOrDefault(false)

/** Restricts transcript retrieval to a 64-hex blob path (plus an optional extension) under the app's Blossom hosts. */
internal fun safeTranscriptUrl(url: String): Boolean = runCatching {
    val parsed = URI(url)
    parsed.scheme == "https" && parsed.rawUserInfo == null && parsed.rawQuery == null && parsed.rawFragment == null && parsed.port == -1 &&
        (Protocol.blossom.map(::URI).map(URI::getHost) + PODCAST_PUBLIC_MEDIA_HOST).contains(parsed.host) &&
        Regex("/[0-9a-f]{64}(\\.[a-z0-9]{1,10})?").matches(parsed.rawPath)
}.getOrDefault(false)

/**
 * Episodes sharing an id collapse to the one with the latest publishedAt, and the result is sorted
 * newest first.
 */
internal fun signedPodcastEpisodes(events: List<Event>): List<PodcastEpisode> =
    events.asSequence().filter(::isSignedPodcastEvent).mapNotNull(Event::toSignedPodcastEpisode)
        .groupBy { it.id }.map { (_, group) -> group.maxBy { it.publishedAt } }
        .sortedByDescending(PodcastEpisode::publishedAt)
