/*
 * Loads small profile pictures from https URLs by checking an in-memory LRU of decoded bitmaps,
 * then a file in the app cache directory named by the URL's SHA-256 hex, then the network. load
 * moves the blocking work onto the IO dispatcher. A per-URL stripe mutex serializes misses, so a
 * waiting caller rereads the cache instead of fetching again. download follows redirects itself,
 * and decode samples each image down until its longer side is at most 192 pixels.
 */
package org.solvevik.app

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.LruCache
import java.io.File
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

class ProfileImageCache(context: Context, http: OkHttpClient = OkHttpClient.Builder()
    .callTimeout(10, java.util.concurrent.TimeUnit.SECONDS)
    .followRedirects(false)
    .followSslRedirects(false)
    .build()) {
    /**
     * Redirects are forced off even on a supplied client, so only download's own loop follows
     * them.
     */
    private val http = http
        .newBuilder()
        .followRedirects(false)
        .followSslRedirects(false)
        .build()
    private val root = File(context.cacheDir, "profile-avatars").apply { mkdirs() }
    /**
     * Distinct URLs whose hashes land on the same stripe also wait on each other.
     */
    private val stripes = Array(16) { Mutex() }
    private val diskLock = Any()
    /**
     * sizeOf counts allocated bytes, so this caps decoded pixels at 4 MiB rather than an entry
     * count.
     */
    private val cache = object : LruCache<String, Bitmap>(4 * 1024 * 1024) {
        override fun sizeOf(key: String, value: Bitmap): Int = value.allocationByteCount
    }

    suspend fun load(url: String): Bitmap? = withContext(Dispatchers.IO) {
        url.loadPicture(this@ProfileImageCache)
    }

    /**
     * Memory first, then the disk copy, then the network; one stripe lock per URL keeps two loads
     * of the same picture from downloading it twice.
     */
    private suspend fun String.loadPicture(owner: ProfileImageCache): Bitmap? {
        val url = ProfileImages.safePicture(this) ?: return null
        synchronized(owner.cache) { owner.cache.get(url) }?.let { return it }
        val name = java.security.MessageDigest.getInstance("SHA-256").digest(url.toByteArray()).joinToString("") { "%02x".format(it) }
        // The stripe index comes from the first hash byte: a name starting "a3" gives 163 % 16 =
        // 3.
        return owner.stripes[(name.substring(0, 2).toInt(16)) % owner.stripes.size].withLock {
            // Rechecked under the lock, since the previous holder may have just cached it.
            synchronized(owner.cache) { owner.cache.get(url) }?.let { return@withLock it }
            val file = File(owner.root, name)
            // A failed download becomes null, and nothing is written.
            val bytes = synchronized(owner.diskLock) { file.takeIf { it.isFile }?.readBytes() }
                ?: runCatching { owner.download(url) }.getOrNull()?.also { downloaded ->
                    synchronized(owner.diskLock) { file.writeBytes(downloaded) }
                }
                ?: return@withLock null
            owner.decode(bytes)?.also { bitmap -> synchronized(owner.cache) { owner.cache.put(url, bitmap) } }
        }
    }

    private fun decode(bytes: ByteArray): Bitmap? = runCatching {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
        // If this check fails, or the header can't be read, runCatching turns the failure into
        // null.
        require(bounds.outWidth in 1..4096 && bounds.outHeight in 1..4096)
        var sample = 1
        // For a 1000 px side, 1000, 500 and 250 all exceed 192, so sample ends at 8, which gives
        // 125 px.
        while (max(bounds.outWidth, bounds.outHeight) / sample > 192) sample *= 2
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size, BitmapFactory.Options().apply { inSampleSize = sample })
    }.getOrNull()

    private fun download(url: String): ByteArray? {
        var current = url
        var redirects = 0
        val seen = HashSet<String>()
        // One ten-second budget spans every hop, and each call gets only the time left.
        val deadline = System.nanoTime() + 10_000_000_000L
        while (redirects < 4) {
            // Every hop must pass safePicture and be new, so a redirect loop throws.
            require(ProfileImages.safePicture(current) != null && seen.add(current))
            val remaining = deadline - System.nanoTime()
            require(remaining > 0) { "Picture download timed out" }
            val call = http.newCall(Request.Builder().url(current).build())
            call.timeout().timeout(remaining, java.util.concurrent.TimeUnit.NANOSECONDS)
            val result = call.execute().use { response ->
                if (response.code in setOf(301, 302, 303, 307, 308)) {
                    // This allows three redirects: the fourth finds redirects at 3 and throws.
                    require(redirects++ < 3) { "Too many picture redirects" }
                    return@use requireNotNull(
                        response.request.url.resolve(requireNotNull(response.header("Location")))
                    ).toString()
                }
                require(response.isSuccessful)
                return response.body.byteStream().use { readLimited(it, 1_000_000) }
            }
            current = result
        }
        error("Picture redirect limit reached")
    }
}
