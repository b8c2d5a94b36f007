/*
 * Holds static helpers that build an exception message and throw, plus an adapter object
 * implementing five callback interfaces. Two helpers throw checked exceptions, an IOException and
 * a signer exception, from methods with no throws clause by routing them through sneakyThrow.
 * Instances keep a member index that only invoke(double) reads, to pick a ColorSpaces function.
 * transform, getMillis and cancel behave the same for every index.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.ColorSpaces;

import com.bririria.quartz.nip01Core.signers.SignerExceptions;

import java.io.IOException;

/**
 * Shared adapter whose behaviour is chosen by the member index, plus static throw helpers.
 */
public final class ThrowingAdapter implements androidx.compose.foundation.layout.Arrangement.SpacingAlignmentCalculator, androidx.room.support.AutoCloser.Watch, androidx.compose.runtime.CancellationHandle, androidx.compose.ui.graphics.colorspace.DoubleFunction, androidx.compose.animation.core.Easing {
   public final int member;


   public ThrowingAdapter(int memberIndex){
      this.member=memberIndex;
   }


   // Throws a checked exception without declaring it.
   public static void thrower$throwIOExceptionFromSnapshot(String str){
      // The exception is thrown and caught at once so the catch can hand it to sneakyThrow, which
      // rethrows that same IOException object.
      try{
         throw new IOException(str);
      }catch(Throwable thrown){
         throw sneakyThrow(thrown);
      }
   }
   // Throws a checked exception without declaring it.
   public static void thrower$unauthorizedDecryption(){
      try{
         throw new SignerExceptions.UnauthorizedDecryptionException();
      }catch(Throwable thrown){
         throw sneakyThrow(thrown);
      }
   }
   /**
    * For i = 30, obj = "map" and obj2 = 254, the message ends "reading map. Expected addition info
    * value < 28, got 30 (decoded from 254)".
    */
   public static void thrower$cborDecodingException(int i,Object obj,Object obj2){
      throw new kotlinx.serialization.cbor.internal.CborDecodingException("Unexpected value encoding when reading " + obj + ". Expected addition info value < 28, got " + i + " (decoded from " + obj2 + ")");
   }
   /**
    * Appends the number and a full stop, so (4, "Bad count ") gives "Bad count 4.".
    */
   public static void thrower$illegalArgumentExceptionFromSnapshot(int i,String str){
      throw new IllegalArgumentException(new StringBuilder(str).append(i).append('.').toString());
   }
   public static void thrower$notImplemented(String str){
      throw new UnsupportedOperationException(str);
   }
   public static void thrower$assertionExceptionFromSnapshot(String str,Object obj){
      throw new AssertionError(new StringBuilder(str).append(obj).toString());
   }
   public static void thrower$illegalStateException(String str,Object obj,Object obj2){
      throw new IllegalStateException(new StringBuilder(str).append(obj).append(obj2).toString());
   }
   public static void thrower$invisibleOnColumnScopeIllegalArgumentException(String str,Object obj,Object obj2,Object obj3){
      throw new IllegalArgumentException(new StringBuilder(str).append(obj).append(obj2).append(obj3).toString());
   }
   /**
    * The message is str, obj, ": ", obj2, with th kept as the cause; ("Cannot parse ", "id",
    * "bad", e) gives "Cannot parse id: bad".
    */
   public static void thrower$illegalArgumentException(String str,Object obj,Object obj2,java.lang.Throwable th){
      throw new IllegalArgumentException(new StringBuilder(str).append(obj).append(": ").append(obj2).toString(), th);
   }
   public static void thrower$illegalArgumentExceptionFromSnapshot(String str,java.lang.Throwable th){
      throw new IllegalArgumentException(str, th);
   }
   /**
    * Adds obj and a closing ')' to the caller's builder, which stays modified, then throws a
    * CborDecodingException carrying the builder's full text.
    */
   public static void thrower$common(StringBuilder sb,Object obj){
      sb.append(obj);
      sb.append(')');
      throw new kotlinx.serialization.cbor.internal.CborDecodingException(sb.toString());
   }
   public static void thrower$classCastException(){
      throw new ClassCastException();
   }
   public static void thrower$illegalArgumentExceptionFromSnapshot(String str){
      throw new IllegalArgumentException(str);
   }
   public static void thrower$illegalState(String str,Object obj){
      // Ends with a single quote, so a prefix ending in a quote wraps the value: ("Unknown key '",
      // "x") gives "Unknown key 'x'".
      throw new IllegalStateException(new StringBuilder(str).append(obj).append('\'').toString());
   }
   public static void thrower$illegalArgument(String str,Object obj,Object obj2,Object obj3){
      throw new IllegalArgumentException(new StringBuilder(str).append(obj).append(obj2).append(obj3).toString());
   }
   public static void thrower$concurrentModificationException(){
      throw new java.util.ConcurrentModificationException();
   }
   public static void thrower$indexOutOfBoundsException(int i,int i2,Object obj){
      throw new IndexOutOfBoundsException(new StringBuilder(i).append(obj).append(i2).toString());
   }
   public static void thrower$illegalStateAppend(String str,Object obj){
      throw new IllegalStateException(new StringBuilder(str).append(obj).toString());
   }
   public static void thrower$illegalArgumentAppend(String str,Object obj){
      throw new IllegalArgumentException(new StringBuilder(str).append(obj).toString());
   }
   public static void thrower$illegalStateConcat(String str,Object obj){
      throw new IllegalStateException(new StringBuilder(str).append(obj).toString());
   }


   @Override
   public final float transform(float f){
      // Ignores member, so every instance eases through EasingKt.a.
      return androidx.compose.animation.core.EasingKt.a(f);
   }
   /**
    * Milliseconds since boot, so the auto-closer's timeout does not move with the wall clock.
    */
   @Override
   public final long getMillis(){
      return android.os.SystemClock.uptimeMillis();
   }
   @Override
   public final void cancel(){
      androidx.compose.runtime.CancellationHandle.Companion.a();
   }
   @Override
   public final double invoke(double x){
      // Indices 16 to 20 select ColorSpaces a, e, f, c and b; any other index uses d.
      switch(this.member){
         case 16:
            return ColorSpaces.a(x);
         case 17:
            return ColorSpaces.e(x);
         case 18:
            return ColorSpaces.f(x);
         case 19:
            return ColorSpaces.c(x);
         case 20:
            return ColorSpaces.b(x);
         default:
            return ColorSpaces.d(x);
      }
   }

   /**
    * The cast to T is unchecked and erased at run time, so the original Throwable is thrown
    * unchanged while the compiler treats it as unchecked. The RuntimeException return type only
    * lets callers write throw sneakyThrow(...); the method never returns.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
