/*
 * Packs thirty unrelated one-argument calls behind a single Function1, and the integer passed to
 * the constructor picks which one runs, so a call site needs only a mode number rather than a
 * class of its own. invoke casts its Object argument to the type the chosen target takes and
 * returns that target's result unchanged. Most branches take a TagArrayBuilder or a JsonBuilder;
 * the rest take a Byte, StorageUnit, String, Cursor, NormalizedRelayUrl, Event or Long.
 */
package unnamed;

import android.database.Cursor;

import androidx.compose.foundation.gestures.OffsetSmoother;

import com.bririria.negentropy.Negentropy;
import com.bririria.negentropy.storage.StorageUnit;
import com.bririria.quartz.buzz.aoObserver.ObserverFrameEvent;
import com.bririria.quartz.buzz.aoObserver.ObserverPayload;
import com.bririria.quartz.experimental.nipsOnNostr.NipTextEvent;
import com.bririria.quartz.experimental.nns.NNSEvent;
import com.bririria.quartz.marmot.mip05PushNotifications.NotificationRequestEvent;
import com.bririria.quartz.nip01Core.core.Event;
import com.bririria.quartz.nip01Core.core.TagArrayBuilder;
import com.bririria.quartz.nip01Core.relay.client.accessories.NegentropyStoreSync;
import com.bririria.quartz.nip01Core.relay.normalizer.NormalizedRelayUrl;
import com.bririria.quartz.nip01Core.relay.server.NostrServer;
import com.bririria.quartz.nip05DnsIdentifiers.namecoin.NamecoinCoreRpcClient;
import com.bririria.quartz.nip05DnsIdentifiers.namecoin.NamecoinImportResolver;
import com.bririria.quartz.nip05DnsIdentifiers.namecoin.NamecoinNameResolver;
import com.bririria.quartz.nip46RemoteSigner.NostrConnectURI;
import com.bririria.quartz.nip47WalletConnect.events.NwcInfoEvent;
import com.bririria.quartz.nip55AndroidSigner.api.background.queries.Nip04DecryptQuery;
import com.bririria.quartz.nip55AndroidSigner.api.background.queries.Nip04EncryptQuery;
import com.bririria.quartz.nip55AndroidSigner.api.background.queries.Nip44DecryptQuery;
import com.bririria.quartz.nip55AndroidSigner.api.background.queries.Nip44EncryptQuery;
import com.bririria.quartz.nip5aStaticWebsites.NamedSiteEvent;
import com.bririria.quartz.nip5dNapplets.NamedNappletEvent;
import com.bririria.quartz.nip5dNapplets.NappletSnapshotEvent;
import com.bririria.quartz.nip61Nutzaps.info.NutzapInfoEvent;
import com.bririria.quartz.nip61Nutzaps.nutzap.NutzapEvent;
import com.bririria.quartz.nip61Nutzaps.nutzap.NutzapEventExtKt;
import com.bririria.quartz.nip61Nutzaps.redemption.NutzapRedemptionEvent;
import com.bririria.quartz.nip86RelayManagement.server.Nip86ServerKt;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonBuilder;

public final class EventFactoryDispatch implements Function1 {
    /**
     * Fixed at construction, so every call on one instance takes the same branch. Values 0 to 28
     * pick a named case, and any other value, including a negative one, picks the default.
     */
    public final int mode;

    public EventFactoryDispatch(int mode) {
        this.mode = mode;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // No state changes between calls, so one instance can be invoked repeatedly. A wrong
        // argument type fails as a ClassCastException at the cast. A null obj passes every cast
        // and reaches the target as null.
        switch (this.mode) {
            case 0:
                // Cases 0, 5, 6, 7, 15, 19 to 21 and 23 to 27 each hand the TagArrayBuilder to a
                // companion method and return what it returns.
                return ((NNSEvent.Companion) null).b((TagArrayBuilder) obj);
            case 1:
                // The cast is to Byte, so a boxed byte must be passed; an Integer holding the same
                // value fails the cast.
                return NamecoinCoreRpcClient.b((Byte) obj);
            case 2:
                // Cases 2, 3, 4, 14, 22 and 28 take a JsonBuilder.
                return NamecoinCoreRpcClient.a((JsonBuilder) obj);
            case 3:
                return NamecoinImportResolver.a((JsonBuilder) obj);
            case 4:
                return NamecoinNameResolver.b((JsonBuilder) obj);
            case 5:
                return ((NamedNappletEvent.Companion) null).a((TagArrayBuilder) obj);
            case 6:
                return ((NamedSiteEvent.Companion) null).a((TagArrayBuilder) obj);
            case 7:
                return ((NappletSnapshotEvent.Companion) null).a((TagArrayBuilder) obj);
            case 8:
                return Negentropy.a((StorageUnit) obj);
            case 9:
                return NegentropyStoreSync.a((String) obj);
            case 10:
                // Cases 10 to 13 share the Cursor argument type and differ only in the query class
                // called.
                return Nip04DecryptQuery.a((Cursor) obj);
            case 11:
                return Nip04EncryptQuery.a((Cursor) obj);
            case 12:
                return Nip44DecryptQuery.a((Cursor) obj);
            case 13:
                return Nip44EncryptQuery.a((Cursor) obj);
            case 14:
                return Nip86ServerKt.a((JsonBuilder) obj);
            case 15:
                return ((NipTextEvent.Companion) null).a((TagArrayBuilder) obj);
            case 16:
                // Cases 16 and 17 call two different methods of NostrConnectURI with the same
                // relay URL type.
                return NostrConnectURI.a((NormalizedRelayUrl) obj);
            case 17:
                return NostrConnectURI.b((NormalizedRelayUrl) obj);
            case 18:
                return NostrServer.g((Event) obj);
            case 19:
                return ((NotificationRequestEvent.Companion) null).a((TagArrayBuilder) obj);
            case 20:
                return ((NutzapEvent.Companion) null).b((TagArrayBuilder) obj);
            case 21:
                return ((NutzapEvent.Companion) null).a((TagArrayBuilder) obj);
            case 22:
                return NutzapEventExtKt.a((JsonBuilder) obj);
            case 23:
                return ((NutzapInfoEvent.Companion) null).b((TagArrayBuilder) obj);
            case 24:
                return ((NutzapInfoEvent.Companion) null).a((TagArrayBuilder) obj);
            case 25:
                return ((NutzapRedemptionEvent.Companion) null).a((TagArrayBuilder) obj);
            case 26:
                return ((NwcInfoEvent.Companion) null).a((TagArrayBuilder) obj);
            case 27:
                return ((ObserverFrameEvent.Companion) null).a((TagArrayBuilder) obj);
            case 28:
                return ObserverPayload.a((JsonBuilder) obj);
            default:
                // The default catches mode 29 and every value outside 0 to 28, casting to Long. An
                // unlisted mode therefore lands here instead of raising an error about the mode.
                return OffsetSmoother.b((Long) obj);
        }
    }
}
