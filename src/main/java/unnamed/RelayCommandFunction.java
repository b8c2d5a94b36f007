/*
 * Binds a NostrClient so that a relay URL and a command, passed as the two invoke arguments, reach
 * NostrClient.d when kind is 0 and NostrClient.e for any other kind. The bound client always goes
 * first, ahead of the URL and the command.
 */
package unnamed;

import com.bririria.quartz.nip01Core.relay.client.NostrClient;
import com.bririria.quartz.nip01Core.relay.commands.toRelay.Command;
import com.bririria.quartz.nip01Core.relay.normalizer.NormalizedRelayUrl;

import kotlin.jvm.functions.Function2;

public final class RelayCommandFunction implements Function2 {
    // Selects which client callback invoke runs.
    public final int kind;
    public final NostrClient client;

    public RelayCommandFunction(NostrClient client, int kind) {
        this.kind = kind;
        this.client = client;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                return NostrClient.d(this.client, (NormalizedRelayUrl) first, (Command) second);
            default:
                return NostrClient.e(this.client, (NormalizedRelayUrl) first, (Command) second);
        }
    }
}
