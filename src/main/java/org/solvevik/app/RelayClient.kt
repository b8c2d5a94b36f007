/*
 * Reads and publishes events over WebSocket relays listed in Protocol.relays, opening one
 * short-lived socket per relay for each call. fetch queries every relay concurrently through
 * fetchFrom, then merges the answers and removes duplicates by event id. publish first checks the
 * event's signature and whether the event already exists, then sends it to every relay through
 * publishTo and confirms it with another fetch. Each request has its own coroutine timeout, so the
 * shared client sets no read timeout. close releases the client's threads and connections and
 * should come after the last request.
 */
package org.solvevik.app

import com.bririria.quartz.nip01Core.core.Event
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

class RelayClient {
    /**
     * A read timeout of zero turns off OkHttp's read timeout for open sockets, so only the
     * withTimeoutOrNull limits end a request.
     */
    private val client = OkHttpClient.Builder()
        .connectTimeout(5, TimeUnit.SECONDS)
        .readTimeout(0, TimeUnit.SECONDS)
        .build()

    suspend fun fetch(filter: Filter): List<Event> = coroutineScope {
        // fetchFrom returns null for a failed relay and an empty list for a relay that answered
        // with no matches, so these two cases stay separate here.
        val queries = Protocol.relays.map { relay -> async { fetchFrom(relay, filter) } }.awaitAll()
        // An error is thrown only if every relay failed. The merge keeps the first copy of each
        // id, in relay order.
        if (queries.any { it != null }) queries.filterNotNull().flatten().distinctBy { it.id }
        else error("No configured relay could be reached")
    }

    // Yields null when the relay fails, closes the subscription or does not answer in time.
    private suspend fun fetchFrom(relay: String, filter: Filter): List<Event>? = withTimeoutOrNull(7000L) {
        // Only the first finish call resumes the coroutine, so a later EOSE, CLOSED or failure on
        // the same socket does nothing.
        suspendCancellableCoroutine<List<Event>?> { continuation ->
            val id = UUID.randomUUID().toString()
            // Keying the map by id means a repeated event replaces the earlier copy and is not
            // counted twice toward the limit.
            val events = linkedMapOf<String, Event>()
            val socket = client.newWebSocket(Request.Builder().url(relay).build(), object : WebSocketListener() {
                override fun onOpen(webSocket: WebSocket, response: Response) {
                    webSocket.send(JsonArray(listOf(JsonPrimitive("REQ"), JsonPrimitive(id), filter.toJson())).toString())
                }
                override fun onMessage(webSocket: WebSocket, text: String) {
                    // Frames longer than 512100 characters are dropped without being parsed.
                    if (text.length > 512100) return
                    val arr = runCatching { Protocol.json.parseToJsonElement(text).jsonArray }.getOrNull() ?: return
                    val type = runCatching { arr[0].jsonPrimitive.content }.getOrNull() ?: return
                    val sub = runCatching { arr[1].jsonPrimitive.content }.getOrNull() ?: return
                    // Messages for other subscription ids are ignored, so only this request's
                    // random id can add events or end it.
                    if (sub != id) return
                    if (type == "EVENT" && arr.size >= 3 && events.size < filter.limit) {
                        val event = Protocol.parseEvent(arr[2].toString())
                        // The relay's answer is checked again on this side, so an event is kept
                        // only if it passes the kind, id and author filters.
                        if (event == null || event.kind !in filter.kinds || (filter.ids.isNotEmpty() && event.id !in filter.ids) || (filter.authors.isNotEmpty() && event.pubKey !in filter.authors)) return
                        // Every tag letter needs at least one event tag whose first element is
                        // that letter and whose second element is one of the allowed values.
                        for ((letter, values) in filter.tags) if (event.tags.none { it.firstOrNull() == letter && it.getOrNull(1) in values }) return
                        events[event.id] = event
                        // When the limit is reached, the request ends with success before EOSE
                        // arrives.
                        if (events.size >= filter.limit) finish(webSocket, true)
                    } else if (type == "EOSE") finish(webSocket, true)
                    else if (type == "CLOSED") finish(webSocket, false)
                }
                override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = finish(webSocket, false)
                private fun finish(webSocket: WebSocket, success: Boolean) {
                    if (!continuation.isActive) return
                    webSocket.send(JsonArray(listOf(JsonPrimitive("CLOSE"), JsonPrimitive(id))).toString())
                    webSocket.close(1000, null)
                    continuation.resume(if (success) events.values.toList() else null)
                }
            })
            // If the timeout fires, the socket is cancelled so it does not stay open.
            continuation.invokeOnCancellation { socket.cancel() }
        }
    }

