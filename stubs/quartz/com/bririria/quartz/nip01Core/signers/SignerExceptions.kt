// Stand-in for the Nostr library's signer errors (com.bririria.quartz).
package com.bririria.quartz.nip01Core.signers

sealed class SignerExceptions(message: String) : Exception(message) {
    /** The signer app refused to sign without asking its user. */
    class AutomaticallyUnauthorizedException : SignerExceptions("The signer refused to sign automatically")
    class ManuallyUnauthorizedException(message: String) : SignerExceptions(message)
    class CouldNotPerformException(message: String) : SignerExceptions(message)
    class TimedOutException(message: String) : SignerExceptions(message)
}
