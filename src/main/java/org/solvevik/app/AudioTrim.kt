/*
 * Copies a time range of a saved recording into a new WebM file without re-encoding, then stores
 * it as a new unsent draft. It checks the source's status, range and hash first. It then moves
 * compressed samples from the first audio track through a MediaExtractor into a MediaMuxer,
 * shifting their timestamps. Each stage that can fail after the output file exists deletes that
 * file before rethrowing. The finally block releases the extractor and any muxer still held.
 */
package org.solvevik.app

import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMuxer
import java.nio.ByteBuffer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Trims an unsent recording locally. The source draft is left untouched; the trimmed copy is saved as a new draft. */
suspend fun trimRecording(
    store: LocalStore,
    source: Draft,
    startSeconds: Double,
    endSeconds: Double,
): Draft = withContext(Dispatchers.IO) {
    require(source.status == "saved") { "Only an unsent recording can be trimmed" }
    // The kept span must be at least half a second and lie inside the recording, so a start of 2.0
    // with an end of 2.4 is rejected.
    require(startSeconds >= 0 && endSeconds <= source.duration && endSeconds - startSeconds >= 0.5)
    val input = store.audioFile(source.id)
    // The file on disk must still hash to the draft's stored sha256, so a changed or missing file
    // is refused before anything is written.
    require(input.isFile && Protocol.sha256(input) == source.sha256)
    val (id, output) = store.newAudioFile()
    val extractor = MediaExtractor()
    var muxer: MediaMuxer? = null
    try {
        // Setup runs in its own try so that an output file created by the muxer constructor is
        // deleted if setup fails.
        val (format, createdMuxer) = try {
            extractor.setDataSource(input.absolutePath)
            val audioTrack = (0 until extractor.trackCount).firstOrNull {
                extractor.getTrackFormat(it).getString(MediaFormat.KEY_MIME)?.startsWith("audio/") == true
            } ?: error("Recording has no audio track")
            val selectedFormat = extractor.getTrackFormat(audioTrack)
            extractor.selectTrack(audioTrack)
            // Seeking to the previous sync sample can land before the start. The loop below reads
            // past those earlier samples without writing them.
            extractor.seekTo((startSeconds * 1_000_000).toLong(), MediaExtractor.SEEK_TO_PREVIOUS_SYNC)
            selectedFormat to MediaMuxer(output.absolutePath, MediaMuxer.OutputFormat.MUXER_OUTPUT_WEBM)
        } catch (failure: Exception) {
            output.delete()
            throw failure
        }
        // Kept in the outer var so the finally block can still release the muxer if it fails
        // between start and release.
        muxer = createdMuxer
        try {
            val track = createdMuxer.addTrack(format)
            createdMuxer.start()
            val buffer = ByteBuffer.allocateDirect(2 * 1024 * 1024)
            val info = MediaCodec.BufferInfo()
            val startMicros = (startSeconds * 1_000_000).toLong()
            val endMicros = (endSeconds * 1_000_000).toLong()
            var written = 0
            // The extractor's sampleTime is -1 once the track is exhausted, so the loop ends at
            // end of stream or at the first sample at or after the end time.
            while (extractor.sampleTime >= 0 && extractor.sampleTime < endMicros) {
                buffer.clear()
                val size = extractor.readSampleData(buffer, 0)
                if (size < 0) break
                val timestamp = extractor.sampleTime
                if (timestamp >= startMicros) {
                    require(extractor.sampleFlags and MediaExtractor.SAMPLE_FLAG_ENCRYPTED == 0) { "Encrypted audio cannot be trimmed" }
                    val flags =
                        (if (extractor.sampleFlags and MediaExtractor.SAMPLE_FLAG_SYNC != 0) MediaCodec.BUFFER_FLAG_KEY_FRAME else 0) or
                            if (extractor.sampleFlags and MediaExtractor.SAMPLE_FLAG_PARTIAL_FRAME != 0) MediaCodec.BUFFER_FLAG_PARTIAL_FRAME else 0
                    // Timestamps are rebased to the cut point. With a start of 5 s, a sample at
                    // 5_020_000 µs is written at 20_000 µs.
                    info.set(0, size, timestamp - startMicros, flags)
                    createdMuxer.writeSampleData(track, buffer, info)
                    written++
                }
                extractor.advance()
            }
            // An empty range throws here, and the catch below deletes the half-written file.
            require(written > 0) { "No audio samples in selected range" }
            createdMuxer.stop()
            createdMuxer.release()
        } catch (failure: Exception) {
            output.delete()
            throw failure
        }
        // Cleared after the explicit release so the finally block does not release the muxer a
        // second time.
        muxer = null
        try {
            store.syncAudio(output)
            // Waveform bars are sliced in proportion to time. With 100 bars, a 20 s duration and a
            // range of 5–15 s, bars 25 to 75 are kept.
            val startBar = (source.waveform.size * startSeconds / source.duration).toInt().coerceIn(0, source.waveform.size)
            val endBar = (source.waveform.size * endSeconds / source.duration).toInt().coerceIn(startBar, source.waveform.size)
            // The copy counts as a fresh unsent recording, so every upload, mirror and publish
            // record from the source is cleared.
            val trimmedDraft = source.copy(
                id = id,
                fileName = output.name,
                duration = endSeconds - startSeconds,
                sha256 = Protocol.sha256(output),
                waveform = source.waveform.subList(startBar, endBar),
                blobUrl = null,
                signedEvent = null,
                mirrored = emptySet(),
                mirrorErrors = emptyList(),
                status = "saved",
                error = null,
            )
            store.putDraft(trimmedDraft)
            trimmedDraft
        } catch (failure: Exception) {
            output.delete()
            throw failure
        }
    } finally {
        // The release is wrapped in runCatching so a failing release cannot replace the exception
        // that is already propagating.
        muxer?.let { runCatching { it.release() } }
        extractor.release()
    }
}
