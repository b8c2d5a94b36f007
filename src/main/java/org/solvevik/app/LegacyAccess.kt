/*
 * Downloads an issue's contributor list (a JSON array) and a shared line-based key list, turns
 * every entry into a normalized pubkey, and caches the union per issue in private preferences. Any
 * successful download replaces the cache, even when it yields no keys; the cached set comes back
 * only when both downloads fail.
 */
package org.solvevik.app

import android.content.Context
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Fetches the contributor pubkeys for an issue and caches them; falls back to the cached set
 * when neither list could be downloaded.
 */
suspend fun Context.legacyContributors(issue: Int): Set<String> = withContext(Dispatchers.IO) {
    val prefs = getSharedPreferences("legacy-access", Context.MODE_PRIVATE)
    val key = "issue-$issue"
    val cached = prefs.getStringSet(key, emptySet())?.toSet().orEmpty()
    // Redirects are not followed, so a 3xx response counts as unsuccessful and read gives null;
    // the 7-second limit covers the whole call.
    val client = OkHttpClient.Builder()
        .callTimeout(7, TimeUnit.SECONDS)
        .followRedirects(false)
        .build()
    try {
        val issueJson = read(client, "https://directory.example/data/whitelist-logbook-$issue.json")
        val logYaml = read(client, "https://directory.example/data/npubs.yml")
        val issueKeys = runCatching {
            Protocol.json.parseToJsonElement(issueJson ?: "[]").jsonArray.mapNotNull {
                Protocol.normalizePubkey(it.jsonPrimitive.content)
            }
        }.getOrElse { emptyList() }
        val yamlKeys = logYaml?.lines().orEmpty().mapNotNull {
            // "- npub1x" becomes "npub1x", and "key: 'npub1x'" becomes npub1x after the colon
            // split and the quote trim; lines that normalizePubkey rejects are dropped.
            val value = it.trim().removePrefix("- ").substringAfter(':').trim().trim('"', '\'')
            Protocol.normalizePubkey(value)
        }
        val fetched = (issueKeys + yamlKeys).toSet()
        if (issueJson != null || logYaml != null) {
            prefs.edit().putStringSet(key, fetched).apply()
            return@withContext fetched
        }
        return@withContext cached
    } finally {
        // The client is built for each call, so its threads and pooled connections are released
        // here.
        client.dispatcher.executorService.shutdown()
        client.connectionPool.evictAll()
    }
}

/**
 * Null on any exception, a non-2xx status or a declared length over 65536 bytes; an unknown length
 * (-1) passes, and the text is then cut to 65536 chars.
 */
private fun read(client: OkHttpClient, url: String): String? = runCatching {
    client.newCall(Request.Builder().url(url).build()).execute().use { response ->
        if (!response.isSuccessful || response.body.contentLength() > 65536L) null
        else response.body.string().take(65536)
    }
}.getOrNull()
