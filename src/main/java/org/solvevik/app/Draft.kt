/*
 * Holds one saved voice reply with its upload, signing, mirroring and publishing progress, and
 * converts it to and from a JSON object. Fields written by toJson only when set come back from
 * fromJson as null or their defaults. Records whose id, owner, sha256 or file name fail the checks
 * are rejected. The status string drives label and is "saved" when not given.
 */
package org.solvevik.app

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/** One prepared voice reply, kept locally with its upload and publishing state. */
data class Draft(
  val id: String,
  val owner: String,
  val issueNumber: Int,
  val sectionId: String,
  val replyTo: String?,
  val fileName: String,
  val duration: Double,
  val sha256: String,
  val waveform: List<Float>,
  val blobUrl: String? = null,
  val signedEvent: String? = null,
  val mirrored: Set<String> = emptySet(),
  val mirrorErrors: List<String> = emptyList(),
  val status: String = "saved",
  val error: String? = null
) {
  /**
   * Several statuses share one text, so "uploaded", "signing", "signed" and "publishing" all show
   * "Sending"; any unknown status shows "Saved".
   */
  val label: String
    get() = when (status) {
      "approval" -> "Approve in Amber"
      "uploading" -> "Uploading"
      "uploaded", "signing" -> "Sending"
      "signed", "publishing" -> "Sending"
      "published" -> "Published"
      "retry" -> "Saved for retry"
      "ready" -> "Queued"
      else -> "Saved"
    }

  /**
   * Optional fields are left out when null. Each mirror error is cut to 160 characters and error
   * to 400, so a round trip can shorten them.
   */
  fun toJson(): JsonObject = buildJsonObject {
    put("id", id)
    put("owner", owner)
    put("issueNumber", issueNumber)
    put("sectionId", sectionId)
    replyTo?.let { put("replyTo", it) }
    put("fileName", fileName)
    put("duration", duration)
    put("sha256", sha256)
    put("waveform", JsonArray(waveform.map { JsonPrimitive(it) }))
    blobUrl?.let { put("blobUrl", it) }
    signedEvent?.let { put("signedEvent", it) }
    put("mirrored", JsonArray(mirrored.map { JsonPrimitive(it) }))
    put("mirrorErrors", JsonArray(mirrorErrors.map { JsonPrimitive(it.take(160)) }))
    put("status", status)
    error?.let { put("error", it.take(400)) }
  }

  companion object {
    /** Returns null when the object is malformed or fails the id, key, hash or file name checks. */
    fun fromJson(value: JsonObject): Draft? = runCatching {
      // A missing required key makes getValue throw, and runCatching turns that into null. Numbers
      // are read from content, so 7 and "7" both give issueNumber 7. Waveform entries that do not
      // parse as floats are dropped.
      Draft(
        id = value.getValue("id").jsonPrimitive.content,
        owner = value.getValue("owner").jsonPrimitive.content,
        issueNumber = value.getValue("issueNumber").jsonPrimitive.content.toInt(),
        sectionId = value.getValue("sectionId").jsonPrimitive.content,
        replyTo = value["replyTo"]?.jsonPrimitive?.content,
        fileName = value.getValue("fileName").jsonPrimitive.content,
        duration = value.getValue("duration").jsonPrimitive.content.toDouble(),
        sha256 = value.getValue("sha256").jsonPrimitive.content,
        waveform = (value["waveform"] as? JsonArray)
          ?.mapNotNull { it.jsonPrimitive.content.toFloatOrNull() }
          .orEmpty(),
        blobUrl = value["blobUrl"]?.jsonPrimitive?.content,
        signedEvent = value["signedEvent"]?.jsonPrimitive?.content,
        mirrored = (value["mirrored"] as? JsonArray)?.map { it.jsonPrimitive.content }.orEmpty().toSet(),
        mirrorErrors = (value["mirrorErrors"] as? JsonArray)?.map { it.jsonPrimitive.content }.orEmpty(),
        status = value["status"]?.jsonPrimitive?.content ?: "saved",
        error = value["error"]?.jsonPrimitive?.content
      )
    }.getOrNull()
      ?.takeIf {
        // The id must be exactly 36 lowercase hex digits or dashes, and fileName must be that id
        // plus ".webm".
        Regex("[a-f0-9-]{36}").matches(it.id) &&
          Protocol.hex64.matches(it.owner) &&
          Protocol.hex64.matches(it.sha256) &&
          it.fileName == "${it.id}.webm"
      }
  }
}
