// Stand-in for the Nostr library's NIP-55 signer client (com.bririria.quartz), written from NIP-55:
// background signing through the signer's content provider, foreground signing through an
// activity that the app launches for it and whose result it hands back with newResponse.
package com.bririria.quartz.nip55AndroidSigner.client

import android.content.ContentResolver
import android.content.Intent
import android.net.Uri
import com.bririria.quartz.nip01Core.core.Event
import com.bririria.quartz.nip01Core.crypto.EventHasher
import com.bririria.quartz.nip01Core.signers.EventTemplate
import com.bririria.quartz.nip01Core.signers.SignerExceptions
import com.bririria.quartz.nip55AndroidSigner.api.SignResult
import com.bririria.quartz.nip55AndroidSigner.api.SignerResult
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

class NostrSignerExternal(
    val pubKey: String,
    val packageName: String,
    val contentResolver: ContentResolver,
) {
    private val launchers = CopyOnWriteArrayList<(Intent) -> Unit>()
    private val pending = ConcurrentHashMap<String, CompletableDeferred<Intent>>()

    val backgroundQuery = BackgroundQuery()
    val foregroundQuery = ForegroundQuery()

    fun registerForegroundLauncher(launcher: (Intent) -> Unit) {
        launchers += launcher
    }

    fun unregisterForegroundLauncher(launcher: (Intent) -> Unit) {
        launchers -= launcher
    }

    fun hasForegroundActivity(): Boolean = launchers.isNotEmpty()

    /** Hands the result of a foreground request back to the query that waits for it. */
    fun newResponse(data: Intent) {
        data.getStringExtra("id")?.let { pending.remove(it)?.complete(data) }
    }

    /**
     * Asks in the background first; a signer that refuses to sign automatically raises
     * AutomaticallyUnauthorizedException, one that gives no answer is asked in the foreground.
     */
    suspend fun sign(template: EventTemplate): Event {
        val unsigned = Event(
            EventHasher.hashId(pubKey, template.createdAt, template.kind, template.tags, template.content),
            pubKey, template.createdAt, template.kind, template.tags, template.content, "",
        )
        val background = backgroundQuery.sign(unsigned)
        if (background is SignerResult.RequestAddressed.Successful) return background.result.event
        if (background is SignerResult.RequestAddressed.Rejected) throw SignerExceptions.AutomaticallyUnauthorizedException()
        val foreground = foregroundQuery.sign(unsigned)
        return (foreground as? SignerResult.RequestAddressed.Successful)?.result?.event
            ?: throw convertExceptions("Could not sign", foreground)
    }

    fun convertExceptions(title: String, result: SignerResult<*>): Exception = when (result) {
        is SignerResult.RequestAddressed.Rejected -> SignerExceptions.ManuallyUnauthorizedException("$title: the signer refused")
        is SignerResult.RequestAddressed.ReceivedButCouldNotParse -> SignerExceptions.CouldNotPerformException("$title: ${result.message}")
        is SignerResult.NoAnswer -> SignerExceptions.TimedOutException("$title: the signer did not answer")
        is SignerResult.RequestAddressed.Successful -> IllegalStateException(title)
    }

    /** A signed answer is the signer's event, or the request with the signature it returned. */
    private fun signed(unsigned: Event, event: String?, signature: String?): SignerResult<SignResult> {
        val parsed = event?.let { runCatching { Event.fromJson(it) }.getOrNull() }
            ?: signature?.let { Event(unsigned.id, unsigned.pubKey, unsigned.createdAt, unsigned.kind, unsigned.tags, unsigned.content, it) }
            ?: return SignerResult.RequestAddressed.ReceivedButCouldNotParse("No signature")
        return SignerResult.RequestAddressed.Successful(SignResult(parsed))
    }

    inner class BackgroundQuery {
        fun sign(unsigned: Event): SignerResult<SignResult> {
            val uri = Uri.parse("content://$packageName.SIGN_EVENT")
            val cursor = runCatching {
                contentResolver.query(uri, arrayOf(unsigned.toJson(), "", pubKey), null, null, null)
            }.getOrNull() ?: return SignerResult.NoAnswer()
            return cursor.use {
                if (it.getColumnIndex("rejected") >= 0) return@use SignerResult.RequestAddressed.Rejected()
                if (!it.moveToFirst()) return@use SignerResult.NoAnswer()
                fun column(name: String) = it.getColumnIndex(name).takeIf { index -> index >= 0 }?.let(it::getString)
                signed(unsigned, column("event"), column("result"))
            }
        }
    }

    inner class ForegroundQuery {
        suspend fun sign(unsigned: Event): SignerResult<SignResult> {
            val launcher = launchers.lastOrNull() ?: return SignerResult.NoAnswer()
            val id = UUID.randomUUID().toString()
            val answer = CompletableDeferred<Intent>()
            pending[id] = answer
            try {
                val request = Intent(Intent.ACTION_VIEW, Uri.parse("nostrsigner:${unsigned.toJson()}")).apply {
                    `package` = packageName
                    putExtra("type", "sign_event")
                    putExtra("id", id)
                    putExtra("current_user", pubKey)
                }
                // Callers sign from worker threads; the activity is started from the main thread.
                withContext(Dispatchers.Main.immediate) { launcher(request) }
                val data = withTimeoutOrNull(120_000) { answer.await() } ?: return SignerResult.NoAnswer()
                if (data.getBooleanExtra("rejected", false)) return SignerResult.RequestAddressed.Rejected()
                return signed(unsigned, data.getStringExtra("event"), data.getStringExtra("result"))
            } finally {
                pending.remove(id)
            }
        }
    }
}
