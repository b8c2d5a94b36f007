/*
 * Holds captured values for one of two forwarding calls, with the target chosen by the kind each
 * constructor fixes. The ContentValues constructor sets kind 0, and invoke forwards to
 * AutoClosingSupportSQLiteDatabase.g with a SupportSQLiteDatabase. The callback constructor sets
 * kind 1, and invoke forwards to NostrClientNegentropySyncExtKt.d with an Event. Fields change
 * type by kind, and invoke casts them back.
 */
package unnamed

import android.content.ContentValues
import androidx.room.support.AutoClosingRoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bririria.quartz.nip01Core.core.Event
import com.bririria.quartz.nip01Core.relay.client.accessories.NostrClientNegentropySyncExtKt
import java.io.Serializable
import kotlin.jvm.internal.Ref

/**
 * Lambda wrappers
 */

class DatabaseSyncFunction : Function1<Any?, Any?> {
    val kind: Int
    val first: Any?
    val intValue: Int
    /**
     * second holds a nullable String for kind 0 and an IntRef for kind 1; both types are
     * Serializable.
     */
    val third: Any?
    val second: Serializable?
    val fourth: Any?

    constructor(text: String, intValue: Int, values: ContentValues, clause: String?, args: Array<out Any?>?) {
        kind = 0
        first = text
        this.intValue = intValue
        third = values
        second = clause
        fourth = args
    }

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.g(
                first as String,
                intValue,
                third as ContentValues,
                second as String?,
                fourth as Array<Any?>?,
                p1 as SupportSQLiteDatabase
            )
            else -> NostrClientNegentropySyncExtKt.d(
                first as Function2<*, *, *>,
                second as Ref.IntRef,
                intValue,
                third as HashSet<*>,
                fourth as Function1<*, *>,
                p1 as Event
            )
        }
    }

    /**
     * counter is a mutable box shared with the caller, so changes made by the target are visible
     * outside.
     */
    constructor(callback: Function2<*, *, *>, counter: Ref.IntRef, intValue: Int, set: HashSet<*>, onEvent: Function1<*, *>) {
        kind = 1
        first = callback
        second = counter
        this.intValue = intValue
        third = set
        fourth = onEvent
    }
}
