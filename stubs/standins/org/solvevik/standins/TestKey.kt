// Part of the stand-ins (stubs/): a Nostr key that a run or a stand-in holds, signing NIP-01
// events with BIP-340 through the served secp256k1 package, as a real signer or publisher would.
package org.solvevik.standins

import com.bririria.quartz.nip01Core.core.Event
import com.bririria.quartz.nip01Core.crypto.EventHasher
import com.bririria.quartz.nip01Core.crypto.hexToBytes
import com.bririria.quartz.nip01Core.crypto.toHex
import fr.acinq.secp256k1.Secp256k1
import java.security.MessageDigest
import java.security.SecureRandom

class TestKey(val secret: ByteArray = ByteArray(32).also { SecureRandom().nextBytes(it) }) {
    val pubKey: String = Secp256k1.pubkeyCreate(secret).copyOfRange(1, 33).toHex()

    fun sign(kind: Int, tags: Array<Array<String>>, content: String, createdAt: Long = System.currentTimeMillis() / 1000): Event {
        val id = EventHasher.hashId(pubKey, createdAt, kind, tags, content)
        return Event(id, pubKey, createdAt, kind, tags, content, signId(id))
    }

    fun signId(id: String): String = Secp256k1.signSchnorr(id.hexToBytes(), secret, null).toHex()

    companion object {
        /** The publisher of test runs: pom.xml sets compass.publisher to its key. */
        val publisher = TestKey(MessageDigest.getInstance("SHA-256").digest("compass test publisher".toByteArray()))
    }
}
