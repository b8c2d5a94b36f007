/*
 * Holds a SealedClassSerializer so it can be passed, together with a ClassSerialDescriptorBuilder
 * given at call time, to one of two static SealedClassSerializer helpers. Kind 0 selects a, and
 * any other value selects c.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

public final class SealedSerializerDescriptorAction implements Function1 {
   public final SealedClassSerializer serializer;
   // selects the target call in invoke
   public final int kind;

   public SealedSerializerDescriptorAction(SealedClassSerializer serializer, int kind) {
      this.kind = kind;
      this.serializer = serializer;
   }

   @Override
   public final Object invoke(Object builder) {
      switch(this.kind) {
      case 0:
         return SealedClassSerializer.a(this.serializer, (ClassSerialDescriptorBuilder)builder);
      default:
         return SealedClassSerializer.c(this.serializer, (ClassSerialDescriptorBuilder)builder);
      }
   }
}
