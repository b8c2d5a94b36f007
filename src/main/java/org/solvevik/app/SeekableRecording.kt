/*
 * Copies an audio recording into a cache temp file while checking its size and SHA-256 hash, then
 * remuxes its first Opus or Vorbis track into a new WebM file that is returned to the caller.
 * seekableRecording runs the whole flow: it prunes old cache files, gets the bytes from an https
 * URL or from a local file under filesDir, and passes the stream to copyPlaybackAudio. Each stage
 * checks for coroutine cancellation. A finally block releases the extractor and muxer, deletes the
 * input copy, and deletes the output unless preparation finished.
 */
package org.solvevik.app

import android.content.Context
import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMuxer
import java.io.File
import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.file.Files
import java.security.MessageDigest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Redirects are not followed, so the request stays on the URL validated before the call. The call
 * timeout caps the whole exchange at 20 seconds.
 */
private val playbackHttp by lazy {
	OkHttpClient.Builder()
		.followRedirects(false)
		.followSslRedirects(false)
		.connectTimeout(10, java.util.concurrent.TimeUnit.SECONDS)
		.readTimeout(10, java.util.concurrent.TimeUnit.SECONDS)
		.callTimeout(20, java.util.concurrent.TimeUnit.SECONDS)
		.build()
}

/**
 * The default limit is 32 shl 20 = 33,554,432 bytes. This throws on oversized or empty input, or
 * on a digest mismatch, and can leave a partly written target behind.
 */
suspend fun copyPlaybackAudio(
	input: InputStream,
	target: File,
	expectedHash: String,
	limit: Long = 32L shl 20,
) {
	val digest = MessageDigest.getInstance("SHA-256")
	val buffer = ByteArray(64 shl 10)
	var total = 0L
	target.outputStream().use { output ->
		while (true) {
			// A blocking read does not observe cancellation, so it is checked once per 64 KiB
			// chunk.
			currentCoroutineContext().ensureActive()
			val read = input.read(buffer)
			if (read < 0) break
			total += read
			// This runs before the write, so an over-limit chunk never reaches the target.
			require(total <= limit) { "Recording is too large" }
			digest.update(buffer, 0, read)
			output.write(buffer, 0, read)
		}
	}
	require(total > 0)
	// Each byte becomes two lowercase hex digits, for example 0x0a becomes "0a". The comparison
	// with expectedHash is case-sensitive.
	val actual = digest.digest().joinToString("") { "%02x".format(it) }
	if (actual != expectedHash) throw RecordingHashMismatch()
}