    suspend fun publish(event: Event): Boolean = coroutineScope {
        if (!Protocol.verified(event)) return@coroutineScope false
        // Skip publishing when a relay already holds the event.
        val filter = Filter(listOf(event.kind), listOf(event.pubKey), listOf(event.id), limit = 1)
        // An event that is already stored reports true and is not sent again.
        if (fetchOrEmpty(filter).any { it.id == event.id }) return@coroutineScope true
        val accepted = Protocol.relays.map { relay -> async { publishTo(relay, event) } }.awaitAll().count { it }
        // With three relays, two must accept. With one relay, one must accept. With no relays,
        // zero are required, but the check that follows finds no relay and returns false.
        val required = minOf(2, Protocol.relays.size)
        if (accepted < required) return@coroutineScope false
        // A final fetch must find the event, so acceptance alone is not enough.
        fetchOrEmpty(filter).any { it.id == event.id }
    }

    // No reachable relay reads as no event here, so publish answers false rather than throwing.
    private suspend fun fetchOrEmpty(filter: Filter): List<Event> =
        try { fetch(filter) } catch (e: CancellationException) { throw e } catch (e: IllegalStateException) { emptyList() }

    /**
     * A timeout returns false through the elvis operator at the end.
     */
    private suspend fun publishTo(relay: String, event: Event): Boolean = withTimeoutOrNull(8000L) {
        suspendCancellableCoroutine<Boolean> { continuation ->
            val socket = client.newWebSocket(Request.Builder().url(relay).build(), object : WebSocketListener() {
                override fun onOpen(webSocket: WebSocket, response: Response) {
                    webSocket.send("""["EVENT",${event.toJson()}]""")
                }
                override fun onMessage(webSocket: WebSocket, text: String) {
                    if (text.length > 4096) return
                    val arr = runCatching { Protocol.json.parseToJsonElement(text).jsonArray }.getOrNull() ?: return
                    // Only an "OK" reply for this event's id counts, and it must have at least
                    // three elements.
                    if (arr.size < 3 || runCatching { arr[0].jsonPrimitive.content }.getOrNull() != "OK" || runCatching { arr[1].jsonPrimitive.content }.getOrNull() != event.id) return
                    // The acceptance flag counts only if its content is exactly "true". Any other
                    // value, or an element that is not a primitive, means rejection.
                    val accepted = runCatching { arr[2].jsonPrimitive.content == "true" }.getOrDefault(false)
                    if (continuation.isActive) continuation.resume(accepted)
                    webSocket.close(1000, null)
                }
                override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                    if (continuation.isActive) continuation.resume(false)
                }
            })
            continuation.invokeOnCancellation { socket.cancel() }
        }
    } ?: false

    /**
     * Shut down the owned HTTP client's executor and pooled connections without letting cancellation
     * skip the release step.
     */
    suspend fun close() = withContext(Dispatchers.IO + NonCancellable) {
        client.dispatcher.executorService.shutdown()
        client.connectionPool.evictAll()
    }

    data class Filter(
        val kinds: List<Int>,
        val authors: List<String> = emptyList(),
        val ids: List<String> = emptyList(),
        val tags: Map<String, List<String>> = emptyMap(),
        val limit: Int = 100,
        val since: Long? = null,
    ) {
        fun toJson() = buildJsonObject {
            put("kinds", buildJsonArray { kinds.forEach { add(JsonPrimitive(it)) } })
            if (authors.isNotEmpty()) put("authors", buildJsonArray { authors.forEach { add(JsonPrimitive(it)) } })
            if (ids.isNotEmpty()) put("ids", buildJsonArray { ids.forEach { add(JsonPrimitive(it)) } })
            for ((letter, values) in tags) put("#$letter", buildJsonArray { values.forEach { add(JsonPrimitive(it)) } })
            // The sent limit is kept between 1 and 500, so 1000 is sent as 500 and 0 as 1.
            put("limit", limit.coerceIn(1, 500))
            since?.let { put("since", it) }
            // until is the current Unix time in seconds plus 300, which also allows events dated
            // up to five minutes ahead.
            put("until", System.currentTimeMillis() / 1000 + 300)
        }
    }
}
