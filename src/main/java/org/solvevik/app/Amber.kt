/*
 * Connects the app to an external NIP-55 signer app, covering login, storing the account and
 * signing events. loginIntent asks for SIGN_EVENT permission on a fixed list of kinds, and
 * parseLogin takes a lowercase hex pubkey from the login result. saveAccount writes that pubkey to
 * the "account" preferences, account reads it back, and signOut removes it. sign uses a signer
 * built by signer for that pubkey and rejects any returned event that does not match the request.
 */
package org.solvevik.app

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.bririria.quartz.nip01Core.core.Event
import com.bririria.quartz.nip01Core.crypto.EventHasher
import com.bririria.quartz.nip01Core.signers.EventTemplate
import com.bririria.quartz.nip01Core.signers.SignerExceptions
import com.bririria.quartz.nip55AndroidSigner.api.CommandType
import com.bririria.quartz.nip55AndroidSigner.api.SignerResult
import com.bririria.quartz.nip55AndroidSigner.api.permission.Permission
import com.bririria.quartz.nip55AndroidSigner.client.ExternalSignerLogin
import com.bririria.quartz.nip55AndroidSigner.client.NostrSignerExternal

object Amber {
    /**
     * Thrown by sign when there is no foreground activity and the background query does not
     * succeed.
     */
    class ApprovalRequired : IllegalStateException("Open Amber to approve this recording")

    /**
     * A stored value that fails Protocol.hex64 is returned as null, the same as no account.
     */
    fun account(context: Context): String? = context.getSharedPreferences("account", Context.MODE_PRIVATE)
        .getString("pubkey", null)
        ?.takeIf(Protocol.hex64::matches)
    fun loginIntent(): Intent = ExternalSignerLogin.createIntent(permissions, "com.greenart7c3.nostrsigner")

    /**
     * Returns null when no request is active, when the response id differs from activeId, or when
     * the result code is neither OK nor CANCELED. For example, CANCELED with null data and
     * activeId "a" gives an Intent with id "a" and rejected true.
     */
    fun normalizeResult(resultCode: Int, data: Intent?, activeId: String?): Intent? {
        if (activeId == null) return null
        val responseId = data?.getStringExtra("id")
        if (responseId != null && responseId != activeId) return null
        if (resultCode != Activity.RESULT_OK && resultCode != Activity.RESULT_CANCELED) return null

        /**
         * The copy leaves the caller's data Intent unchanged.
         */
        return (if (data == null) Intent() else Intent(data)).apply {
            if (responseId == null) putExtra("id", activeId)
            if (resultCode == Activity.RESULT_CANCELED) putExtra("rejected", true)
        }
    }

    fun parseLogin(data: Intent?): String? {
        val account = (data?.let { ExternalSignerLogin.parseResult(it) } as? SignerResult.RequestAddressed.Successful)
            ?.result ?: return null
        val owner = account.pubkey?.lowercase()
        // The key is lowercased before the hex check, and it is accepted only from the expected
        // signer package.
        return owner?.takeIf { account.packageName == "com.greenart7c3.nostrsigner" && Protocol.hex64.matches(it) }
    }

    fun saveAccount(context: Context, pubkey: String) {
        require(Protocol.hex64.matches(pubkey))
        // commit() writes synchronously and returns false on failure, which check turns into an
        // IllegalStateException.
        check(context.getSharedPreferences("account", Context.MODE_PRIVATE)
            .edit().putString("pubkey", pubkey).commit()) { "Could not save account on this device" }
    }

    /**
     * createdAt is in epoch seconds, and the same value is used for the hash and for the final
     * comparison.
     */
    suspend fun sign(signer: NostrSignerExternal, kind: Int, tags: Array<Array<String>>, content: String, createdAt: Long = System.currentTimeMillis() / 1000): Event {
        val event = if (signer.hasForegroundActivity()) {
            try {
                signer.sign(EventTemplate(createdAt, kind, tags, content))
            } catch (e: SignerExceptions.AutomaticallyUnauthorizedException) {
                // Signer refused to sign automatically: ask it again through the foreground query
                val unsigned = Event(
                    EventHasher.hashId(signer.pubKey, createdAt, kind, tags, content),
                    signer.pubKey, createdAt, kind, tags, content, "")
                // The unsigned event carries the hashed id and an empty signature for the signer
                // to fill in.
                val result = signer.foregroundQuery.sign(unsigned)
                (result as? SignerResult.RequestAddressed.Successful)?.result?.event
                    ?: throw signer.convertExceptions("Could not sign", result)
            }
        } else {
            val unsigned = Event(
                EventHasher.hashId(signer.pubKey, createdAt, kind, tags, content),
                signer.pubKey, createdAt, kind, tags, content, "")
            (signer.backgroundQuery.sign(unsigned) as? SignerResult.RequestAddressed.Successful)?.result?.event
                ?: throw ApprovalRequired()
        }
        // require throws IllegalArgumentException unless every requested field matches and the
        // signature verifies.
        require(event.pubKey == signer.pubKey && event.kind == kind && event.createdAt == createdAt &&
            event.content == content && event.tags.contentDeepEquals(tags) && Protocol.verified(event)) {
            "Amber returned a different or invalid event"
        }
        return event
    }

    fun signOut(context: Context) {
        check(context.getSharedPreferences("account", Context.MODE_PRIVATE).edit().remove("pubkey").commit()) {
            "Could not sign out on this device"
        }
    }

    fun signer(context: Context, owner: String) =
        NostrSignerExternal(owner, "com.greenart7c3.nostrsigner", context.contentResolver!!)

    private val permissions = listOf(4200, 24242, 34200, 34201, 1111, 7).map {
        Permission(CommandType.SIGN_EVENT, it)
    }
}
