/*
 * No-argument supplier that returns the result of one of thirty static factory calls, chosen by an
 * integer stored at construction. It captures no other state, so every invoke on the same instance
 * reaches the same call. Cases 0 through 28 name their targets and every other selector, negative
 * values included, lands on the default. The targets span Compose material and text defaults, Room
 * and several protocol data classes, so the selector alone decides what kind of object comes back.
 */
package unnamed;

import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProviderKt;
import androidx.compose.foundation.text.selection.TextSelectionColorsKt;
import androidx.compose.material3.ShapesKt;
import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.ui.text.SpanStyleKt;
import androidx.room.TriggerBasedInvalidationTracker;

import com.bririria.quartz.buzz.amTurnMetrics.StopReason;
import com.bririria.quartz.buzz.cwChannelWindow.ThreadSummaryContent;
import com.bririria.quartz.buzz.stream.SystemMessagePayload;
import com.bririria.quartz.buzz.teams.TeamContent;
import com.bririria.quartz.nip15Marketplace.stall.ShippingZone;
import com.bririria.quartz.nip15Marketplace.stall.StallData;
import com.bririria.quartz.nip60Cashu.mintApi.SwapRequestDto;
import com.bririria.quartz.nip60Cashu.mintApi.SwapResponseDto;
import com.bririria.quartz.nip60Cashu.token.TokenContentJson;
import com.bririria.quartz.nip60Cashu.token.V3TokenEntryJson;
import com.bririria.quartz.nip60Cashu.token.V3TokenJson;
import com.bririria.quartz.nip60Cashu.token.V4T;
import com.bririria.quartz.nip96FileStorage.info.ServerInfo;
import com.bririria.quartz.nipBCOnchainZaps.psbt.TaprootSigHash;
import com.bririria.quartz.nipBCOnchainZaps.taproot.TaprootAddress;

import kotlin.jvm.functions.Function0;

public final class FactorySupplier2 implements Function0 {
    /**
     * The only field, so two instances with equal selectors reach the same target.
     */
    public final int selector;

    @Override
    public final Object invoke() {
        // The declared return type is Object, so the caller must cast the result to whatever the
        // chosen target produces.
        switch (selector) {
            case 0: {
                return ServerInfo.a();
            }

            case 1: {
                return ShapesKt.a();
            }

            case 2: {
                // Cases 2 and 3 reach ShippingZone through two different methods, b and a; the
                // same pairing holds for SwapRequestDto (9, 10), TextContextMenuProviderKt (16,
                // 17), TextLinkScope (19, 20) and TokenContentJson (23, 24).
                return ShippingZone.b();
            }

            case 3: {
                return ShippingZone.a();
            }

            case 4: {
                return SnackbarHostKt.b();
            }

            case 5: {
                return SpanStyleKt.a();
            }

            case 6: {
                return StallData.a();
            }

            case 7: {
                return StopReason.a();
            }

            case 8: {
                return SurfaceKt.a();
            }

            case 9: {
                return SwapRequestDto.b();
            }

            case 10: {
                return SwapRequestDto.a();
            }

            case 11: {
                return SwapResponseDto.a();
            }

            case 12: {
                return SystemMessagePayload.a();
            }

            case 13: {
                return TaprootAddress.a();
            }

            case 14: {
                return TaprootSigHash.a();
            }

            case 15: {
                return TeamContent.a();
            }

            case 16: {
                return TextContextMenuProviderKt.a();
            }

            case 17: {
                return TextContextMenuProviderKt.b();
            }

            case 18: {
                return TextKt.b();
            }

            case 19: {
                return TextLinkScope.f();
            }

            case 20: {
                return TextLinkScope.g();
            }

            case 21: {
                return TextSelectionColorsKt.a();
            }

            case 22: {
                return ThreadSummaryContent.b();
            }

            case 23: {
                return TokenContentJson.a();
            }

            case 24: {
                return TokenContentJson.b();
            }

            case 25: {
                return TriggerBasedInvalidationTracker.b();
            }

            case 26: {
                return TypographyKt.a();
            }

            case 27: {
                return V3TokenEntryJson.a();
            }

            case 28: {
                return V3TokenJson.a();
            }

            default: {
                // Selectors 29 and above, and any negative value, all return V4T.a().
                return V4T.a();
            }
        }
    }

    /**
     * No check on selector; it is kept as given and decides the branch on every invoke.
     */
    public FactorySupplier2(int selector) {
        this.selector = selector;
    }
}