suspend fun seekableRecording(
	context: Context,
	source: String,
	expectedHash: String,
): File {
	require(Protocol.hex64.matches(expectedHash))
	var input: File? = null
	var output: File? = null
	var extractor: MediaExtractor? = null
	var muxer: MediaMuxer? = null
	// This is set only just before the return, so the finally block keeps the output solely on
	// success.
	var prepared = false
	try {
		// This matches both input and output temp names, so earlier returned outputs are removed
		// once they are more than 10 minutes old.
		context.cacheDir.listFiles()
			?.filter {
				it.name.startsWith("compass-listen-") && it.name.endsWith(".webm") &&
					it.isFile && !Files.isSymbolicLink(it.toPath()) &&
					System.currentTimeMillis() - it.lastModified() > 10 * 60_000
			}
			?.forEach { it.delete() }

		input = File.createTempFile("compass-listen-input-", ".webm", context.cacheDir)
		output = File.createTempFile("compass-listen-output-", ".webm", context.cacheDir)
		extractor = MediaExtractor()
		if (source.startsWith("https://")) {
			require(Protocol.trustedBlobUrl(source, expectedHash))
			val call = playbackHttp.newCall(Request.Builder().url(source).build())
			// Cancels the blocking download when the calling coroutine is cancelled.
			val abortOnCancel = CoroutineScope(currentCoroutineContext())
				.launch(start = CoroutineStart.UNDISPATCHED) {
					try {
						awaitCancellation()
					} finally {
						call.cancel()
					}
				}
			try {
				call.execute().use { response ->
					require(response.isSuccessful) { "Recording download failed" }
					val body = requireNotNull(response.body)
					// An unknown length reports -1 and passes here, but copyPlaybackAudio still
					// caps the actual bytes read.
					require(body.contentLength() <= 32L shl 20)
					body.byteStream().use { copyPlaybackAudio(it, input, expectedHash) }
				}
			} finally {
				abortOnCancel.cancel()
			}
		} else {
			val file = File(source)
			// Accepts only an absolute, regular, non-symlink file whose canonical path lies under
			// filesDir.
			require(
				file.isAbsolute && file.isFile &&
					!Files.isSymbolicLink(file.toPath()) &&
					file.canonicalFile.toPath().startsWith(
						context.filesDir.canonicalFile.toPath(),
					),
			)
			file.inputStream().use { copyPlaybackAudio(it, input, expectedHash) }
		}

		currentCoroutineContext().ensureActive()
		extractor.setDataSource(input.absolutePath)
		val track = (0 until extractor.trackCount).firstOrNull {
			extractor.getTrackFormat(it).getString(MediaFormat.KEY_MIME) in
				setOf("audio/opus", "audio/vorbis")
		} ?: throw IllegalStateException("Recording cannot be remuxed as WebM")
		extractor.selectTrack(track)
		muxer = MediaMuxer(output.absolutePath, MediaMuxer.OutputFormat.MUXER_OUTPUT_WEBM)
		val outputTrack = muxer.addTrack(extractor.getTrackFormat(track))
		muxer.start()
		// 2 shl 20 gives a 2 MiB direct buffer for each sample.
		val buffer = ByteBuffer.allocateDirect(2 shl 20)
		val info = MediaCodec.BufferInfo()
		var firstTime = -1L
		var samples = 0
		val deadline = System.nanoTime() + 20_000_000_000L
		while (true) {
			currentCoroutineContext().ensureActive()
			require(System.nanoTime() < deadline && samples < 100_000) {
				"Recording preparation limit reached"
			}
			val sourceTime = extractor.sampleTime
			if (sourceTime < 0) break
			if (firstTime < 0) firstTime = sourceTime
			// Timestamps are rebased to the first sample and must span at most one hour. For
			// example, a first sample at 5000 µs and a later one at 25000 µs is written at 20000
			// µs.
			require(sourceTime >= firstTime && sourceTime - firstTime <= 60 * 60 * 1_000_000L)
			buffer.clear()
			val size = extractor.readSampleData(buffer, 0)
			if (size < 0) break
			require(size <= buffer.capacity())
			val flags = extractor.sampleFlags
			require((flags and MediaExtractor.SAMPLE_FLAG_ENCRYPTED) == 0)
			// Translate extractor sample flags into muxer buffer flags.
			info.set(
				0,
				size,
				sourceTime - firstTime,
				(if ((flags and MediaExtractor.SAMPLE_FLAG_SYNC) != 0) MediaCodec.BUFFER_FLAG_KEY_FRAME else 0) or
					(if ((flags and MediaExtractor.SAMPLE_FLAG_PARTIAL_FRAME) != 0) MediaCodec.BUFFER_FLAG_PARTIAL_FRAME else 0),
			)
			muxer.writeSampleData(outputTrack, buffer, info)
			// Output size is rechecked after every write, so growth stops within one sample of the
			// limit.
			require(output.length() <= 32L shl 20)
			samples++
			extractor.advance()
		}
		require(samples > 0)
		muxer.stop()
		muxer.release()
		// Nulling the muxer here prevents the finally block from releasing it a second time.
		muxer = null
		val length = output.length()
		require(length in 1..(32L shl 20))
		currentCoroutineContext().ensureActive()
		prepared = true
		return output
	} finally {
		// runCatching keeps a cleanup failure from replacing the exception that is already
		// propagating.
		muxer?.let { runCatching { it.release() } }
		runCatching { extractor?.release() }
		input?.delete()
		if (!prepared) output?.delete()
	}
}
