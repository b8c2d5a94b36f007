/*
 * Fetches a podcast RSS feed, turns up to 100 items into PodcastEpisode values newest first, and
 * keeps the raw XML in an on-disk AtomicFile. refresh downloads on the IO dispatcher, parses, and
 * only then writes the raw text to the cache. Any exception on that path falls back to cached(),
 * which reparses the stored XML or returns an empty list. Network and cache data both go through
 * the same parse checks. close shuts down the client's executor and evicts its pooled connections.
 */
package org.solvevik.app

import android.content.Context
import android.text.Html
import android.util.AtomicFile
import android.util.Log
import android.util.Xml
import java.io.File
import java.io.StringReader
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.xmlpull.v1.XmlPullParser

class PodcastFeed(private val context: Context) {
    /**
     * AtomicFile replaces the base file only on finishWrite, so readers see either the previous or
     * the new complete XML.
     */
    private val cache = AtomicFile(File(context.filesDir, "nostr-compass-podcast-rss.xml"))
    /**
     * Redirects are not followed, so a 3xx response fails the isSuccessful check in refresh and
     * the cache is used instead.
     */
    private val http = OkHttpClient.Builder()
        .callTimeout(20, TimeUnit.SECONDS)
        .followRedirects(false)
        .followSslRedirects(false)
        .build()

    /**
     * A missing file on first run, a read error or a rejected parse all give an empty list.
     */
    fun cached(): List<PodcastEpisode> = try {
        parse(cache.openRead().bufferedReader().use { it.readText() })
    } catch (_: Throwable) {
        emptyList()
    }

    /**
     * NonCancellable lets the cleanup finish even if the calling coroutine is already cancelled.
     */
    suspend fun close() = withContext(Dispatchers.IO + NonCancellable) {
        http.dispatcher.executorService.shutdown()
        http.connectionPool.evictAll()
    }

    suspend fun refresh(): List<PodcastEpisode> = withContext(Dispatchers.IO) {
        try {
            val raw = http.newCall(Request.Builder().url("https://podcast.feed.example/rss.xml").build()).execute().use { response ->
                require(response.isSuccessful) { "Podcast feed unavailable" }
                // The body is read with a 1,000,000-byte limit and then decoded as UTF-8.
                val body = response.body.byteStream().use { readLimited(it, 1_000_000) }
                String(body, Charsets.UTF_8)
            }
            // Parsing comes before writing, so a feed that parse rejects throws and never replaces
            // the good cache.
            val episodes = parse(raw)
            val stream = cache.startWrite()
            try {
                stream.write(raw.toByteArray(Charsets.UTF_8))
                // Syncing forces the bytes to disk before finishWrite commits them.
                stream.fd.sync()
                cache.finishWrite(stream)
                episodes
            } catch (error: Throwable) {
                // Discards the partial write. The rethrown error reaches the outer catch only if
                // it is an Exception.
                cache.failWrite(stream)
                throw error
            }
        } catch (error: Exception) {
            // Only the exception class name is logged, not its message.
            Log.w("SolveVikPodcast", "Podcast feed refresh failed: ${error.javaClass.simpleName}")
            cached()
        }
    }

    internal fun parse(xml: String): List<PodcastEpisode> {
        // Reject oversized input and any DTD so entities can never be expanded.
        require(xml.length <= 1_000_000 && !xml.contains("<!DOCTYPE", true) && !xml.contains("<!ENTITY", true))
        // A failed require throws IllegalArgumentException, which both callers turn into a
        // fallback. The length limit counts chars, not bytes.
        val parser = Xml.newPullParser()
        parser.setInput(StringReader(xml))
        val result = mutableListOf<PodcastEpisode>()
        // Per-item state is cleared at each item start tag, so values never leak between items.
        var inItem = false
        var title = ""
        var pubDate = ""
        var description = ""
        var duration = ""
        var audio = ""
        var guid = ""
        var transcript = ""
        var event = parser.eventType
        // Parsing stops once 100 episodes are collected, and later items are never read.
        while (event != XmlPullParser.END_DOCUMENT && result.size < 100) {
            when (event) {
                // Prefixes are stripped, so "itunes:duration" matches "duration", and any prefixed
                // "title" also overwrites title.
                XmlPullParser.START_TAG -> when (parser.name.substringAfterLast(':')) {
                    "item" -> {
                        inItem = true
                        title = ""; pubDate = ""; description = ""; duration = ""; audio = ""; guid = ""; transcript = ""
                    }
                    "title" -> if (inItem) {
                        // nextText moves to the closing tag. A nested child element makes it
                        // throw, which fails the whole parse.
                        title = parser.nextText().trim()
                    }
                    "pubDate" -> if (inItem) {
                        pubDate = parser.nextText().trim()
                    }
                    "description" -> if (inItem) {
                        description = parser.nextText().trim()
                    }
                    "duration" -> if (inItem) {
                        duration = parser.nextText().trim()
                    }
                    "guid" -> if (inItem) {
                        guid = parser.nextText().trim()
                    }
                    "enclosure" -> if (inItem) {
                        // A later enclosure in the same item overwrites an earlier one.
                        audio = parser.getAttributeValue(null, "url").orEmpty()
                    }
                    "transcript" -> if (inItem) {
                        transcript = parser.getAttributeValue(null, "url").orEmpty()
                    }
                }
                XmlPullParser.END_TAG -> if (parser.name.substringAfterLast(':') == "item" && inItem) {
                    inItem = false
                    // Items with a blank title, or audio that safePodcastAudio rejects, are
                    // dropped silently.
                    if (title.isNotBlank() && safePodcastAudio(audio)) {
                        // Tries a numeric offset such as "+0000" first, then a zone name such as
                        // "GMT". An unparseable date becomes 0 and sorts last.
                        val parsedDate = listOf("EEE, dd MMM yyyy HH:mm:ss Z", "EEE, dd MMM yyyy HH:mm:ss z")
                            .firstNotNullOfOrNull { format ->
                                runCatching { SimpleDateFormat(format, Locale.US).parse(pubDate)?.time?.div(1000) }.getOrNull()
                            } ?: 0L
                        result.add(
                            PodcastEpisode(
                                id = guid.ifBlank { audio },
                                title = title.take(180),
                                description = Html.fromHtml(description, Html.FROM_HTML_MODE_COMPACT)
                                    .toString()
                                    .trim()
                                    .take(20_000),
                                audioUrl = audio,
                                publishedAt = parsedDate,
                                durationSeconds = parseDuration(duration),
                                source = "Podcast RSS",
                                transcriptUrl = transcript.takeIf { safeTranscriptUrl(it) },
                            ),
                        )
                    }
                }
            }
            event = parser.next()
        }
        // The sort is stable, so episodes with equal times keep their feed order.
        return result.sortedByDescending { it.publishedAt }
    }

    /**
     * For example, "3600" gives 3600, "12:34" gives 754, "1:02:03" gives 3723, and "1:2:3:4" gives
     * null.
     */
    private fun parseDuration(value: String): Int? {
        value.toIntOrNull()?.let { return it }
        // The return inside map exits parseDuration with null at the first non-numeric part.
        val parts = value.split(':').map { it.toIntOrNull() ?: return null }
        return when (parts.size) {
            2 -> parts[0] * 60 + parts[1]
            3 -> parts[0] * 3600 + parts[1] * 60 + parts[2]
            else -> null
        }
    }

    companion object
}
