// Stand-in for the Nostr library's NIP-01 event (com.bririria.quartz), which is not in this tree:
// only the members the app calls, written from NIP-01.
package com.bririria.quartz.nip01Core.core

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.int
import kotlinx.serialization.json.put

open class Event(
    val id: String,
    val pubKey: String,
    val createdAt: Long,
    val kind: Int,
    val tags: Array<Array<String>>,
    val content: String,
    val sig: String,
) {
    fun toJson(): String = buildJsonObject {
        put("id", id)
        put("pubkey", pubKey)
        put("created_at", createdAt)
        put("kind", kind)
        put("tags", tagsJson(tags))
        put("content", content)
        put("sig", sig)
    }.toString()

    companion object {
        fun tagsJson(tags: Array<Array<String>>) = JsonArray(tags.map { tag -> JsonArray(tag.map(::JsonPrimitive)) })

        fun fromJson(json: String): Event {
            val obj = Json.parseToJsonElement(json).jsonObject
            fun text(name: String) = requireNotNull(obj[name]) { "missing $name" }.jsonPrimitive.also { require(it.isString) { "$name is not a string" } }.content
            return Event(
                text("id"),
                text("pubkey"),
                requireNotNull(obj["created_at"]).jsonPrimitive.long,
                requireNotNull(obj["kind"]).jsonPrimitive.int,
                requireNotNull(obj["tags"]).jsonArray.map { tag ->
                    tag.jsonArray.map { it.jsonPrimitive.also { value -> require(value.isString) }.content }.toTypedArray()
                }.toTypedArray(),
                text("content"),
                text("sig"),
            )
        }
    }
}
