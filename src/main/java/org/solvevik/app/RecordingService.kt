/*
 * Runs microphone recording as a foreground service and turns each recording into a draft. Callers
 * send START, PAUSE, RESUME and STOP intents through the companion helpers. onStartCommand only
 * flips volatile flags and launches record, which writes 100 ms chunks of PCM to a raw file and
 * publishes progress through the companion's state flow. On stop, save encodes the raw file,
 * builds a Draft from the request kept in preferences, then clears the preferences and deletes the
 * raw file; recoverPending runs the same save for a leftover request. pitchShiftRecording decodes
 * a saved draft and encodes a pitch-shifted copy as a new draft.
 */
package org.solvevik.app

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMuxer
import android.media.MediaRecorder
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import androidx.core.content.ContextCompat
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.sin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Written field by field into preferences before recording starts; save reads it back from there,
 * and parent becomes the draft's fifth constructor argument.
 */
private data class RecordingRequest(
    val owner: String,
    val issue: Int,
    val section: String,
    val parent: String?,
)

/**
 * Records 48 kHz mono PCM from the microphone into `LocalStore.rawAudioFile(id)` and, on stop,
 * encodes it as Opus in WebM into `LocalStore.audioFile(id)` and saves a draft. The request of the
 * recording in progress is kept in preferences, so `recoverPending` can save a PCM file that an
 * interrupted recording left behind.
 */
