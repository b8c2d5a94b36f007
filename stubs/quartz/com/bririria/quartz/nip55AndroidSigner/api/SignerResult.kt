// Stand-in for the Nostr library's NIP-55 results (com.bririria.quartz): what a signer answered.
package com.bririria.quartz.nip55AndroidSigner.api

import com.bririria.quartz.nip01Core.core.Event

sealed class SignerResult<out T> {
    sealed class RequestAddressed<out T> : SignerResult<T>() {
        class Successful<out T>(val result: T) : RequestAddressed<T>()
        class Rejected<out T> : RequestAddressed<T>()
        class ReceivedButCouldNotParse<out T>(val message: String) : RequestAddressed<T>()
    }

    /** The signer gave no answer: not installed, no launcher, or no automatic permission. */
    class NoAnswer<out T> : SignerResult<T>()
}

/** A login answer: the account's key and the signer app that holds it. */
data class LoginResult(val pubkey: String?, val packageName: String?)

/** A signing answer: the signed event. */
data class SignResult(val event: Event)
