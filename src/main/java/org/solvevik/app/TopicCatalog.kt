/*
 * Reads the bundled topics-en.json asset and turns each entry of its topics array into a
 * TopicPage, sorted by lowercased title so letter case does not change the order.
 */
package org.solvevik.app

import android.content.Context
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object TopicCatalog {
    fun load(context: Context): List<TopicPage> {
        val root = Protocol.json.parseToJsonElement(
            context.assets.open("topics-en.json").bufferedReader().use { it.readText() }
        ).jsonObject
        // Each entry must have all five fields as primitives; a missing key or nested value
        // throws, failing the whole load.
        return root.getValue("topics").jsonArray.map {
            val topic = it.jsonObject
            TopicPage(
                slug = topic.getValue("slug").jsonPrimitive.content,
                title = topic.getValue("title").jsonPrimitive.content,
                category = topic.getValue("category").jsonPrimitive.content,
                body = topic.getValue("body").jsonPrimitive.content,
                url = topic.getValue("url").jsonPrimitive.content
            )
        }.sortedBy { it.title.lowercase() }
    }
}