class RecordingService : Service() {
    /**
     * Lazy because a Service's Context is not attached until the service is created.
     */
    private val store by lazy { LocalStore(this) }
    @Volatile private var paused = false
    @Volatile private var stopped = false
    @Volatile private var recording = false

    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * Every command only changes flags; all audio work happens in record.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            // A second start while a recording runs or is being saved is ignored.
            START -> if (!recording) {
                // Creating a channel whose id already exists does not add a second channel.
                getSystemService(NotificationManager::class.java)!!.createNotificationChannel(
                    NotificationChannel("recording", "Recording", NotificationManager.IMPORTANCE_LOW)
                )
                // Started with the microphone service type; a service launched through
                // startForegroundService must call startForeground promptly.
                ServiceCompat.startForeground(this, 4202, NotificationCompat.Builder(this, "recording")
                    .setSmallIcon(android.R.drawable.ic_btn_speak_now).setContentTitle("Recording a voice note")
                    .setOngoing(true).build(), ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE)
                // The flags are reset before the coroutine starts, so a stop or pause left over
                // from the last recording cannot end this one.
                recording = true; paused = false; stopped = false
                // A START intent without an owner or section extra throws here. A missing issue
                // defaults to 0.
                val request = RecordingRequest(intent.getStringExtra("owner")!!, intent.getIntExtra("issue", 0),
                    intent.getStringExtra("section")!!, intent.getStringExtra("parent"))
                // The scope is not tied to the service; record's finally block stops the service
                // itself.
                CoroutineScope(Dispatchers.IO).launch { record(request) }
            }
            // Pause and resume change the published state only while it is active, so a finished
            // recording's state is left alone.
            PAUSE, RESUME -> if (recording) {
                paused = intent.action == PAUSE
                _state.update { if (it.active) it.copy(paused = paused) else it }
            }
            STOP -> if (recording) stopped = true
        }
        // Commands that arrive while nothing records, such as a late STOP, end the service at
        // once.
        if (!recording) stopSelf(startId)
        // Not restarted after being killed; recoverPending picks up what was left.
        return START_NOT_STICKY
    }

    private suspend fun record(request: RecordingRequest) {
        // Only the id is kept; rawAudioFile and audioFile derive the two files from it.
        val id = store.newAudioFile().first
        try {
            // commit writes synchronously and check throws if it fails, so the request is on disk
            // before any audio is captured and an interrupted recording can be recovered.
            check(prefs(this).edit().putString("id", id).putString("owner", request.owner).putInt("issue", request.issue)
                .putString("section", request.section).putString("parent", request.parent).commit())
            // The buffer holds at least two chunks, i.e. 200 ms.
            val recorder = AudioRecord(MediaRecorder.AudioSource.MIC, RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT,
                maxOf(AudioRecord.getMinBufferSize(RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT), 2 * CHUNK))
            var bytes = 0L
            val live = ArrayList<Float>()
            _state.value = RecordingState(active = true, paused = paused)
            try {
                check(recorder.state == AudioRecord.STATE_INITIALIZED) { "Microphone is unavailable" }
                FileOutputStream(store.rawAudioFile(id)).use { out ->
                    val chunk = ByteArray(CHUNK)
                    var running = false
                    while (!stopped) {
                        // The microphone is released while paused and taken again on resume.
                        if (paused == running) { if (paused) recorder.stop() else recorder.startRecording(); running = !paused }
                        // While paused, the loop polls the flags every 50 ms.
                        if (!running) { delay(50); continue }
                        val count = recorder.read(chunk, 0, chunk.size)
                        // Negative values are AudioRecord error codes; they end the recording
                        // through the catch below.
                        check(count >= 0) { "Microphone read failed" }
                        if (count == 0) continue
                        out.write(chunk, 0, count)
                        bytes += count
                        // One bar per read of up to 100 ms; the state holds the last 100 bars.
                        live += (0 until count - 1 step 2).maxOf { abs(sample(chunk, it)) } / 32768f
                        // Seconds are bytes over 96,000 (2 bytes per sample at 48 kHz), rounded
                        // down: 240,000 bytes give 2.
                        _state.value = RecordingState(true, (bytes / (2 * RATE)).toInt(), live.takeLast(100), paused = paused)
                    }
                    // Forces the PCM to disk before encoding, so a crash during save still leaves
                    // a complete file.
                    out.fd.sync()
                }
            } finally {
                recorder.release()
            }
            // processing stays set until save returns, which also keeps recoverPending away from
            // this file.
            _state.value = RecordingState(durationSeconds = (bytes / (2 * RATE)).toInt(), processing = true)
            val draft = save(this, store, id)
            // save returns null when the raw file holds fewer than 2 bytes.
            _state.value = if (draft != null) RecordingState(completedDraftId = draft.id) else RecordingState(error = "Nothing was recorded")
        } catch (e: Exception) {
            // The PCM file and the request stay, so recoverPending can try again later.
            _state.value = RecordingState(error = e.message ?: "Could not save recording")
        } finally {
            // Reset on every exit, success or failure, so a new START is accepted.
            recording = false
            ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE)
            stopSelf()
        }
    }

    companion object {
        private const val START = "org.solvevik.app.recording.START"
        private const val PAUSE = "org.solvevik.app.recording.PAUSE"
        private const val RESUME = "org.solvevik.app.recording.RESUME"
        private const val STOP = "org.solvevik.app.recording.STOP"
        private const val RATE = 48_000
        /**
         * 48,000 / 10 samples of 2 bytes each: 9,600 bytes, which is 100 ms of mono audio.
         */
        private const val CHUNK = RATE / 10 * 2
        /**
         * Kept in the companion, so the UI can observe it without binding; onBind returns null.
         */
        private val _state = MutableStateFlow(RecordingState())
        val state: StateFlow<RecordingState> = _state.asStateFlow()

        fun start(context: Context, owner: String, issue: Int, section: String, parent: String?) {
            ContextCompat.startForegroundService(context, intent(context, START).putExtra("owner", owner)
                .putExtra("issue", issue).putExtra("section", section).putExtra("parent", parent))
        }
        /**
         * Pause, resume and stop use plain startService and have an effect only while a recording
         * runs.
         */
        fun pause(context: Context) { context.startService(intent(context, PAUSE)) }
        fun resume(context: Context) { context.startService(intent(context, RESUME)) }
        fun stop(context: Context) { context.startService(intent(context, STOP)) }
        private fun intent(context: Context, action: String) = Intent(context, RecordingService::class.java).setAction(action)
        /**
         * A single preferences file, so only one pending request exists at a time.
         */
        private fun prefs(context: Context) = context.getSharedPreferences("recording", Context.MODE_PRIVATE)

        /** Saves the PCM file of an interrupted recording as a draft; null when there is none. */
        suspend fun recoverPending(context: Context): Draft? = withContext(Dispatchers.IO) {
            // The PCM file of the recording in progress is not a leftover.
            if (state.value.active || state.value.processing) return@withContext null
            // No stored id means nothing to recover.
            prefs(context).getString("id", null)?.let { save(context, LocalStore(context), it) }
        }

        /** Encodes the PCM file of the request kept in preferences and saves its draft; null if it was empty. */
        private fun save(context: Context, store: LocalStore, id: String): Draft? {
            val prefs = prefs(context)
            val raw = store.rawAudioFile(id)
            val output = store.audioFile(id)
            // Fewer than 2 bytes is not even one sample, so no draft is made; the preferences are
            // still cleared and the raw file deleted below.
            val draft = if (raw.length() < 2) null else try {
                val waveform = raw.inputStream().use { encode(it, raw.length(), output, RATE) }
                store.syncAudio(output)
                // Duration is raw bytes over 96,000.0, e.g. 144,000 bytes give 1.5 s. A missing
                // owner or section in preferences throws.
                Draft(id, prefs.getString("owner", null)!!, prefs.getInt("issue", 0), prefs.getString("section", null)!!,
                    prefs.getString("parent", null), output.name, raw.length() / (2.0 * RATE), Protocol.sha256(output), waveform)
                    .also(store::putDraft)
            } catch (failure: Exception) {
                // The partial output is removed and the exception rethrown before the lines below,
                // so the preferences and raw file survive for another attempt.
                output.delete()
                throw failure
            }
            // Cleared only after a draft was stored or the file was found empty.
            prefs.edit().clear().commit()
            raw.delete()
            return draft
        }
    }
}

