package org.solvevik.app

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** One section of a recording together with its edit state. */
data class EditSection(
    val id: String,
    val title: String,
    val order: List<String>,
    val excluded: Set<String>,
    val reviewed: Set<String>,
    val sectionExcluded: Boolean,
    val source: JsonObject,       // original JSON; toJson overlays the edit fields on it
) {
    /**
     * Starting from a copy of the source keeps every field this class does not model; the four
     * edit fields always replace any values already under those keys.
     */
    fun toJson(): JsonObject = JsonObject(source.toMutableMap().also {
        it["order"] = JsonArray(order.map(::JsonPrimitive))
        it["excluded"] = JsonArray(excluded.map(::JsonPrimitive))
        it["reviewed"] = JsonArray(reviewed.map(::JsonPrimitive))
        it["sectionExcluded"] = JsonPrimitive(sectionExcluded)
    })
}
