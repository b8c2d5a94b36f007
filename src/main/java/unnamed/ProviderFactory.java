/*
 * Wraps one of thirty no-argument static calls as a Function0 chosen by a variant number, so one
 * class serves as many distinct suppliers. The instance holds no other state, and each invoke
 * repeats the chosen call and returns its result.
 */
package unnamed;

import androidx.compose.foundation.text.selection.PlatformSelectionBehaviors_androidKt;
import androidx.compose.foundation.text.selection.SelectionRegistrarKt;
import androidx.compose.material3.RippleKt;
import androidx.compose.runtime.saveable.SaveableStateHolderKt;
import androidx.compose.runtime.saveable.SaveableStateRegistryKt;

import com.bririria.quartz.buzz.erReminders.ReminderTarget;
import com.bririria.quartz.buzz.managedAgents.RespondTo;
import com.bririria.quartz.buzz.plPushLease.PushLeaseDescriptor;
import com.bririria.quartz.buzz.plPushLease.PushSubscription;
import com.bririria.quartz.buzz.rsReadState.ReadStateContent;
import com.bririria.quartz.buzz.stream.sidecars.PresenceSnapshotPayload;
import com.bririria.quartz.nip01Core.relay.server.policies.RejectFutureEventsPolicy;
import com.bririria.quartz.nip13Pow.miner.PoWMiner;
import com.bririria.quartz.nip13Pow.signer.PoWNostrSigner;
import com.bririria.quartz.nip15Marketplace.product.ProductData;
import com.bririria.quartz.nip60Cashu.mintApi.RestoreRequestDto;
import com.bririria.quartz.nip60Cashu.mintApi.RestoreResponseDto;
import com.bririria.quartz.nip96FileStorage.info.ServerInfo;
import com.bririria.quartz.nipXXPodcasting20.metadata.Podcasting20PodcastMetadata;
import com.bririria.quartz.podcasts.PodcastChapters;
import com.bririria.quartz.podcasts.PodcastValue;

import kotlin.jvm.functions.Function0;

import org.solvevik.app.SeekableRecordingKt;

public final class ProviderFactory implements Function0 {
    /**
     * Fixed at construction; 0 to 28 map to explicit cases, while 29, any larger value and any
     * negative value reach ServerInfo.c.
     */
    public final int variant;

    public ProviderFactory(int variant) {
        this.variant = variant;
    }

    /**
     * Nothing is cached here, so whether a result is a new object or a shared one depends on the
     * called method.
     */
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return PlatformSelectionBehaviors_androidKt.a();
            case 1:
                // Variants 1 to 3 all reach PoWMiner, 1 through the class itself and 2 and 3
                // through its companion, as three separate suppliers.
                return PoWMiner.a();
            case 2:
                return PoWMiner.Companion.a();
            case 3:
                return PoWMiner.Companion.b();
            case 4:
                return PoWNostrSigner.a();
            case 5:
                return PodcastChapters.a();
            case 6:
                return PodcastValue.a();
            case 7:
                return Podcasting20PodcastMetadata.Content.a();
            case 8:
                return Podcasting20PodcastMetadata.Content.b();
            case 9:
                return Podcasting20PodcastMetadata.Content.c();
            case 10:
                return PresenceSnapshotPayload.b();
            case 11:
                return ProductData.c();
            case 12:
                return ProductData.a();
            case 13:
                return ProductData.b();
            case 14:
                return PushLeaseDescriptor.a();
            case 15:
                return PushSubscription.a();
            case 16:
                return ReadStateContent.a();
            case 17:
                return RejectFutureEventsPolicy.a();
            case 18:
                return ReminderTarget.a();
            case 19:
                return RespondTo.a();
            case 20:
                return RestoreRequestDto.a();
            case 21:
                return RestoreResponseDto.a();
            case 22:
                return RestoreResponseDto.b();
            case 23:
                return RippleKt.a();
            case 24:
                return SaveableStateHolderKt.a();
            case 25:
                return SaveableStateRegistryKt.a();
            case 26:
                return SeekableRecordingKt.getPlaybackClient();
            case 27:
                // This branch calls only for its effect and returns null, so a caller using
                // variant 27 gets null as the result.
                SelectionRegistrarKt.a();
                return null;
            case 28:
                return ServerInfo.b();
            default:
                return ServerInfo.c();
        }
    }
}