/**
 * Little-endian signed 16-bit: the low byte is masked to 0..255, and the high byte keeps its sign
 * through the shift. Bytes 0x00, 0x80 give -32768; bytes 0xFF, 0x7F give 32767.
 */
private fun sample(b: ByteArray, i: Int) = (b[i].toInt() and 0xff) or (b[i + 1].toInt() shl 8)

/**
 * Encodes 16-bit mono PCM of `bytes` length as Opus in WebM and returns its waveform: at most 100
 * bars, each the peak level of its share of the samples.
 */
private fun encode(input: InputStream, bytes: Long, output: File, rate: Int): List<Float> {
    // One bar per sample when there are fewer than 100 samples.
    val bars = FloatArray(minOf(100L, bytes / 2).toInt())
    var samples = 0L
    val codec = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_AUDIO_OPUS)
    val muxer = MediaMuxer(output.absolutePath, MediaMuxer.OutputFormat.MUXER_OUTPUT_WEBM)
    try {
        // Mono Opus at 32 kbit/s and the caller's sample rate.
        codec.configure(MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_OPUS, rate, 1)
            .apply { setInteger(MediaFormat.KEY_BIT_RATE, 32_000) }, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
        codec.start()
        val info = MediaCodec.BufferInfo()
        var track = -1
        var inputDone = false
        while (true) {
            // Once end of stream has been queued, only output is drained.
            val index = if (inputDone) -1 else codec.dequeueInputBuffer(10_000)
            if (index >= 0) {
                val buffer = codec.getInputBuffer(index)!!
                // Rounded down to an even size so no sample is split across buffers: 4,097 free
                // bytes give 4,096.
                val chunk = ByteArray(buffer.remaining() and 1.inv())
                var count = 0
                // Fills the chunk completely unless the stream ends first.
                while (count < chunk.size) { val read = input.read(chunk, count, chunk.size - count); if (read < 0) break; count += read }
                for (i in 0 until count - 1 step 2) {
                    // Spreads samples evenly over the bars: with 4,800 samples and 100 bars, each
                    // bar covers 48 samples, and sample 95 lands in bar 1.
                    val bar = (samples++ * bars.size / (bytes / 2)).toInt()
                    bars[bar] = maxOf(bars[bar], abs(sample(chunk, i)) / 32768f)
                }
                buffer.put(chunk, 0, count)
                // An empty read marks the end, so the last queued buffer is empty and carries the
                // end-of-stream flag.
                inputDone = count == 0
                // samples has already advanced past this chunk, so subtracting its sample count
                // gives the chunk's start: the second 9,600-byte chunk at 48 kHz starts at 100,000
                // µs.
                codec.queueInputBuffer(index, 0, count, (samples - count / 2) * 1_000_000 / rate, if (inputDone) MediaCodec.BUFFER_FLAG_END_OF_STREAM else 0)
            }
            val out = codec.dequeueOutputBuffer(info, 10_000)
            if (out == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                // The track is added and the muxer started on the format change, which arrives
                // before any encoded sample.
                track = muxer.addTrack(codec.outputFormat)
                muxer.start()
            } else if (out >= 0) {
                // Codec configuration travels in the track format, not as a sample.
                if (info.size > 0 && info.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG == 0) muxer.writeSampleData(track, codec.getOutputBuffer(out)!!, info)
                codec.releaseOutputBuffer(out, false)
                // Ends only when the codec itself reports end of stream.
                if (info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) break
            }
        }
        muxer.stop()
    } finally {
        codec.release()
        // Errors from releasing the muxer are swallowed, so they cannot replace an exception
        // already propagating.
        runCatching { muxer.release() }
    }
    return bars.toList()
}

