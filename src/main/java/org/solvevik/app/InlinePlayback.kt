/*
 * Runs one shared MediaPlayer for inline audio and exposes its status as Compose state that the UI
 * reads. The entry point is toggle: it pauses or resumes the current source, cancels a source that
 * is still preparing, or stops everything and opens the new source. open prepares asynchronously,
 * and its prepared callback either starts playback or, when the stream reports no duration,
 * fetches a local copy on the IO dispatcher and reopens that copy with the same token. Each stop
 * bumps generation, so callbacks and coroutines from an older player find a mismatch and do
 * nothing. Position advances only when a caller invokes updatePosition repeatedly or calls seek.
 */
package org.solvevik.app

import android.content.Context
import android.media.MediaPlayer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal object InlinePlayback {
    /**
     * The main-immediate dispatcher keeps state writes on the main thread. SupervisorJob stops a
     * failing launch from cancelling the other children.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    /**
     * Job for the local-copy fetch, which stop cancels.
     */
    private var preparation: Job? = null
    var player: MediaPlayer? by mutableStateOf(null)
        private set
    var url: String? by mutableStateOf(null)
        private set
    var playing by mutableStateOf(false)
        private set
    var loading by mutableStateOf(false)
        private set
    var failed by mutableStateOf(false)
        private set
    var duration by mutableStateOf(0)
        private set
    var position by mutableStateOf(0f)
        private set
    var speed by mutableStateOf(1f)
        private set
    /**
     * Becomes true once playback switches to the local copy, and is cleared by stop.
     */
    var preparedCopy by mutableStateOf(false)
        private set

    // Bumped on every stop so callbacks from an older player can tell they are stale.
    private var generation = 0L
    /**
     * Local copy owned by this object after adoption. stop deletes it.
     */
    private var temporaryAudio: File? = null

    /**
     * generation is bumped first so that in-flight callbacks are already stale before any state is
     * cleared. Errors from release are swallowed, and the file is deleted on IO so the caller is
     * not blocked.
     */
    fun stop() {
        generation += 1
        preparation?.cancel()
        preparation = null
        val current = player
        val temporary = temporaryAudio
        temporaryAudio = null
        player = null
        url = null
        playing = false
        loading = false
        failed = false
        duration = 0
        position = 0f
        preparedCopy = false
        try {
            current?.release()
        } catch (_: Throwable) {
        }
        temporary?.let { audio -> scope.launch(Dispatchers.IO) { audio.delete() } }
    }

    private fun fail(source: String) {
        stop()
        // url must be set after stop, because stop clears it. This leaves the failure tied to this
        // source for the UI.
        url = source
        failed = true
    }

    fun toggle(
        source: String,
        initialSpeed: Float,
        context: Context? = null,
        verifiedHash: String? = null,
    ) {
        // While recording is active or processing, the call does nothing.
        if (RecordingService.state.value.active || RecordingService.state.value.processing) return
        if (url == source && loading) {
            stop()
            return
        }
        val current = player
        if (url == source && current != null) {
            try {
                if (playing) {
                    current.pause()
                } else {
                    try {
                        // The speed is reapplied on resume because changeSpeed skips paused
                        // players. Errors from setting the speed are ignored, so resuming still
                        // proceeds.
                        current.playbackParams = current.playbackParams.setSpeed(speed)
                    } catch (_: Throwable) {
                    }
                    current.start()
                }
                playing = !playing
            } catch (_: Throwable) {
                fail(source)
            }
            return
        }
        stop()
        url = source
        speed = initialSpeed
        // The source is also the data source here, and the generation bumped by stop becomes the
        // token.
        open(source, source, context, verifiedHash, generation)
    }

    fun changeSpeed(value: Float) {
        speed = value
        // While loading or paused the value is only stored. startPrepared or a resume in toggle
        // applies it later.
        if (loading || !playing) return
        player?.let { active ->
            try {
                active.playbackParams = active.playbackParams.setSpeed(value)
            } catch (_: Throwable) {
            }
        }
    }

    fun seek(milliseconds: Int) {
        if (loading || duration <= 0) return
        try {
            // With a duration of 5000, seek(7000) moves to 5000 and seek(-10) moves to 0.
            position = milliseconds.coerceIn(0, duration).toFloat()
            player?.seekTo(position.toInt())
        } catch (_: Throwable) {
            url?.let(::fail)
        }
    }

    fun updatePosition() {
        if (!playing) return
        try {
            val value = player!!.currentPosition.toFloat().coerceAtLeast(0f)
            // When the duration is unknown (0), the position is only kept non-negative.
            position = if (duration > 0) value.coerceAtMost(duration.toFloat()) else value
        } catch (_: Throwable) {
            url?.let(::fail)
        }
    }

    private fun open(
        dataSource: String,
        source: String,
        context: Context?,
        verifiedHash: String?,
        token: Long,
    ) {
        try {
            val created = MediaPlayer()
            // player is assigned before preparation so that listeners can match callbacks by
            // identity.
            player = created
            loading = true
            created.setDataSource(dataSource)
            created.setOnPreparedListener { prepared ->
                if (player != prepared || generation != token) return@setOnPreparedListener
                // Without a known duration the stream is not seekable; switch to a verified local copy.
                if (prepared.duration <= 0 && context != null && verifiedHash != null) {
                    // The job is stored so that stop can cancel the fetch.
                    preparation = scope.launch {
                        try {
                            withContext(Dispatchers.IO) {
                                val copy = seekableRecording(context, source, verifiedHash)
                                var adopted = false
                                try {
                                    withContext(Dispatchers.Main.immediate) {
                                        if (generation == token && player == prepared) {
                                            prepared.release()
                                            player = null
                                            temporaryAudio = copy
                                            preparedCopy = true
                                            adopted = true
                                            // The copy is opened with a null context and hash, so
                                            // a copy without a duration starts directly and is
                                            // never fetched again.
                                            open(copy.absolutePath, source, null, null, token)
                                        }
                                    }
                                } finally {
                                    // The copy is removed when it was not adopted, for example
                                    // after a stale token or a cancelled switch.
                                    if (!adopted) copy.delete()
                                }
                            }
                        } catch (ex: CancellationException) {
                            // The cancellation is rethrown so that a stop is not treated as a
                            // failure.
                            throw ex
                        } catch (_: RecordingHashMismatch) {
                            if (generation == token && player == prepared) fail(source)
                        } catch (_: Exception) {
                            // Any other error falls back to playing the original stream without
                            // seeking.
                            if (generation == token && player == prepared) startPrepared(prepared, source)
                        }
                    }
                } else {
                    startPrepared(prepared, source)
                }
            }
            created.setOnCompletionListener { completed ->
                if (player == completed) stop()
            }
            created.setOnErrorListener { errored, _, _ ->
                if (player == errored) fail(source)
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener.
                true
            }
            created.prepareAsync()
        } catch (_: Throwable) {
            fail(source)
        }
    }

    private fun startPrepared(prepared: MediaPlayer, source: String) {
        try {
            // An unknown or negative duration becomes 0, and seek then ignores requests.
            duration = prepared.duration.coerceAtLeast(0)
            try {
                prepared.playbackParams = prepared.playbackParams.setSpeed(speed)
            } catch (_: Throwable) {
            }
            prepared.start()
            playing = true
            loading = false
        } catch (_: Throwable) {
            fail(source)
        }
    }
}
