/*
 * Checks Protocol's parsing rules: issue numbers from d tags or titles, unique section ids,
 * voice-note validation, note ordering with and without a manifest, and transcript choice. The
 * note helper's defaults build a valid voice-note event. Each test changes one argument to break,
 * or grant, one rule.
 */
package org.solvevik.app

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.solvevik.standins.TestKey

@RunWith(RobolectricTestRunner::class)
class ProtocolTest {
    private val publisher = TestKey.publisher
    private val author = TestKey()
    private val sha = "ab".repeat(32)

    /**
     * The content holds a waveform of 0.5, 2 and "x", which checks clamping and dropping. replyTo
     * adds a responding_to tag only when given.
     */
    private fun note(key: TestKey = author, url: String = "https://blossom.band/$sha.webm", mime: String = "audio/webm", intro: Boolean = false, replyTo: String? = null, at: Long = 1_700_000_000) =
        key.sign(4200, listOfNotNull(arrayOf("section", "sec-a-12"), arrayOf("issue", "logbook-12"), arrayOf("t", "logbook-12"), arrayOf("x", sha), replyTo?.let { arrayOf("responding_to", it) }).toTypedArray(),
            """{"audio":{"url":"$url","sha256":"$sha","mime":"$mime","duration":3.5,"waveform":[0.5,2,"x"]},"isIntro":$intro}""", at)

    @Test
    fun issueNumbersComeFromDTagsOrTitles() {
        // The number comes from the d tag, and a missing title does not matter.
        assertEquals(12, Protocol.newsletterNumber("logbook-12", null))
        // The d tag's 7 wins over the 9 in the title.
        assertEquals(7, Protocol.newsletterNumber("newsletter-7", "Compass #9"))
        // The d tag has no number, so the 9 is taken from the title.
        assertEquals(9, Protocol.newsletterNumber("other", "Nostr Compass issue 9: news"))
        // A d tag number of 0 gives no issue number, and the title has none either, so the result
        // is null.
        assertNull(Protocol.newsletterNumber("logbook-0", "weekly notes"))
        val issue = publisher.sign(30023, arrayOf(arrayOf("d", "logbook-3")), "")
        assertEquals(3, Protocol.issueNumber(issue))
        // The same d tag signed by the author gives null. Only the publisher's issues are
        // numbered.
        assertNull(Protocol.issueNumber(author.sign(30023, arrayOf(arrayOf("d", "logbook-3")), "")))
    }

    @Test
    fun sectionsGetUniqueIdsForDuplicateHeadings() {
        val issue = publisher.sign(30023, arrayOf(arrayOf("d", "logbook-12")), "lead\n## News\none\n## News\ntwo\n## Tools\n### Relays\nthree\n")
        val sections = Protocol.sections(issue)
        // Ids are slugs with the issue number appended. The repeated "News" gets "-1". The "###"
        // heading is joined onto its "##" group, which gives "sec-tools-relays-12". The lead
        // before the first heading forms no section.
        assertEquals(listOf("sec-news-12", "sec-news-12-1", "sec-tools-relays-12"), sections.map { it.id })
        assertEquals("Tools", sections[2].groupTitle)
        // The excerpt is the text under the heading, so the second "News" gives "two".
        assertEquals("two", sections[1].excerpt)
    }

    @Test
    fun segmentsFollowTheValidationRules() {
        val valid = Protocol.segment(note())!!
        // 0.5 stays, 2 is clamped to 1, and "x" is dropped.
        assertEquals(listOf(0.5f, 1f), valid.waveform)
        // Four ways to fail: another host, a query string on an accepted host, the audio/mpeg
        // type, and an intro from a non-publisher. Each makes segment answer null.
        assertNull(Protocol.segment(note(url = "https://evil.example/$sha.webm")))
        assertNull(Protocol.segment(note(url = "https://blossom.band/$sha.webm?x=1")))
        assertNull(Protocol.segment(note(mime = "audio/mpeg")))
        assertNull(Protocol.segment(note(intro = true)))
        // The same intro flag and audio/mpeg type pass when the publisher signs.
        assertNotNull(Protocol.segment(note(key = publisher, intro = true, mime = "audio/mpeg")))
    }

    @Test
    fun notesOrderByRepliesOrByManifest() {
        val root = Protocol.segment(note(at = 1_700_000_000))!!
        val later = Protocol.segment(note(at = 1_700_000_100))!!
        val reply = Protocol.segment(note(replyTo = root.event.id, at = 1_700_000_200))!!
        val intro = Protocol.segment(note(key = publisher, intro = true, at = 1_700_000_300))!!
        // Without a manifest, the intro comes first. Roots then follow in time order, and each
        // reply comes right after the note it answers.
        assertEquals(listOf(intro, root, reply, later), Protocol.orderedNotes(listOf(later, reply, intro, root), null))
        val manifest = Json.parseToJsonElement("""{"order":["${later.event.id}","unknown"],"excluded":["${reply.event.id}"]}""").jsonObject
        // The manifest puts later first and skips the unknown id. The excluded reply vanishes, and
        // the unlisted notes follow, here root then intro.
        assertEquals(listOf(later, root, intro), Protocol.orderedNotes(listOf(reply, intro, root, later), manifest))
    }

    @Test
    fun transcriptsPreferTheAuthorThenTheNewest() {
        val segment = Protocol.segment(note())!!
        fun transcript(key: TestKey, text: String, at: Long) =
            key.sign(1111, arrayOf(arrayOf("e", segment.event.id), arrayOf("k", "4200")), """{"text":"$text"}""", at)
        val chosen = Protocol.trustedTranscripts(listOf(segment), listOf(
            transcript(publisher, "publisher", 1_700_000_900),
            transcript(author, "old", 1_700_000_100),
            transcript(author, "new", 1_700_000_200),
            transcript(TestKey(), "stranger", 1_700_000_999),
        ))
        // The author's newest transcript wins over the publisher's and the stranger's, even though
        // both are later.
        assertEquals(mapOf(segment.event.id to "new"), chosen)
    }
}
