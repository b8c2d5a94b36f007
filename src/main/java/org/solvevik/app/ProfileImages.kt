/*
 * Holds the single shared avatar cache and the URL rule that the cache applies to every request
 * and redirect.
 */
package org.solvevik.app

import android.content.Context
import java.net.URI

object ProfileImages {
    @Volatile
    private var images: ProfileImageCache? = null

    fun cache(context: Context): ProfileImageCache = images ?: synchronized(this) {
        images ?: ProfileImageCache(context.applicationContext).also { images = it }
    }

    /**
     * Returns the URL unchanged only for https with a dotted host, no user info, no explicit port
     * and at most 2048 chars. Null or unparseable input gives null.
     */
    fun safePicture(url: String?): String? {
        if (url == null) return null
        val uri = runCatching { URI(url) }.getOrNull() ?: return null
        return url.takeIf {
            uri.scheme == "https" &&
                uri.host != null &&
                '.' in uri.host &&
                uri.userInfo == null &&
                uri.port == -1 &&
                url.length <= 2048
        }
    }
}
