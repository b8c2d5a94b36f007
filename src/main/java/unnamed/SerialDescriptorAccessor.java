/*
 * Defers a call on a PluginGeneratedSerialDescriptor behind a no-argument Function0, so the helper
 * runs only when invoke is called. Kind 0 calls c, kind 1 calls a and any other value calls b,
 * each with the stored descriptor as the only argument.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SerialDescriptorAccessor implements Function0 {
   public final PluginGeneratedSerialDescriptor descriptor;
   // selects the target call in invoke
   public final int kind;

   public SerialDescriptorAccessor(PluginGeneratedSerialDescriptor descriptor, int kind) {
      this.kind = kind;
      this.descriptor = descriptor;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0:
         return PluginGeneratedSerialDescriptor.c(this.descriptor);
      case 1:
         return PluginGeneratedSerialDescriptor.a(this.descriptor);
      default:
         return PluginGeneratedSerialDescriptor.b(this.descriptor);
      }
   }
}
