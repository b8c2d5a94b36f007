/*
 * Checks that ProfileImageCache.load returns an image for a small avatar and null for one larger
 * than its limit. The png helper fills a square with seeded random colours, so PNG compression
 * cannot shrink it much. That makes a 600-pixel side produce well over a megabyte.
 */
package org.solvevik.app

import androidx.test.core.app.ApplicationProvider
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO
import kotlin.random.Random
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.solvevik.standins.HostsStandIn

@RunWith(RobolectricTestRunner::class)
class ProfileImageCacheTest {
    private fun png(side: Int): ByteArray {
        val image = BufferedImage(side, side, BufferedImage.TYPE_INT_RGB)
        // Seeding with the side length gives the same pixels on every run, and random noise keeps
        // the encoded file large.
        val random = Random(side)
        for (x in 0 until side) for (y in 0 until side) image.setRGB(x, y, random.nextInt())
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }

    @Test
    fun loadsAnAvatarAndRefusesOneOverTheLimit() = runBlocking {
        HostsStandIn.start().clear()
        // This assertion guarantees the file exceeds 1,000,000 bytes, which the null expected
        // below relies on.
        val big = png(600).also { assertTrue(it.size > 1_000_000) }
        HostsStandIn.addFile("https://avatars.example/small.png", png(8))
        HostsStandIn.addFile("https://avatars.example/big.png", big)
        val cache = ProfileImageCache(ApplicationProvider.getApplicationContext())
        assertNotNull(cache.load("https://avatars.example/small.png"))
        // The larger file is refused, so load answers null.
        assertNull(cache.load("https://avatars.example/big.png"))
    }
}
