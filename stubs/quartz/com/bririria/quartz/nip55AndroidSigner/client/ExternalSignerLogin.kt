// Stand-in for the Nostr library's NIP-55 login (com.bririria.quartz), written from NIP-55: a
// get_public_key intent to the signer app, whose result carries the key and the signer's package.
package com.bririria.quartz.nip55AndroidSigner.client

import android.content.Intent
import android.net.Uri
import com.bririria.quartz.nip55AndroidSigner.api.LoginResult
import com.bririria.quartz.nip55AndroidSigner.api.SignerResult
import com.bririria.quartz.nip55AndroidSigner.api.permission.Permission
import com.bririria.quartz.nip19Bech32.Nip19Parser
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

object ExternalSignerLogin {
    fun createIntent(permissions: List<Permission>, packageName: String): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse("nostrsigner:")).apply {
            `package` = packageName
            putExtra("type", "get_public_key")
            putExtra("permissions", JsonArray(permissions.map { permission ->
                buildJsonObject {
                    put("type", permission.type.code)
                    permission.kind?.let { put("kind", it) }
                }
            }).toString())
        }

    fun parseResult(intent: Intent): SignerResult<LoginResult> {
        if (intent.getBooleanExtra("rejected", false)) return SignerResult.RequestAddressed.Rejected()
        val raw = intent.getStringExtra("result") ?: return SignerResult.RequestAddressed.ReceivedButCouldNotParse("No key")
        // Signers answer with an npub or a hex key.
        val key = if (raw.startsWith("npub1")) Nip19Parser.parseAll(raw).singleOrNull()?.hex else raw
        return SignerResult.RequestAddressed.Successful(LoginResult(key, intent.getStringExtra("package")))
    }
}
