// Stand-in for the Nostr library's event id hashing (com.bririria.quartz): the NIP-01 id is the
// SHA-256 of [0, pubkey, created_at, kind, tags, content] serialised as compact JSON.
package com.bririria.quartz.nip01Core.crypto

import com.bririria.quartz.nip01Core.core.Event
import java.security.MessageDigest
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive

object EventHasher {
    fun serialize(pubKey: String, createdAt: Long, kind: Int, tags: Array<Array<String>>, content: String): String =
        JsonArray(listOf(JsonPrimitive(0), JsonPrimitive(pubKey), JsonPrimitive(createdAt), JsonPrimitive(kind), Event.tagsJson(tags), JsonPrimitive(content))).toString()

    fun hashIdBytes(pubKey: String, createdAt: Long, kind: Int, tags: Array<Array<String>>, content: String): ByteArray =
        MessageDigest.getInstance("SHA-256").digest(serialize(pubKey, createdAt, kind, tags, content).toByteArray(Charsets.UTF_8))

    fun hashId(pubKey: String, createdAt: Long, kind: Int, tags: Array<Array<String>>, content: String): String =
        hashIdBytes(pubKey, createdAt, kind, tags, content).toHex()
}

fun ByteArray.toHex(): String = joinToString("") { "%02x".format(it) }

fun String.hexToBytes(): ByteArray {
    require(length % 2 == 0 && all { it in '0'..'9' || it in 'a'..'f' || it in 'A'..'F' }) { "not hex" }
    return ByteArray(length / 2) { substring(it * 2, it * 2 + 2).toInt(16).toByte() }
}
