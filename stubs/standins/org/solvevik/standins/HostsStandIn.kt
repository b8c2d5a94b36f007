// Stand-in for every outside host the app names (GAPS.md section 5): the relays of Protocol.relays
// (RelayStandIn), the Blossom servers of Protocol.blossom (BUD-01/02/04: PUT /upload, PUT /mirror,
// GET /<sha256>[.ext]) and the web hosts of the podcast feed, the contributor directory, the
// newsletter, the public blobs and avatars, whose files a run puts in a folder. One HTTPS server
// on a loopback address, port 443, answers for all of them: the JVM's hosts file
// (-Djdk.net.hosts.file, set in pom.xml) is written here to point their names at it, and a
// certificate made at start for those names is trusted through javax.net.ssl.trustStore, before
// the app builds its HTTP clients.
package org.solvevik.standins

import com.bririria.quartz.nip01Core.core.Event
import com.bririria.quartz.nip01Core.crypto.toHex
import com.bririria.quartz.nip01Core.crypto.verify
import java.io.File
import java.net.InetAddress
import java.net.URI
import java.security.KeyStore
import java.security.MessageDigest
import java.util.Base64
import kotlin.concurrent.thread
import kotlin.random.Random
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import mockwebserver3.Dispatcher
import mockwebserver3.MockResponse
import mockwebserver3.MockWebServer
import mockwebserver3.RecordedRequest
import okhttp3.Protocol
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate

object HostsStandIn {
    val hosts = (org.solvevik.app.Protocol.relays + org.solvevik.app.Protocol.blossom).map { URI(it).host } +
        listOf("podcast.feed.example", "directory.example", "newsletter.example", "blobs.example", "avatars.example")
    val relay = RelayStandIn()
    /** Served files, one folder per host name; Blossom blobs are kept there under their hash. */
    lateinit var files: File
        private set
    /** The largest blob each Blossom host takes, by host name; larger uploads and mirrors are refused (413). */
    val sizeLimits = java.util.concurrent.ConcurrentHashMap<String, Int>()
    private const val OWNER = "compass-hosts-stand-in"
    private const val ADDRESS = "compass.standin.address"
    private var owner: Thread? = null
    private val blobPath = Regex("/([0-9a-f]{64})(\\.([a-z0-9]{1,10}))?")
    private val types = mapOf("webm" to "audio/webm", "mp3" to "audio/mpeg", "json" to "application/json", "xml" to "application/rss+xml",
        "yml" to "text/yaml", "png" to "image/png", "jpg" to "image/jpeg", "txt" to "text/plain", "html" to "text/html")

