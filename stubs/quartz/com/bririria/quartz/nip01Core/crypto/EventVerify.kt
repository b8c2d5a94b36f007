// Stand-in for the Nostr library's event check (com.bririria.quartz): the id must be the NIP-01
// hash of the event's fields and the signature a BIP-340 Schnorr signature of that id by pubkey,
// checked with the served secp256k1 package.
package com.bririria.quartz.nip01Core.crypto

import com.bririria.quartz.nip01Core.core.Event
import fr.acinq.secp256k1.Secp256k1

fun Event.verify(): Boolean = runCatching {
    val hash = EventHasher.hashIdBytes(pubKey, createdAt, kind, tags, content)
    hash.toHex() == id && sig.length == 128 && pubKey.length == 64 &&
        Secp256k1.verifySchnorr(sig.hexToBytes(), hash, pubKey.hexToBytes())
}.getOrDefault(false)
