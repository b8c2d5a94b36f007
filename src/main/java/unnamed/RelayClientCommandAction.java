/*
 * Wraps one IRelayClient as a Function1 over a Command. It passes the client and the command to
 * PoolCounts.i when kind is 0 and to PoolCounts.e for any other kind, and returns that helper's
 * result unchanged.
 */
package unnamed;

import com.bririria.quartz.nip01Core.relay.client.pool.PoolCounts;
import com.bririria.quartz.nip01Core.relay.client.single.IRelayClient;
import com.bririria.quartz.nip01Core.relay.commands.toRelay.Command;

import kotlin.jvm.functions.Function1;

public final class RelayClientCommandAction implements Function1 {
   public final IRelayClient client;
   // selects the target call in invoke
   public final int kind;

   public RelayClientCommandAction(IRelayClient client, int kind) {
      this.kind = kind;
      this.client = client;
   }

   @Override
   public final Object invoke(Object command) {
      switch(this.kind) {
      case 0:
         return PoolCounts.i(this.client, (Command)command);
      default:
         return PoolCounts.e(this.client, (Command)command);
      }
   }
}
