/*
 * Drives RecordingService, trimRecording, pitchShiftRecording and exportAudio against
 * Robolectric's media shadows. The Mic class feeds fixed PCM to AudioRecord. Per the class
 * comment, the saved files hold exactly the PCM given, so tests compare bytes. Service commands
 * are recorded by Robolectric and handed over through deliver, then await polls the shared
 * RecordingService.state. All sizes assume 16-bit mono at 48 kHz, which is 96,000 bytes per
 * second.
 */
package org.solvevik.app

import android.app.Application
import android.media.MediaFormat
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.PI
import kotlin.math.sin
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.util.DataSource

/**
 * The host's AudioRecord reads from [Mic]; its MediaCodec passes bytes through unchanged and its
 * MediaMuxer writes the samples one after another, so a saved file holds the PCM it was given.
 */
@RunWith(RobolectricTestRunner::class)
class RecorderTest {
    private val owner = "ab".repeat(32)
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val store = LocalStore(app)
    /**
     * Registers this Mic as the source for every AudioRecord the service opens during this test.
     */
    private val mic = Mic().also(ShadowAudioRecord::setSource)
    /**
     * One service per test instance. deliver gives it each recorded start intent in turn.
     */
    private val service = Robolectric.buildService(RecordingService::class.java).create()

    @Test
    fun recordPauseResumeAndStopSaveADraft() {
        // Two one-second 300 Hz tones at amplitudes 0.8 and 0.2, each 96,000 bytes long.
        val loud = tone(1.0, 0.8, 300.0)
        val quiet = tone(1.0, 0.2, 300.0)
        mic.feed(loud)
        RecordingService.start(app, owner, 7, "news", "parent-id")
        deliver()
        // Waits until one second is counted, a waveform exists, and the mic is fully drained, so
        // the pause cannot cut into the loud tone.
        await { it.durationSeconds == 1 && it.waveform.isNotEmpty() && mic.pending == 0 }
        RecordingService.pause(app)
        deliver()
        assertTrue(RecordingService.state.value.paused)
        mic.feed(quiet)
        // While paused nothing is read, so after 300 ms all of quiet is still pending.
        Thread.sleep(300)
        assertEquals(quiet.size, mic.pending)
        RecordingService.resume(app)
        deliver()
        await { it.durationSeconds == 2 }
        RecordingService.stop(app)
        deliver()
        // The stop ends with completedDraftId set, and that id loads the saved draft.
        val draft = store.draft(await { it.completedDraftId != null }.completedDraftId!!)!!
        val file = store.audioFile(draft.id)
        // The bytes pass through unchanged, so the file is loud followed by quiet: 192,000 bytes.
        assertArrayEquals(loud + quiet, file.readBytes())
        assertEquals(Protocol.sha256(file), draft.sha256)
        // The start arguments reach the draft unchanged, and two seconds of audio give duration
        // 2.0.
        assertEquals(listOf(owner, 7, "news", "parent-id", 2.0), listOf(draft.owner, draft.issueNumber, draft.sectionId, draft.replyTo, draft.duration))
        // 100 points over 2 s puts point 10 inside the loud second (about 0.8) and point 90 inside
        // the quiet one (about 0.2).
        assertEquals(100, draft.waveform.size)
        assertEquals(0.8f, draft.waveform[10], 0.01f)
        assertEquals(0.2f, draft.waveform[90], 0.01f)
        // Once the draft is saved, the raw recording file no longer exists.
        assertFalse(store.rawAudioFile(draft.id).exists())
    }

    @Test
    fun aRecordingLeftUnsavedIsRecovered() {
        val audio = tone(1.0, 0.5, 300.0)
        mic.feed(audio)
        // This encoder's callback throws, so stopping cannot produce a draft and the state reports
        // "encoder failed".
        ShadowMediaCodec.addEncoder(MediaFormat.MIMETYPE_AUDIO_OPUS, ShadowMediaCodec.CodecConfig(512, 512) { _, _ -> error("encoder failed") })
        RecordingService.start(app, owner, 7, "news", null)
        deliver()
        await { it.durationSeconds == 1 }
        RecordingService.stop(app)
        deliver()
        assertEquals("encoder failed", await { it.error != null }.error)
        // Removes the failing encoder so that recovery can encode the leftover audio.
        ShadowMediaCodec.clearCodecs()
        // Recovery rebuilds a draft from the leftover raw audio: 96,000 bytes give duration 1.0.
        val draft = runBlocking { RecordingService.recoverPending(app) }!!
        assertArrayEquals(audio, store.audioFile(draft.id).readBytes())
        assertEquals(1.0, draft.duration, 0.0)
        assertFalse(store.rawAudioFile(draft.id).exists())
        // Nothing is left after recovery, so a second call answers null.
        assertNull(runBlocking { RecordingService.recoverPending(app) })
    }

