/*
 * Checks that context.legacyContributors(7) merges two sources for issue 7: a JSON array served as
 * a whitelist file, and a YAML list of npub entries. Entries that are not keys are ignored. The
 * second call comes after HostsStandIn.clear() and must still return the same two keys, so the
 * first read is kept and reused when the files cannot be fetched.
 */
package org.solvevik.app

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.bririria.quartz.nip19Bech32.entities.NPub
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.solvevik.standins.HostsStandIn
import org.solvevik.standins.TestKey

@RunWith(RobolectricTestRunner::class)
class LegacyAccessTest {
    @Test
    fun readsBothListsAndKeepsThemWhenUnreachable() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val (a, b) = TestKey() to TestKey()
        HostsStandIn.start().clear()
        // The array holds one real key and one string that is not a key. Only a's key may reach
        // the result.
        HostsStandIn.addFile("https://directory.example/data/whitelist-logbook-7.json", """["${a.pubKey}","not a key"]""".toByteArray())
        // b is listed as an npub in a YAML list item. The following name line is not a list entry
        // and adds nothing to the set.
        HostsStandIn.addFile("https://directory.example/data/npubs.yml", "- ${NPub.create(b.pubKey)}\nname: \"x\"\n".toByteArray())
        assertEquals(setOf(a.pubKey, b.pubKey), context.legacyContributors(7))
        HostsStandIn.clear()
        // The files were cleared on the line above, so this set can only come from what the first
        // call kept.
        assertEquals(setOf(a.pubKey, b.pubKey), context.legacyContributors(7))
    }
}
