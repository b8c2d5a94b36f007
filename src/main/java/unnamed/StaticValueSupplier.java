/*
 * Supplies a value with no arguments and no captured state: each instance calls one fixed static
 * method chosen by kind. Cases 1 to 16 all go to MainActivityKt, 17 and 18 to ManagedAgentContent,
 * 20 and 21 to MaterialThemeKt, and 22 to 28 to the DTO and entity classes.
 */
package unnamed;

import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.ModalBottomSheet_androidKt;
import androidx.savedstate.compose.LocalSavedStateRegistryOwnerKt;

import com.bririria.quartz.buzz.managedAgents.ManagedAgentContent;
import com.bririria.quartz.concord.cord04Roles.MetadataEntity;
import com.bririria.quartz.nip15Marketplace.marketplace.MarketplaceData;
import com.bririria.quartz.nip60Cashu.mintApi.MeltBolt11RequestDto;
import com.bririria.quartz.nip60Cashu.mintApi.MeltBolt11ResponseDto;
import com.bririria.quartz.nip60Cashu.mintApi.MintBolt11RequestDto;
import com.bririria.quartz.nip60Cashu.mintApi.MintBolt11ResponseDto;
import com.bririria.quartz.nip60Cashu.mintApi.MintInfoDto;

import kotlin.jvm.functions.Function0;

import org.solvevik.app.MainActivityKt;

public final class StaticValueSupplier implements Function0 {
    // Selects which supplier invoke() delegates to.
    public final int kind;

    /**
     * kind is the only field, so two instances with the same kind behave the same; the constructor
     * does no range check.
     */
    public StaticValueSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kinds follow the alphabetical order of the target class names, so each number means
        // something only together with this switch; renumbering changes what existing constructor
        // calls return.
        switch (kind) {
            case 0:
                return LocalSavedStateRegistryOwnerKt.a();
            case 1:
                return MainActivityKt.x0();
            case 2:
                return MainActivityKt.e1();
            case 3:
                return MainActivityKt.Z();
            case 4:
                return MainActivityKt.Y();
            case 5:
                return MainActivityKt.g();
            case 6:
                return MainActivityKt.t0();
            case 7:
                return MainActivityKt.k1();
            case 8:
                return MainActivityKt.m0();
            case 9:
                return MainActivityKt.Y0();
            case 10:
                return MainActivityKt.h1();
            case 11:
                return MainActivityKt.J0();
            case 12:
                return MainActivityKt.n();
            case 13:
                return MainActivityKt.i1();
            case 14:
                return MainActivityKt.q0();
            case 15:
                return MainActivityKt.u0();
            case 16:
                return MainActivityKt.n0();
            case 17:
                // Kinds 17 and 18 both call ManagedAgentContent, through different methods.
                return ManagedAgentContent.a();
            case 18:
                return ManagedAgentContent.c();
            case 19:
                return MarketplaceData.a();
            case 20:
                return MaterialThemeKt.d();
            case 21:
                return MaterialThemeKt.b();
            // Kinds 22 and 23 call two different methods on MeltBolt11RequestDto.
            case 22:
                return MeltBolt11RequestDto.a();
            case 23:
                return MeltBolt11RequestDto.b();
            case 24:
                return MeltBolt11ResponseDto.a();
            case 25:
                return MetadataEntity.a();
            case 26:
                return MintBolt11RequestDto.a();
            case 27:
                return MintBolt11ResponseDto.a();
            case 28:
                return MintInfoDto.a();
            // Every kind not listed from 0 to 28, including negatives, returns
            // ModalBottomSheet_androidKt.a().
            default:
                return ModalBottomSheet_androidKt.a();
        }
    }
}
