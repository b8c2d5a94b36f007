/*
 * Checks Protocol.verified on signed events, that a verified event keeps its id and tags through
 * JSON, and that parseEvent rejects a bad signature.
 */
package org.solvevik.app

import com.bririria.quartz.nip01Core.core.Event
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.solvevik.standins.TestKey

@RunWith(RobolectricTestRunner::class)
class EventSignatureTest {
    private val key = TestKey()

    @Test
    fun signedEventPassesAndSurvivesJson() {
        val event = key.sign(1, arrayOf(arrayOf("t", "x")), "hello")
        assertTrue(Protocol.verified(event))
        val parsed = Protocol.parseEvent(event.toJson())!!
        assertEquals(event.id, parsed.id)
        assertTrue(parsed.tags.contentDeepEquals(event.tags))
    }

    @Test
    fun changedContentOrWrongSignatureFails() {
        val event = key.sign(1, emptyArray(), "hello")
        // The content is changed under the old id and signature.
        val changed = Event(event.id, event.pubKey, event.createdAt, event.kind, event.tags, "hullo", event.sig)
        assertFalse(Protocol.verified(changed))
        val other = TestKey().sign(1, emptyArray(), "hello", event.createdAt)
        // A valid signature over the same content and time, but made by another key.
        val wrongSig = Event(event.id, event.pubKey, event.createdAt, event.kind, event.tags, event.content, other.sig)
        assertFalse(Protocol.verified(wrongSig))
        // Parsing also refuses an event whose signature fails.
        assertNull(Protocol.parseEvent(wrongSig.toJson()))
    }
}
