/*
 * Packs one of two unrelated argument sets into a single Function1 whose invoke passes the stored
 * values, plus the call's one argument, on to a static helper. The constructor used fixes kind, so
 * only 0 and 1 ever occur. invoke casts the argument to match the kind: a CacheDrawScope for 0 and
 * a TagArrayBuilder for 1.
 */
package unnamed;

import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.ui.draw.CacheDrawScope;

import com.bririria.quartz.nip01Core.core.TagArrayBuilder;
import com.bririria.quartz.nip01Core.relay.normalizer.NormalizedRelayUrl;
import com.bririria.quartz.nip66RelayMonitor.reachability.RelayReachabilityStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CacheDrawOrReachabilityAction implements Function1 {
   public final long cutoff;
   public final boolean enabled;
   // 0: selection handle drawing, otherwise relay reachability tags
   public final int kind;
   /**
    * Holds a Function0 when kind is 0 and a NormalizedRelayUrl when kind is 1, and invoke casts it
    * back by kind.
    */
   public final Object target;

   public CacheDrawOrReachabilityAction(long cutoff, Function0 target, boolean enabled) {
      this.kind = 0;
      this.cutoff = cutoff;
      this.target = target;
      this.enabled = enabled;
   }

   public CacheDrawOrReachabilityAction(NormalizedRelayUrl target, boolean enabled, long cutoff) {
      this.kind = 1;
      this.target = target;
      this.enabled = enabled;
      this.cutoff = cutoff;
   }

   @Override
   public final Object invoke(Object input) {
      Object result;
      switch(this.kind) {
      case 0:
         result = AndroidSelectionHandles_androidKt.k(this.cutoff, (Function0)this.target, this.enabled, (CacheDrawScope)input);
         break;
      default:
         // Kind 1 lands here, and an argument that is not a TagArrayBuilder throws
         // ClassCastException.
         result = RelayReachabilityStore.a((NormalizedRelayUrl)this.target, this.enabled, this.cutoff, (TagArrayBuilder)input);
      }

      return result;
   }
}