/** Decodes the first audio track of a file to 16-bit PCM; returns its sample rate and samples. */
private fun decode(file: File): Pair<Int, ShortArray> {
    val extractor = MediaExtractor()
    var codec: MediaCodec? = null
    try {
        extractor.setDataSource(file.absolutePath)
        // first throws when the file has no audio track.
        val track = (0 until extractor.trackCount).first { extractor.getTrackFormat(it).getString(MediaFormat.KEY_MIME)?.startsWith("audio/") == true }
        val format = extractor.getTrackFormat(track)
        extractor.selectTrack(track)
        codec = MediaCodec.createDecoderByType(format.getString(MediaFormat.KEY_MIME)!!)
        codec.configure(format, null, null, 0)
        codec.start()
        // Taken from the track, then replaced if the decoder reports a different output format.
        var rate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE)
        val pcm = ByteArrayOutputStream()
        val info = MediaCodec.BufferInfo()
        var inputDone = false
        while (true) {
            val index = if (inputDone) -1 else codec.dequeueInputBuffer(10_000)
            if (index >= 0) {
                val size = extractor.readSampleData(codec.getInputBuffer(index)!!, 0)
                // readSampleData returns -1 after the last sample; that buffer is queued empty
                // with the end-of-stream flag.
                inputDone = size < 0
                codec.queueInputBuffer(index, 0, size.coerceAtLeast(0), extractor.sampleTime.coerceAtLeast(0), if (inputDone) MediaCodec.BUFFER_FLAG_END_OF_STREAM else 0)
                extractor.advance()
            }
            val out = codec.dequeueOutputBuffer(info, 10_000)
            if (out == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) rate = codec.outputFormat.getInteger(MediaFormat.KEY_SAMPLE_RATE)
            else if (out >= 0) {
                val bytes = ByteArray(info.size)
                // Copies just the valid bytes, starting at the reported offset.
                codec.getOutputBuffer(out)!!.apply { position(info.offset) }.get(bytes)
                pcm.write(bytes)
                codec.releaseOutputBuffer(out, false)
                if (info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) break
            }
        }
        // Two little-endian bytes per sample; an odd trailing byte is dropped.
        val samples = ShortArray(pcm.size() / 2)
        ByteBuffer.wrap(pcm.toByteArray()).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(samples)
        return rate to samples
    } finally {
        codec?.release()
        extractor.release()
    }
}

/**
 * Saves a copy of an unsent recording whose pitch is changed by `factor` (above 1 higher, below 1
 * lower) at the same length: 40 ms grains, each played at `factor` times the speed from where it
 * starts, are overlapped by half under a Hann window. The source draft stays as it is.
 */
suspend fun pitchShiftRecording(store: LocalStore, draft: Draft, factor: Double): Draft = withContext(Dispatchers.IO) {
    // Only saved drafts are shifted, and factor must be positive and finite.
    require(draft.status == "saved" && factor > 0 && factor.isFinite())
    val input = store.audioFile(draft.id)
    // The file must exist and still match the draft's hash.
    require(input.isFile && Protocol.sha256(input) == draft.sha256)
    val (rate, pcm) = decode(input)
    // Hop is 20 ms (960 samples at 48 kHz), and each grain spans two hops.
    val hop = rate / 50
    val shifted = FloatArray(pcm.size)
    // Starting one hop before 0 lets the first samples also receive two overlapping grains.
    for (start in -hop until pcm.size step hop) for (j in 0 until 2 * hop) {
        val index = start + j
        // The weight is sin² over the grain; at half overlap the two grains' weights add up to 1.
        // Each grain reads its source from start onward at factor times the speed: with factor 2
        // and hop 960, j = 1,000 reads start + 2,000. Indices outside the source count as silence.
        if (index in pcm.indices) shifted[index] += sin(PI * j / (2 * hop)).let { it * it }.toFloat() * pcm.getOrElse(start + (j * factor).toInt()) { 0 }
    }
    val bytes = ByteBuffer.allocate(2 * pcm.size).order(ByteOrder.LITTLE_ENDIAN)
    // Clamped to the 16-bit range before narrowing, so overlapping peaks clip instead of wrapping.
    shifted.forEach { bytes.putShort(it.coerceIn(-32768f, 32767f).toInt().toShort()) }
    val (id, output) = store.newAudioFile()
    try {
        val waveform = encode(ByteArrayInputStream(bytes.array()), bytes.capacity().toLong(), output, rate)
        store.syncAudio(output)
        // Same sample count as the source, so the length is kept. Owner, issue, section and reply
        // target are copied from the source draft.
        Draft(id, draft.owner, draft.issueNumber, draft.sectionId, draft.replyTo, output.name, pcm.size.toDouble() / rate, Protocol.sha256(output), waveform)
            .also(store::putDraft)
    } catch (failure: Exception) {
        // A failed encode removes the new file and rethrows; no draft is stored.
        output.delete()
        throw failure
    }
}
