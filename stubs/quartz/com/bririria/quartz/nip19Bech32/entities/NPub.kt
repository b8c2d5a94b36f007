// Stand-in for the Nostr library's NIP-19 npub entity (com.bririria.quartz).
package com.bririria.quartz.nip19Bech32.entities

import com.bririria.quartz.nip01Core.crypto.hexToBytes
import com.bririria.quartz.nip19Bech32.Bech32

data class NPub(val hex: String) {
    companion object {
        fun create(hex: String): String = Bech32.encode("npub", hex.hexToBytes())
    }
}
