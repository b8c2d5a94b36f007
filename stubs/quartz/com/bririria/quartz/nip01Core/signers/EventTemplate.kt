// Stand-in for the Nostr library's unsigned event (com.bririria.quartz): what a signer is asked to sign.
package com.bririria.quartz.nip01Core.signers

class EventTemplate(
    val createdAt: Long,
    val kind: Int,
    val tags: Array<Array<String>>,
    val content: String,
)
