// Stand-in for the Nostr library's NIP-19 parser (com.bririria.quartz): finds the npub entities
// in a text; other NIP-19 kinds are not read by this app.
package com.bririria.quartz.nip19Bech32

import com.bririria.quartz.nip01Core.crypto.toHex
import com.bririria.quartz.nip19Bech32.entities.NPub

object Nip19Parser {
    private val npub = Regex("(?:nostr:)?(npub1[02-9ac-hj-np-z]+)", RegexOption.IGNORE_CASE)

    fun parseAll(text: String): List<NPub> = npub.findAll(text).mapNotNull { match ->
        runCatching {
            val (hrp, data) = Bech32.decode(match.groupValues[1])
            if (hrp == "npub" && data.size == 32) NPub(data.toHex()) else null
        }.getOrNull()
    }.toList()
}
