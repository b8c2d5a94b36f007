// Stand-in for the Nostr relays the app names (Protocol.relays): a NIP-01 relay over WebSocket.
// REQ answers the stored events that match any of its filters (ids, authors, kinds, #x tags,
// since, until, limit), newest first, then EOSE, and keeps the subscription open for new events
// until CLOSE; EVENT is checked with the library's verify(), stored and answered with OK.
package org.solvevik.standins

import com.bririria.quartz.nip01Core.core.Event
import com.bririria.quartz.nip01Core.crypto.verify
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import okhttp3.WebSocket
import okhttp3.WebSocketListener

class RelayStandIn {
    private val events = LinkedHashMap<String, Event>()
    private val subscriptions = ConcurrentHashMap<WebSocket, MutableMap<String, List<JsonObject>>>()
    private val newest = compareByDescending<Event> { it.createdAt }.thenBy { it.id }

    /** Stores a signed event and sends it to the open subscriptions it matches; null, or why it was refused. */
    fun accept(event: Event): String? {
        if (!event.verify()) return "invalid: bad id or signature"
        // Events are keyed by id only. Unlike a NIP-01 relay, this stub keeps every version of a
        // replaceable or addressable kind (0, 3, 10000–19999, 30000–39999) instead of only the
        // newest one. It also stores ephemeral kinds (20000–29999), which NIP-01 relays do not
        // store.
        synchronized(events) { if (events.putIfAbsent(event.id, event) != null) return null }
        subscriptions.forEach { (socket, subs) ->
            subs.filterValues { filters -> filters.any { matches(it, event) } }.keys.forEach { send(socket, "EVENT", it, event) }
        }
        return null
    }

    fun events(): List<Event> = synchronized(events) { events.values.sortedWith(newest) }

    fun clear() = synchronized(events) { events.clear() }

    /** One listener per connection. */
    fun connection() = object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: okhttp3.Response) { subscriptions[webSocket] = ConcurrentHashMap() }
        override fun onMessage(webSocket: WebSocket, text: String) = handle(webSocket, text)
        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) { subscriptions.remove(webSocket); webSocket.close(1000, null) }
        override fun onFailure(webSocket: WebSocket, t: Throwable, response: okhttp3.Response?) { subscriptions.remove(webSocket) }
    }

    private fun handle(socket: WebSocket, text: String) {
        val message = runCatching { Json.parseToJsonElement(text).jsonArray }.getOrNull()
        val subId = message?.getOrNull(1)?.let { (it as? JsonPrimitive)?.contentOrNull }
        when ((message?.getOrNull(0) as? JsonPrimitive)?.contentOrNull) {
            "EVENT" -> {
                val event = runCatching { Event.fromJson(message!![1].toString()) }.getOrNull()
                    ?: return send(socket, "NOTICE", "invalid: event could not be read")
                val refused = accept(event)
                socket.send(JsonArray(listOf(JsonPrimitive("OK"), JsonPrimitive(event.id), JsonPrimitive(refused == null), JsonPrimitive(refused ?: ""))).toString())
            }
            "REQ" -> {
                val filters = runCatching { message!!.drop(2).map { it.jsonObject } }.getOrNull()
                // A refused REQ gets a NOTICE here even when it carries an id, whereas a NIP-01
                // relay answers a refused subscription with CLOSED and that id.
                if (subId == null || filters.isNullOrEmpty()) return send(socket, "NOTICE", "invalid: REQ needs an id and filters")
                subscriptions[socket]?.put(subId, filters)
                val stored = events()
                filters.flatMap { f -> stored.filter { matches(f, it) }.take(f["limit"]?.jsonPrimitive?.intOrNull ?: Int.MAX_VALUE) }
                    .distinctBy { it.id }.sortedWith(newest).forEach { send(socket, "EVENT", subId, it) }
                send(socket, "EOSE", subId)
            }
            "CLOSE" -> subId?.let { subscriptions[socket]?.remove(it) }
            else -> send(socket, "NOTICE", "invalid: unknown message")
        }
    }

    private fun matches(filter: JsonObject, event: Event): Boolean {
        fun values(key: String) = (filter[key] as? JsonArray)?.map { it.jsonPrimitive.content }
        return values("ids")?.contains(event.id) != false &&
            values("authors")?.contains(event.pubKey) != false &&
            values("kinds")?.contains(event.kind.toString()) != false &&
            event.createdAt >= (filter["since"]?.jsonPrimitive?.longOrNull ?: Long.MIN_VALUE) &&
            event.createdAt <= (filter["until"]?.jsonPrimitive?.longOrNull ?: Long.MAX_VALUE) &&
            filter.keys.filter { it.length == 2 && it[0] == '#' }.all { key ->
                val wanted = values(key).orEmpty()
                event.tags.any { it.size > 1 && it[0] == key.substring(1) && it[1] in wanted }
            }
    }

    private fun send(socket: WebSocket, type: String, subId: String, event: Event? = null) {
        socket.send("[\"$type\",${JsonPrimitive(subId)}${event?.let { "," + it.toJson() } ?: ""}]")
    }
}
