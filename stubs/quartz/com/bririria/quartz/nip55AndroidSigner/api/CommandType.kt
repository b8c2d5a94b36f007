// Stand-in for the Nostr library's NIP-55 command names (com.bririria.quartz).
package com.bririria.quartz.nip55AndroidSigner.api

enum class CommandType(val code: String) {
    SIGN_EVENT("sign_event"),
}
