// Stands in for the NIP-55 signer app that the app signs with (package com.greenart7c3.nostrsigner),
// which is not installed under Robolectric. It holds its own key (TestKey, BIP-340), answers the
// login and sign intents the app starts for result, and answers background signing through a
// content provider registered for its SIGN_EVENT authority. A run tells it to approve or refuse.
package org.solvevik.standins

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import androidx.activity.result.ActivityResult
import com.bririria.quartz.nip01Core.core.Event
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class SignerApp(val key: TestKey = TestKey()) {
    /** How the content provider answers: sign, refuse automatically ("rejected"), or no answer (null). */
    enum class Background { APPROVE, REFUSE, NO_ANSWER }

    var background = Background.APPROVE
    /** Kinds its user has not allowed in the background, as the signer keeps permissions per kind: refused as REFUSE does. */
    var refuseKinds = emptySet<Int>()
    /** Whether its user approves what the app asks in the foreground; otherwise the request is cancelled. */
    var approve = true
    /** Signs an event with other content than requested, as a faulty or hostile signer would. */
    var tamper = false

    val pubKey get() = key.pubKey

    /** Registers its content provider with the run's ContentResolver. */
    fun install(): SignerApp = apply {
        Robolectric.buildContentProvider(Provider::class.java).create("$PACKAGE.SIGN_EVENT").get().app = this
    }

    /** What this app returns to an intent the app started for result (NIP-55 get_public_key or sign_event). */
    fun answer(request: Intent): ActivityResult {
        if (request.`package` != PACKAGE || !approve) return ActivityResult(Activity.RESULT_CANCELED, null)
        val data = Intent().putExtra("package", PACKAGE)
        when (request.getStringExtra("type")) {
            "get_public_key" -> data.putExtra("result", pubKey)
            "sign_event" -> {
                val event = sign(request.dataString!!.removePrefix("nostrsigner:"), request.getStringExtra("current_user"))
                    ?: return ActivityResult(Activity.RESULT_CANCELED, null)
                data.putExtra("result", event.sig).putExtra("event", event.toJson()).putExtra("id", request.getStringExtra("id"))
            }
            else -> return ActivityResult(Activity.RESULT_CANCELED, null)
        }
        return ActivityResult(Activity.RESULT_OK, data)
    }

    /** Answers the next intent that [activity] started for result; false if it started none. */
    fun answerNext(activity: Activity): Boolean {
        val started = shadowOf(activity).nextStartedActivityForResult ?: return false
        val result = answer(started.intent)
        shadowOf(activity).receiveResult(started.intent, result.resultCode, result.data)
        return true
    }

    /** Signs the requested event for its own account only, recomputing the id from the fields. */
    private fun sign(json: String, account: String?): Event? {
        val request = runCatching { Event.fromJson(json) }.getOrNull() ?: return null
        if (account != pubKey || request.pubKey != pubKey) return null
        return key.sign(request.kind, request.tags, if (tamper) request.content + " (edited)" else request.content, request.createdAt)
    }

    class Provider : ContentProvider() {
        lateinit var app: SignerApp

        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? {
            if (uri.authority != "$PACKAGE.SIGN_EVENT" || projection == null || projection.size < 3) return null
            val kind = runCatching { Event.fromJson(projection[0]).kind }.getOrNull()
            return when (if (kind in app.refuseKinds) Background.REFUSE else app.background) {
                Background.NO_ANSWER -> null
                Background.REFUSE -> MatrixCursor(arrayOf("rejected")).apply { addRow(arrayOf("true")) }
                Background.APPROVE -> app.sign(projection[0], projection[2])?.let { event ->
                    MatrixCursor(arrayOf("result", "event")).apply { addRow(arrayOf(event.sig, event.toJson())) }
                }
            }
        }

        override fun onCreate() = true
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
    }

    companion object {
        const val PACKAGE = "com.greenart7c3.nostrsigner"
    }
}
