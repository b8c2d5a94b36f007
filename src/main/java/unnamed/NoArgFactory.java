/*
 * Acts as one zero-argument callback type whose behavior is picked by an integer when the instance
 * is built. invoke switches on that integer and returns the result of one parameterless static
 * call. The targets span name resolution, Compose, relay information, auth verification, server,
 * signer, timestamp, pairing, persona and storage plan classes. invoke reads no state but classId,
 * so it always makes the same call for a given id.
 */
package unnamed;

import androidx.compose.foundation.OverscrollConfiguration_androidKt;
import androidx.compose.material3.NavigationBarKt;

import com.bririria.quartz.buzz.apPersonas.PersonaContent;
import com.bririria.quartz.buzz.pairing.PairingMessage;
import com.bririria.quartz.buzz.pairing.PayloadType;
import com.bririria.quartz.nip01Core.relay.server.NostrServer;
import com.bririria.quartz.nip03Timestamp.okhttp.OkHttpOtsResolverBuilder;
import com.bririria.quartz.nip05DnsIdentifiers.namecoin.NamecoinBackend;
import com.bririria.quartz.nip05DnsIdentifiers.namecoin.NamecoinNameResolver;
import com.bririria.quartz.nip11RelayInfo.Nip11RelayInformation;
import com.bririria.quartz.nip46RemoteSigner.signer.NostrSignerRemote;
import com.bririria.quartz.nip89AppHandlers.clientTag.NostrSignerWithClientTag;
import com.bririria.quartz.nip96FileStorage.actions.PartialEvent;
import com.bririria.quartz.nip96FileStorage.info.Plan;
import com.bririria.quartz.nip98HttpAuth.Nip98AuthVerifier;

import kotlin.jvm.functions.Function0;

public final class NoArgFactory implements Function0 {
    /**
     * The selector for the switch below: ids 0 through 28 each have their own case, and every
     * other value lands on the default branch.
     */
    public final int classId;

    public NoArgFactory(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke() {
        // Each id maps to exactly one static member. For example, id 10 returns
        // Nip11RelayInformation.RelayInformationFee.a(), while id 11 goes to
        // RelayInformationFees.a(), a different nested class.
        switch (this.classId) {
            case 0:
                return NamecoinBackend.a();
            case 1:
                return NamecoinNameResolver.a();
            case 2:
                return NavigationBarKt.j();
            // Ids 3 through 9 all target Nip11RelayInformation itself, in the order e, b, c, a, f,
            // d, g. The id therefore cannot be inferred from the method name.
            case 3:
                return Nip11RelayInformation.e();
            case 4:
                return Nip11RelayInformation.b();
            case 5:
                return Nip11RelayInformation.c();
            case 6:
                return Nip11RelayInformation.a();
            case 7:
                return Nip11RelayInformation.f();
            case 8:
                return Nip11RelayInformation.d();
            case 9:
                return Nip11RelayInformation.g();
            case 10:
                return Nip11RelayInformation.RelayInformationFee.a();
            case 11:
                return Nip11RelayInformation.RelayInformationFees.a();
            case 12:
                return Nip11RelayInformation.RelayInformationFees.c();
            case 13:
                return Nip11RelayInformation.RelayInformationFees.b();
            case 14:
                return Nip11RelayInformation.RelayInformationRetentionData.a();
            case 15:
                return Nip98AuthVerifier.a();
            case 16:
                return NostrServer.f();
            case 17:
                return NostrSignerRemote.b();
            case 18:
                return NostrSignerRemote.d();
            case 19:
                return NostrSignerWithClientTag.a();
            case 20:
                return OkHttpOtsResolverBuilder.a();
            case 21:
                return OverscrollConfiguration_androidKt.a();
            case 22:
                return PairingMessage.b();
            case 23:
                return PairingMessage.Payload.c();
            case 24:
                return PartialEvent.a();
            case 25:
                return PayloadType.a();
            case 26:
                return PersonaContent.a();
            case 27:
                return PersonaContent.c();
            case 28:
                return Plan.a();
            // The default branch is Plan.b(). An unexpected id such as -1 or 42 yields that call
            // instead of an error.
            default:
                return Plan.b();
        }
    }
}
