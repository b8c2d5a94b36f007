/*
 * Looks up each episode's transcript and returns copies of the episodes with the transcript text
 * filled in. Transcripts are cached as JSON files in the app's files directory, named by a hash of
 * the URL. cached only reads from disk. refresh reads from disk first and downloads on a miss,
 * caching a body only after it parses. Any failure leaves that episode's transcript null, and
 * close releases the HTTP client's threads and connections.
 */
package org.solvevik.app

import android.content.Context
import android.util.AtomicFile
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.OkHttpClient
import okhttp3.Request

internal class PodcastTranscripts(context: Context) {
  private val directory = File(context.filesDir, "podcast-transcripts").apply { mkdirs() }
  /**
   * The whole call times out after 15 seconds, and redirects are not followed, so only the exact
   * URL given is fetched.
   */
  private val http = OkHttpClient.Builder().callTimeout(15, TimeUnit.SECONDS).followRedirects(false).followSslRedirects(false).build()

  // Cache file named by the hex SHA-256 of the transcript URL.
  private fun file(url: String) = File(directory, java.security.MessageDigest.getInstance("SHA-256").digest(url.toByteArray()).joinToString("") { "%02x".format(it) } + ".json")
  /**
   * Returns the "transcript" field. It throws if the field is missing or longer than 200,000
   * characters, and the callers' runCatching turns that into a null transcript.
   */
  private fun parse(raw: String): String? =
    Protocol.json.parseToJsonElement(raw).jsonObject["transcript"]?.jsonPrimitive?.content?.also { require(it.length <= 200_000) }
      ?: error("Missing transcript")

  /**
   * Reads disk only. A missing, rejected or unreadable URL sets transcript to null, replacing any
   * value already on the episode.
   */
  fun cached(episodes: List<PodcastEpisode>) = episodes.map { episode ->
    episode.copy(transcript = episode.transcriptUrl?.takeIf(::safeTranscriptUrl)?.let { url -> runCatching { parse(file(url).readText()) }.getOrNull() })
  }

  suspend fun refresh(episodes: List<PodcastEpisode>): List<PodcastEpisode> = withContext(Dispatchers.IO) {
    episodes.map { episode ->
      val url = episode.transcriptUrl?.takeIf(::safeTranscriptUrl) ?: return@map episode
      val target = file(url)
      val transcript = runCatching {
        // Once a cache file exists it is always used, and that URL is never downloaded again.
        if (target.isFile) parse(target.readText()) else {
          val body = http.newCall(Request.Builder().url(url).build()).execute().use { response ->
            require(response.isSuccessful)
            // The stream is read through readLimited with 1,000,000 as its argument, then decoded
            // as UTF-8.
            response.body.byteStream().use { stream -> String(readLimited(stream, 1_000_000), Charsets.UTF_8) }
          }
          // Only a body that parses is written to the cache.
          parse(body).also { val atomic = AtomicFile(target); val out = atomic.startWrite(); try { out.write(body.toByteArray()); out.fd.sync(); atomic.finishWrite(out) } catch (error: Throwable) { atomic.failWrite(out); throw error } }
        }
      }.getOrNull()
      episode.copy(transcript = transcript)
    }
  }

  /**
   * NonCancellable lets the shutdown finish even if the caller's coroutine is being cancelled.
   */
  suspend fun close() = withContext(Dispatchers.IO + NonCancellable) {
    http.dispatcher.executorService.shutdown()
    http.connectionPool.evictAll()
  }
}