    @Test
    fun aDraftIsTrimmedButNotToARangeWithoutAudio() {
        val source = saved(tone(2.0, 0.5, 300.0))
        // Keeps 0 s to 1 s of a 2 s draft as a new draft.
        val trimmed = runBlocking { trimRecording(store, source, 0.0, 1.0) }
        assertEquals(1.0, trimmed.duration, 0.0)
        // 50 points for 1 s, the same rate as the 100 points the source holds for its 2 s.
        assertEquals(50, trimmed.waveform.size)
        assertEquals(Protocol.sha256(store.audioFile(trimmed.id)), store.draft(trimmed.id)!!.sha256)
        // The source draft is left exactly as it was.
        assertEquals(source, store.draft(source.id))
        // The host's extractor stamps its one sample at 0 s, so from 1 s on there is no audio.
        assertThrows(IllegalArgumentException::class.java) { runBlocking { trimRecording(store, source, 1.0, 2.0) } }
    }

    @Test
    fun aHigherVoiceCopyIsSavedBesideItsSource() {
        val pcm = tone(1.0, 0.5, 300.0)
        val source = saved(pcm)
        // A factor of 2.0 produces a separate draft rather than changing the source.
        val higher = runBlocking { pitchShiftRecording(store, source, 2.0) }
        assertNotEquals(source.id, higher.id)
        // drafts lists the source first and the copy after it.
        assertEquals(listOf(source, higher), store.drafts(owner))
        assertArrayEquals(pcm, store.audioFile(source.id).readBytes())
        assertEquals(1.0, higher.duration, 0.0)
        // Doubling the pitch roughly doubles the zero crossings per second, while the duration
        // stays 1.0.
        val crossings = crossings(store.audioFile(higher.id).readBytes()).toDouble() / crossings(pcm)
        assertEquals(2.0, crossings, 0.1)
    }

    @Test
    fun aDraftsAudioIsExportedToADocument() {
        val draft = saved(tone(0.5, 0.5, 300.0))
        val uri = Uri.parse("content://com.android.externalstorage.documents/document/primary%3Anostr-compass.webm")
        val exported = ByteArrayOutputStream()
        shadowOf(app.contentResolver).registerOutputStream(uri, exported)
        // The returned count is the bytes written. A 0.5 s file is 0.5 × 96,000 = 48,000 bytes.
        assertEquals(48_000L, runBlocking { exportAudio(store, draft.id, app, uri) })
        assertArrayEquals(store.audioFile(draft.id).readBytes(), exported.toByteArray())
    }

    /**
     * Takes the next start intent Robolectric recorded and runs onStartCommand with it on the
     * shared service.
     */
    private fun deliver() = service.withIntent(shadowOf(app).nextStartedService).startCommand(0, 1)

    /**
     * Polls every 10 ms for up to 20 s and fails with the last state seen, so a stalled service
     * ends the test instead of hanging it.
     */
    private fun await(until: (RecordingState) -> Boolean): RecordingState {
        val end = System.currentTimeMillis() + 20_000
        while (!until(RecordingService.state.value)) {
            check(System.currentTimeMillis() < end) { "Timed out at ${RecordingService.state.value}" }
            Thread.sleep(10)
        }
        return RecordingService.state.value
    }

    /** A saved draft whose file the host's extractor reads as one Opus track of 48 kHz mono. */
    private fun saved(pcm: ByteArray): Draft {
        val (id, file) = store.newAudioFile()
        file.writeBytes(pcm)
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(file.absolutePath), MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_OPUS, 48_000, 1), pcm)
        // The duration is the byte count over 96,000. For example, 192,000 bytes give 2.0 s.
        return Draft(id, owner, 7, "news", null, file.name, pcm.size / 96_000.0, Protocol.sha256(file), List(100) { 0.5f }).also(store::putDraft)
    }

    private fun tone(seconds: Double, level: Double, hz: Double): ByteArray {
        // seconds × 96,000 bytes holds seconds × 48,000 little-endian 16-bit samples. 1.0 s is
        // 48,000 samples.
        val bytes = ByteBuffer.allocate((seconds * 96_000).toInt()).order(ByteOrder.LITTLE_ENDIAN)
        // Sample i is taken at i / 48,000 seconds and scaled by level × 32767, so level 1.0
        // reaches full scale.
        for (i in 0 until bytes.capacity() / 2) bytes.putShort((level * 32767 * sin(2 * PI * hz * i / 48_000)).toInt().toShort())
        return bytes.array()
    }

    private fun crossings(pcm: ByteArray): Int {
        val samples = ByteBuffer.wrap(pcm).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer()
        // Counts neighbouring samples whose signs differ. A 300 Hz tone gives about 600 per
        // second.
        return (1 until samples.limit()).count { (samples[it - 1] < 0) != (samples[it] < 0) }
    }

    /** A microphone that hands out what was fed to it, and nothing once that is read. */
    internal class Mic : ShadowAudioRecord.AudioRecordSource {
        private var data = ByteArray(0)
        /**
         * Bytes fed but not yet read. Tests use this to check that a paused recording does not
         * read.
         */
        val pending get() = synchronized(this) { data.size }

        fun feed(bytes: ByteArray) = synchronized(this) { data += bytes }

        override fun readInByteArray(audioData: ByteArray, offset: Int, size: Int, blocking: Boolean): Int {
            val n = synchronized(this) {
                // Copies at most size bytes into the caller's buffer at offset and keeps the rest
                // for later reads.
                minOf(size, data.size).also { data.copyInto(audioData, offset, 0, it); data = data.copyOfRange(it, data.size) }
            }
            // An empty read pauses briefly so the reading loop does not spin.
            if (n == 0) Thread.sleep(5)
            return n
        }
    }
}