    /** Starts the server once per JVM; later calls return at once. */
    @Synchronized
    fun start(): HostsStandIn = apply {
        if (owner?.isAlive == true) return@apply
        // Each Robolectric sandbox loads its own copy of this object: the copy that started first
        // is stopped through its named thread, which frees the port.
        Thread.getAllStackTraces().keys.filter { it.name == OWNER }.forEach { it.interrupt(); it.join() }
        val hostsFile = File(requireNotNull(System.getProperty("jdk.net.hosts.file")) { "Run with -Djdk.net.hosts.file=<file> so no outside host is called" })
        files = File(hostsFile.parentFile, "files").apply { mkdirs() }
        // A loopback address of its own, kept for the JVM, so that runs on this machine at the same
        // time do not contend for one port 443.
        val address = System.getProperty(ADDRESS) ?: (1..3).joinToString(".", "127.") { "${Random.nextInt(1, 255)}" }
        hostsFile.writeText(hosts.joinToString("\n", postfix = "\n127.0.0.1 localhost\n") { "$address $it" })
        val certificate = HeldCertificate.Builder().commonName("compass stand-in").apply { hosts.forEach(::addSubjectAlternativeName) }.build()
        val password = "stand-in"
        val trustStore = File(hostsFile.parentFile, "trust-${System.nanoTime()}.p12")
        KeyStore.getInstance("PKCS12").apply { load(null, null); setCertificateEntry("stand-in", certificate.certificate) }
            .store(trustStore.outputStream(), password.toCharArray())
        System.setProperty("javax.net.ssl.trustStore", trustStore.path)
        System.setProperty("javax.net.ssl.trustStorePassword", password)
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
        val server = MockWebServer()
        server.protocols = listOf(Protocol.HTTP_1_1)
        server.useHttps(HandshakeCertificates.Builder().heldCertificate(certificate).build().sslSocketFactory())
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = serve(request)
        }
        server.start(InetAddress.getByName(address), 443)
        System.setProperty(ADDRESS, address)
        owner = thread(name = OWNER, isDaemon = true) {
            try { Thread.sleep(Long.MAX_VALUE) } catch (_: InterruptedException) { server.close() }
        }
    }

    /** Stops the server, so no host can be reached until start() runs again. */
    @Synchronized
    fun stop() = Thread.getAllStackTraces().keys.filter { it.name == OWNER }.forEach { it.interrupt(); it.join() }

    /** Stores signed events on the relays, as a client publishing them would. */
    fun publish(vararg events: Event) = events.forEach { event -> relay.accept(event)?.let { error(it) } }

    /** Puts a file at an https URL of one of the hosts. */
    fun addFile(url: String, bytes: ByteArray) {
        val uri = URI(url)
        require(uri.host in hosts && ".." !in uri.path.split('/')) { "Not a served URL: $url" }
        File(files, uri.host + uri.path).apply { parentFile.mkdirs() }.writeBytes(bytes)
    }

    /** Puts a blob on a host as a Blossom upload would and returns its URL. */
    fun addBlob(host: String, bytes: ByteArray, ext: String): String {
        val url = "https://$host/${sha256(bytes)}.$ext"
        addFile(url.substringBeforeLast('.'), bytes)
        return url
    }

    /** Forgets all events, blobs and files. */
    fun clear() {
        relay.clear()
        sizeLimits.clear()
        files.deleteRecursively()
        files.mkdirs()
    }

    private fun serve(request: RecordedRequest): MockResponse {
        val host = request.headers["Host"]?.substringBefore(':')?.takeIf { it in hosts } ?: return status(421, "Unknown host")
        val path = request.url.encodedPath
        return when {
            request.headers["Upgrade"].equals("websocket", ignoreCase = true) -> MockResponse.Builder().webSocketUpgrade(relay.connection()).build()
            request.method == "PUT" && path == "/upload" ->
                store(host, request.body?.toByteArray() ?: ByteArray(0), request.headers["Content-Type"], request.headers["Authorization"])
            request.method == "PUT" && path == "/mirror" -> {
                // The blob to mirror is read from the source host's served folder, not downloaded
                // as a Blossom mirror would, so only /<sha256>[.ext] URLs on a served host can be
                // mirrored.
                val source = runCatching { URI(Json.parseToJsonElement(request.body!!.utf8()).jsonObject["url"]!!.jsonPrimitive.content) }.getOrNull()
                val match = source?.path?.let(blobPath::matchEntire)
                val blob = match?.let { File(files, "${source.host}/${it.groupValues[1]}") }
                if (blob == null || !blob.isFile) status(404, "Blob to mirror not found")
                else store(host, blob.readBytes(), types[match.groupValues[3]], request.headers["Authorization"])
            }
            // Only GET is answered for reads. HEAD and DELETE on a blob, which Blossom servers
            // answer, get 405 here, and GET /list/<pubkey> gets 404.
            request.method == "GET" -> {
                val blob = blobPath.matchEntire(path)
                val file = File(files, host + (blob?.let { "/" + it.groupValues[1] } ?: path))
                if (".." in path.split('/') || !file.isFile) status(404, "Not found")
                else MockResponse.Builder().setHeader("Content-Type", types[(blob?.groupValues?.get(3) ?: file.extension)] ?: "application/octet-stream")
                    .body(okio.Buffer().write(file.readBytes())).build()
            }
            else -> status(405, "Method not allowed")
        }
    }

    /** A Blossom upload or mirror: the kind-24242 authorization must allow uploading this blob. */
    private fun store(host: String, bytes: ByteArray, type: String?, authorization: String?): MockResponse {
        val sha = sha256(bytes)
        val auth = runCatching { Event.fromJson(String(Base64.getDecoder().decode(authorization!!.removePrefix("Nostr ").trim()))) }.getOrNull()
        val now = System.currentTimeMillis() / 1000
        val refused = when {
            auth == null -> "Missing or unreadable authorization"
            auth.kind != 24242 || !auth.verify() -> "Invalid authorization event"
            auth.createdAt > now + 60 || auth.tags.none { it.size > 1 && it[0] == "expiration" && (it[1].toLongOrNull() ?: 0) > now } -> "Authorization expired"
            auth.tags.none { it.size > 1 && it[0] == "t" && it[1] == "upload" } -> "Authorization is not for upload"
            auth.tags.none { it.size > 1 && it[0] == "x" && it[1] == sha } -> "Authorization does not name this blob"
            else -> null
        }
        if (refused != null) return status(401, refused)
        if (bytes.size > (sizeLimits[host] ?: Int.MAX_VALUE)) return status(413, "Blob too large")
        File(files, "$host/$sha").apply { parentFile.mkdirs() }.writeBytes(bytes)
        val mime = type?.substringBefore(';')?.trim() ?: "application/octet-stream"
        val ext = types.entries.firstOrNull { it.value == mime }?.let { "." + it.key } ?: ""
        return MockResponse.Builder().setHeader("Content-Type", "application/json").body(buildJsonObject {
            put("url", "https://$host/$sha$ext"); put("sha256", sha); put("size", bytes.size); put("type", mime); put("uploaded", now)
        }.toString()).build()
    }

    private fun status(code: Int, reason: String) = MockResponse.Builder().code(code).setHeader("X-Reason", reason).body(reason).build()

    private fun sha256(bytes: ByteArray) = MessageDigest.getInstance("SHA-256").digest(bytes).toHex()
}
