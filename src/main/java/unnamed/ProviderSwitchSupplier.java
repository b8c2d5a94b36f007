/*
 * Exposes thirty no-argument static calls as one Function0, and the mode given at construction
 * picks which one runs. The targets come from Compose, activity results, Kotlin text, several
 * event and data classes, and the app's ContributionWorkspaceKt. The only state is mode, so one
 * instance returns from the same target on every call, and the result is passed back as a plain
 * Object.
 */
package unnamed;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.result.ActivityResultRegistry;
import androidx.compose.foundation.contextmenu.ContextMenuAreaKt;
import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.foundation.text.AutofillHighlightKt;
import androidx.compose.foundation.text.BasicText_androidKt;
import androidx.compose.material3.AlertDialogKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.internal.AccessibilityServiceStateProvider_androidKt;
import androidx.compose.runtime.ComputedProvidableCompositionLocal;
import androidx.compose.runtime.tooling.CompositionErrorContextKt;

import com.bririria.quartz.buzz.agentProfiles.AgentProfileContent;
import com.bririria.quartz.concord.cord02Community.ConcordCommunityListEntry;
import com.bririria.quartz.concord.cord05Invites.CommunityInvite;
import com.bririria.quartz.nip06KeyDerivation.Bip39Mnemonics;
import com.bririria.quartz.nip15Marketplace.auction.AuctionData;
import com.bririria.quartz.nip28PublicChat.base.ChannelData;
import com.bririria.quartz.nip60Cashu.mintApi.CheckStateRequestDto;
import com.bririria.quartz.nip60Cashu.mintApi.CheckStateResponseDto;
import com.bririria.quartz.nipB7Blossom.BlossomUploadResult;
import com.bririria.quartz.nipBCOnchainZaps.chain.CachingOnchainBackend;

import kotlin.jvm.functions.Function0;
import kotlin.text.CharDirectionality;

import org.solvevik.app.ContributionWorkspaceKt;

public final class ProviderSwitchSupplier implements Function0 {
    /**
     * Values 0 to 28 select a named case. Mode 29 and every out-of-range value, including a
     * negative one, fall to the default.
     */
    public final int mode;

    public ProviderSwitchSupplier(int mode) {
        this.mode = mode;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each branch is a single static call with no input from this object other than the mode
        // choice. Any exception a target throws propagates to the caller unchanged.
        return switch(this.mode) {
        case 0 -> AccessibilityServiceStateProvider_androidKt.d();
        // Cases 1 and 2 reach two different classes, ActivityResultRegistry and
        // ActivityResultRegistryKt, even though the names are close.
        case 1 -> ActivityResultRegistry.a();
        case 2 -> ActivityResultRegistryKt.c();
        case 3 -> AgentProfileContent.b();
        case 4 -> AgentProfileContent.c();
        case 5 -> AlertDialogKt.a();
        // Cases 6 to 8 call three different methods of AuctionData in the order c, a, b, so mode
        // numbers do not follow method names.
        case 6 -> AuctionData.c();
        case 7 -> AuctionData.a();
        case 8 -> AuctionData.b();
        case 9 -> AutofillHighlightKt.a();
        case 10 -> BasicText_androidKt.c();
        case 11 -> Bip39Mnemonics.a();
        case 12 -> BlossomUploadResult.a();
        case 13 -> CachingOnchainBackend.a();
        case 14 -> ChannelData.a();
        case 15 -> CharDirectionality.a();
        case 16 -> CheckStateRequestDto.a();
        case 17 -> CheckStateResponseDto.a();
        case 18 -> ColorSchemeKt.b();
        case 19 -> ColorSchemeKt.a();
        case 20 -> CommunityInvite.a();
        case 21 -> CommunityInvite.b();
        case 22 -> CompositionErrorContextKt.a();
        case 23 -> ComputedProvidableCompositionLocal.a();
        case 24 -> ConcordCommunityListEntry.a();
        case 25 -> ConcordCommunityListEntry.c();
        case 26 -> ConcordCommunityListEntry.b();
        case 27 -> ContextMenuAreaKt.a();
        // This is the only branch that calls app code by a descriptive name.
        case 28 -> ContributionWorkspaceKt.createSearchState();
        // The default handles mode 29 and any value outside 0 to 28.
        default -> DragGestureDetectorKt.a();
        };
    }
}
