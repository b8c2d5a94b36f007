/*
 * Moves a saved audio recording through upload, mirroring to other servers, signing and relay
 * publishing, storing the draft after each stage so a later resume skips stages that already
 * finished. resume holds a lock for the draft id, checks the owner, the file hash and contributor
 * access, then calls upload, mirror and segmentTags before signing a kind 4200 event and
 * publishing it. Failures other than cancellation are not thrown; they become an "approval" or
 * "retry" status with a message on the stored draft. close releases the relay client and HTTP
 * resources.
 */
package org.solvevik.app

import android.content.Context
import com.bririria.quartz.nip55AndroidSigner.client.NostrSignerExternal
import java.io.File
import java.net.URI
import java.util.Base64
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.BufferedSink

class UploadPipeline(
    private val context: Context,
    private val store: LocalStore,
    private val relays: RelayClient = RelayClient()
) {
    /**
     * Redirects are off, so a PUT and its Authorization header reach only the server named in the
     * URL. The 90-second call timeout covers the whole exchange, including streaming the body.
     */
    private val http = OkHttpClient.Builder().callTimeout(90, TimeUnit.SECONDS).followRedirects(false).followSslRedirects(false).build()
    /**
     * Returns the draft as last stored, so callers read the outcome from status and error rather
     * than from an exception.
     */
    suspend fun resume(id: String, owner: String, signer: NostrSignerExternal): Draft = withContext(Dispatchers.IO) {
        // The lock is held across every stage, so resumes that get the same lock for this id
        // cannot upload or publish the draft twice at once.
        DraftGates.forId(id).withLock {
        var draft = store.draft(id) ?: error("Recording was not found")
        require(draft.owner == owner && signer.pubKey == owner) { "Recording belongs to a different account" }
        // A published draft returns before any file or network work.
        if (draft.status == "published") return@withContext draft
        val file = store.audioFile(id)
        // Re-hashing the saved file rejects a recording that was replaced or truncated after
        // saving. Files of 100 bytes or less also fail here.
        require(file.isFile && file.length() > 100 && Protocol.sha256(file) == draft.sha256) { "Saved recording is missing or changed" }
        try {
            // The editor account needs no roster check
            if (owner != Protocol.publisher) {
                val roster = relays.fetch(RelayClient.Filter(
                    kinds = listOf(34201),
                    authors = listOf(Protocol.publisher),
                    tags = mapOf("d" to listOf("logbook-wl-${draft.issueNumber}", "logbook-wl-standing", "logbook-wl-admins")) ,
                    limit = 50
                ))
                // Access comes from up to 50 kind 34201 events by the publisher for this issue
                // plus the standing and admin lists. The legacy list from context is only checked
                // when both roster checks fail.
                val access = access(roster, draft.issueNumber)
                if (owner !in access.contributors && owner !in access.admins) {
                    require(owner in context.legacyContributors(draft.issueNumber)) { "Contributor access changed. Keep this saved recording and ask the editor to restore access." }
                }
            }
            // Each stage first checks its stored result, so a resume after a crash continues from
            // the first unfinished stage. The in-progress status is stored before the work begins.
            if (draft.blobUrl == null) {
                draft = draft.copy(status = "uploading", error = null); store.putDraft(draft)
                draft = draft.copy(blobUrl = upload(file, draft.sha256, signer), status = "uploaded"); store.putDraft(draft)
            }
            // The limit is one less than the server count because the server that took the upload
            // already holds the blob. For example, with 3 servers mirroring runs until 2 are
            // recorded. Each run replaces the stored mirror errors.
            if (draft.mirrored.size < Protocol.blossom.size - 1) {
                val (done, errors) = mirror(draft.blobUrl!!, draft.sha256, signer, draft.mirrored)
                draft = draft.copy(mirrored = draft.mirrored + done, mirrorErrors = errors); store.putDraft(draft)
            }
            if (draft.signedEvent == null) {
                draft = draft.copy(status = "signing"); store.putDraft(draft)
                val event = Amber.sign(signer, 4200, segmentTags(draft), Protocol.segmentContent(draft.blobUrl!!, draft.sha256, draft.duration, draft.waveform))
                draft = draft.copy(signedEvent = event.toJson(), status = "signed"); store.putDraft(draft)
            }
            // The stored event is parsed again and must match the owner and the recording hash
            // before it is sent.
            val event = Protocol.parseEvent(draft.signedEvent!!) ?: error("Saved signed event is invalid")
            require(event.pubKey == owner && Protocol.segment(event)?.sha256 == draft.sha256)
            draft = draft.copy(status = "publishing"); store.putDraft(draft)
            require(relays.publish(event)) { "No relay confirmed the signed recording" }
            store.putEvents(listOf(event))
            draft = draft.copy(status = "published", error = null); store.putDraft(draft)
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            draft = when (error) {
                is Amber.ApprovalRequired -> draft.copy(status = "approval", error = "Open Amber to approve this recording")
                else -> draft.copy(status = "retry", error = error.message?.take(300) ?: "Temporary error")
            }
            store.putDraft(draft)
        }
        draft
    }
    }

    /**
     * Tries each server except one excluded entry, up to 3 times each, waiting 400 ms and then 800
     * ms between attempts. Returns the first accepted URL, or throws the last error once every
     * server has failed.
     */
    private suspend fun upload(file: File, sha: String, signer: NostrSignerExternal): String {
        var last: Exception? = null
        Protocol.blossom.filterNot { it == "https://blossom.oxtr.dev" }.forEach { server ->
            for (attempt in 0 until 3) {
                // The authorization expires 300 seconds from now and is signed again on every
                // attempt. Amber.sign sits outside the try, so an approval request ends the upload
                // at once and reaches resume.
                val expiration = System.currentTimeMillis() / 1000 + 300
                val event = Amber.sign(signer, 24242, arrayOf(arrayOf("t", "upload"), arrayOf("x", sha), arrayOf("expiration", expiration.toString())), "upload $sha")
                try {
                    val body = object : RequestBody() {
                        override fun contentType() = "audio/webm".toMediaType()
                        override fun contentLength() = file.length()
                        // Streams the file in 8 KiB chunks instead of loading it into memory. Each
                        // write opens the file again.
                        override fun writeTo(sink: BufferedSink) { file.inputStream().use { input -> val buffer = ByteArray(8192); while (true) { val read = input.read(buffer); if (read < 0) break; sink.write(buffer, 0, read) } } }
                    }
                    val auth = Base64.getEncoder().encodeToString(event.toJson().toByteArray())
                    val request = Request.Builder().url("$server/upload").header("Authorization", "Nostr $auth").put(body).build()
                    http.newCall(request).execute().use { response ->
                        require(response.isSuccessful) { "${URI(server).host} rejected upload (${response.code})" }
                        // At most 16,384 bytes of the response are read before parsing.
                        val descriptor = Protocol.json.parseToJsonElement(String(response.body!!.byteStream().use { readLimited(it, 16_384) })).jsonObject
                        val url = descriptor["url"]?.jsonPrimitive?.content ?: error("No blob URL")
                        descriptor["sha256"]?.jsonPrimitive?.content?.let { require(it == sha) { "Blob hash mismatch" } }
                        // The URL must pass trustedBlobUrl and be on the same host as the server
                        // that accepted it.
                        require(Protocol.trustedBlobUrl(url, sha) && URI(url).host == URI(server).host) { "Untrusted blob URL" }
                        return url
                    }
                } catch (error: CancellationException) {
                    throw error
                } catch (error: Exception) {
                    last = error
                    // A 4xx rejection moves on to the next server
                    if (error.message?.contains("rejected upload (4") == true) break
                    if (attempt < 2) delay(400L shl attempt)
                }
            }
        }
        throw last ?: error("Upload failed")
    }

    /**
     * Asks each server not on the blob's host and not already mirrored to copy the blob, once each
     * with no retry. Returns the servers that succeeded and one error line per failure, so a
     * failed mirror never stops publishing.
     */
    private suspend fun mirror(url: String, sha: String, signer: NostrSignerExternal, alreadyMirrored: Set<String>): Pair<Set<String>, List<String>> {
        val origin = URI(url).host
        val done = linkedSetOf<String>()
        val errors = mutableListOf<String>()
        Protocol.blossom.filter { URI(it).host != origin && it !in alreadyMirrored }.forEach { server ->
            try {
                val expiration = System.currentTimeMillis() / 1000 + 300
                val event = Amber.sign(signer, 24242, arrayOf(arrayOf("t", "upload"), arrayOf("x", sha), arrayOf("expiration", expiration.toString())), "upload $sha")
                val auth = Base64.getEncoder().encodeToString(event.toJson().toByteArray())
                val request = Request.Builder().url("$server/mirror").header("Authorization", "Nostr $auth").put("{\"url\":\"$url\",\"sha256\":\"$sha\",\"type\":\"audio/webm\"}".toRequestBody("application/json".toMediaType())).build()
                http.newCall(request).execute().use { response -> require(response.isSuccessful) { "mirror returned ${response.code}" } }
                done += server
            } catch (error: CancellationException) {
                throw error
            } catch (error: Amber.ApprovalRequired) {
                errors += "${URI(server).host}: approval needed"
            } catch (error: Exception) {
                errors += "${URI(server).host}: ${error.message ?: "unavailable"}"
            }
        }
        return done to errors
    }

    /**
     * The issue id appears twice, as "issue" and as a "t" tag. "responding_to" is added only when
     * the draft is a reply.
     */
    private fun segmentTags(draft: Draft): Array<Array<String>> = buildList {
        add(arrayOf("x", draft.sha256))
        add(arrayOf("section", draft.sectionId))
        add(arrayOf("issue", Protocol.issueId(draft.issueNumber)))
        add(arrayOf("t", Protocol.issueId(draft.issueNumber)))
        add(arrayOf("alt", "Voice note on: ${draft.sectionId}"))
        draft.replyTo?.let { add(arrayOf("responding_to", it)) }
    }.toTypedArray()

    /**
     * NonCancellable lets the cleanup finish even when the calling coroutine has already been
     * cancelled.
     */
    suspend fun close() = withContext(Dispatchers.IO + NonCancellable) {
        relays.close()
        http.dispatcher.executorService.shutdown()
        http.connectionPool.evictAll()
    }
}
