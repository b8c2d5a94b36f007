/*
 * Wraps one captured object and an integer kind as a no-argument function. On each invoke it casts
 * the object to the type that kind needs, makes a single call with it and returns the call's
 * result. Nothing else is stored, so each invoke repeats the same call on the same object. Kinds 0
 * through 28 have their own branches, and any other value, negatives included, falls to the else
 * branch, which needs a ViewModelStoreOwner. A kind paired with the wrong target fails only when
 * invoked, with a cast exception.
 */
package unnamed

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.a
import androidx.compose.foundation.text.b
import androidx.compose.foundation.text.h
import androidx.compose.foundation.text.l
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider
import androidx.compose.foundation.text.contextmenu.internal.g
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.foundation.text.input.internal.InputMethodManagerImpl
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest
import androidx.compose.material.ripple.AndroidRippleNode
import androidx.compose.runtime.saveable.SaveableStateRegistryWrapper
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.SavedStateHandlesProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper
import com.bririria.quartz.concord.cord04Roles.ControlEdition
import com.bririria.quartz.nip01Core.relay.client.accessories.AdaptiveRelayLimiter
import com.bririria.quartz.nip01Core.relay.client.accessories.c
import com.bririria.quartz.nip01Core.relay.server.NostrServer
import com.bririria.quartz.nip01Core.store.sqlite.SQLiteEventStore
import com.bririria.quartz.nip46RemoteSigner.signer.NostrSignerRemote
import com.bririria.quartz.nip57Zaps.LnZapEvent
import com.bririria.quartz.nipB1Bolt12Zaps.zap.Bolt12ZapEvent
import com.bririria.quartz.nipBCOnchainZaps.psbt.Psbt
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref
import kotlinx.serialization.PolymorphicSerializer
import okhttp3.Handshake
import okhttp3.internal.connection.ConnectPlan
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.ws.RealWebSocket
import okhttp3.internal.ws.WebSocketWriter
import org.solvevik.app.MainActivity
import org.solvevik.app.RecordingService

// Shared no-argument callback; `kind` selects which single-argument call runs on `target`.
class StaticDispatchFunction0(val target: Any?, val kind: Int) : () -> Any? {
    /**
     * Every cast here is to a non-null type, so a null target throws whatever the kind. For
     * example, StaticDispatchFunction0(x, 12) works only if x is an Http2Connection.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> AdaptiveRelayLimiter.b(target as AdaptiveRelayLimiter)
        1 -> AndroidRippleNode.a(target as AndroidRippleNode)
        // The target's type differs from the class that owns the called method, as it also does
        // for kinds 6, 23 and 24 and the else branch. So the target must match the method's
        // parameter type, not its owner.
        2 -> AndroidTextContextMenuToolbarProvider.g(target as TextContextMenuDataProvider)
        // Kinds 3, 5, 8, 9, 10 and 17 call a member or extension on the target itself rather than
        // a static helper.
        3 -> (target as AnnotatedString).b()
        4 -> Bolt12ZapEvent.a(target as Bolt12ZapEvent)
        5 -> (target as ContextMenuState).a()
        6 -> ConnectPlan.b(target as Handshake)
        7 -> ControlEdition.a(target as ControlEdition)
        8 -> (target as Orientation).l()
        9 -> (target as LegacyTextFieldState).h()
        10 -> (target as TextContextMenuSession).g()
        11 -> FrameworkSQLiteOpenHelper.d(target as FrameworkSQLiteOpenHelper)
        12 -> Http2Connection.j(target as Http2Connection)
        13 -> InputMethodManagerImpl.a(target as InputMethodManagerImpl)
        14 -> LegacyTextInputMethodRequest.a(target as LegacyTextInputMethodRequest)
        15 -> LnZapEvent.a(target as LnZapEvent)
        16 -> MainActivity.clearIntentExtras(target as MainActivity)
        17 -> (target as AtomicInteger).c()
        18 -> NostrServer.e(target as NostrServer)
        19 -> NostrSignerRemote.c(target as NostrSignerRemote)
        20 -> OnBackPressedDispatcher.a(target as OnBackPressedDispatcher)
        21 -> PolymorphicSerializer.a(target as PolymorphicSerializer<*>)
        22 -> Psbt.a(target as Psbt)
        // Kinds 23, 24 and 25 all reach RealWebSocket but need three different target types, so
        // the caller must pick the kind that matches the object it holds.
        23 -> RealWebSocket.a(target as WebSocketWriter)
        24 -> RealWebSocket.c(target as Ref.ObjectRef<*>)
        25 -> RealWebSocket.b(target as RealWebSocket)
        26 -> RecordingService.storeOf(target as RecordingService)
        27 -> SQLiteEventStore.a(target as SQLiteEventStore)
        28 -> SaveableStateRegistryWrapper.a(target as SaveableStateRegistryWrapper)
        else -> SavedStateHandlesProvider.a(target as ViewModelStoreOwner)
    }
}
