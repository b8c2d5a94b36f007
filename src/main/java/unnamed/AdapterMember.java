/*
 * Combines a bank of static throw helpers with a small adapter object. Each helper appends its
 * arguments to a prefix in parameter order and then throws, so it never returns normally even
 * though it is declared void. An instance stores one member index at construction. adjust and
 * isIncluded switch on that index to pick which companion function gets the call, while
 * invoke(double) ignores it. The index is final, so an instance keeps the same routing for its
 * whole life.
 */
package unnamed;

import androidx.arch.core.util.Function;
import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.text.TextInclusionStrategy;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.core.view.OnReceiveContentViewBehavior;
import androidx.customview.poolingcontainer.PoolingContainerListener;

import kotlin.reflect.jvm.internal.KotlinReflectionInternalError;

/**
 * Shared adapter whose behaviour is chosen by the member index, plus static throw helpers.
 */
public final class AdapterMember implements DoubleFunction, SelectionAdjustment, TextInclusionStrategy, OnReceiveContentViewBehavior, PoolingContainerListener, VisualTransformation, Function {
   /**
    * Read by both adjust (cases 7 to 10) and isIncluded (cases 13 and 14). Because these case sets
    * do not overlap, an index meant for one method sends the other to its default branch; for
    * example, member 8 makes isIncluded use Companion.b.
    */
   public final int member;


   public AdapterMember(int memberIndex){
      this.member=memberIndex;
   }


   public static void thrower$kotlinNothingValueException(){
      throw new kotlin.KotlinNothingValueException();
   }
   public static void thrower$unknownFieldException(int i){
      throw new kotlinx.serialization.UnknownFieldException(i);
   }
   /**
    * The message is the prefix followed by the number, so (3, "index ") gives "index 3". A null
    * prefix makes the StringBuilder constructor throw NullPointerException instead.
    */
   public static void thrower$illegalStateSbToString(int i,String str){
      throw new IllegalStateException(new StringBuilder(str).append(i).toString());
   }
   /**
    * The message is obj.toString(), so a null obj raises NullPointerException rather than
    * IllegalArgumentException.
    */
   public static void thrower$illegalArgumentToString(Object obj){
      throw new IllegalArgumentException(obj.toString());
   }
   public static void thrower$illegalState(String str){
      throw new IllegalStateException(str);
   }
   /**
    * The message is prefix, then the long, then the object, with no separators: ("size ", 5L, "
    * too big") yields "size 5 too big".
    */
   public static void thrower$illegalArgumentSbToString(String str,long l,Object obj){
      throw new IllegalArgumentException(new StringBuilder(str).append(l).append(obj).toString());
   }
   public static void thrower$illegalArgumentSbToString(String str,Object obj){
      throw new IllegalArgumentException(new StringBuilder(str).append(obj).toString());
   }
   /**
    * Builds the same prefix, obj, obj2 message as the overload below and as
    * thrower$illegalArgument; a null object is appended as the text "null".
    */
   public static void thrower$illegalArgumentStringConcat(String str,Object obj,Object obj2){
      throw new IllegalArgumentException(new StringBuilder(str).append(obj).append(obj2).toString());
   }
   public static void thrower$illegalArgumentSbToString(String str,Object obj,Object obj2){
      throw new IllegalArgumentException(new StringBuilder(str).append(obj).append(obj2).toString());
   }
   public static void thrower$illegalArgumentToString(String str,Object obj,Object obj2,int i){
      throw new IllegalArgumentException(new StringBuilder(str).append(obj).append(obj2).append(i).toString());
   }
   /**
    * Appends a closing ')' after the three values, so a prefix "f(" with "a", ",", "b" gives
    * "f(a,b)".
    */
   public static void thrower$kReflectionException(String str,Object obj,Object obj2,Object obj3){
      throw new KotlinReflectionInternalError(new StringBuilder(str).append(obj).append(obj2).append(obj3).append(')').toString());
   }
   public static void thrower$illegalArgumentSbToString(String str,Object obj,Object obj2,Object obj3,Object obj4,Object obj5){
      throw new IllegalArgumentException(new StringBuilder(str).append(obj).append(obj2).append(obj3).append(obj4).append(obj5).toString());
   }
   /**
    * Appends i to the caller's own builder before throwing, so a caller that catches the exception
    * finds its StringBuilder already modified.
    */
   public static void thrower$illegalArgumentToString(StringBuilder sb,int i){
      sb.append(i);
      throw new IllegalArgumentException(sb.toString());
   }
   /**
    * Argument order differs from message order: the message is str then obj, and th becomes the
    * cause so its stack trace is kept.
    */
   public static void thrower$runtimeException(Throwable th,Object obj,String str){
      throw new RuntimeException(new StringBuilder(str).append(obj).toString(),th);
   }
   public static void thrower$unsupportedOperationSbToString(String str,Object obj){
      throw new UnsupportedOperationException(new StringBuilder(str).append(obj).toString());
   }
   public static void thrower$illegalArgument(String str,Object obj,Object obj2){
      throw new IllegalArgumentException(new StringBuilder(str).append(obj).append(obj2).toString());
   }
   public static void thrower$illegalState(String str,Object obj,Object obj2,Object obj3){
      throw new IllegalStateException(new StringBuilder(str).append(obj).append(obj2).append(obj3).toString());
   }


   @Override
   public final double invoke(double x){
      // Ignores member, so every instance forwards to Rgb.d whatever index it was built with.
      return androidx.compose.ui.graphics.colorspace.Rgb.d(x);
   }
   @Override
   public final boolean isIncluded(androidx.compose.ui.geometry.Rect rect,androidx.compose.ui.geometry.Rect rect2){
      boolean r;
      // Indices 13 and 14 pick Companion.c and Companion.a; any other index, including those meant
      // for adjust, falls to Companion.b.
      switch(this.member){
         case 13:{
            r=androidx.compose.ui.text.TextInclusionStrategy.Companion.c(rect,rect2);
            break;
         }
         case 14:{
            r=androidx.compose.ui.text.TextInclusionStrategy.Companion.a(rect,rect2);
            break;
         }
         default:{
            r=androidx.compose.ui.text.TextInclusionStrategy.Companion.b(rect,rect2);
            break;
         }
      }
      return r;
   }
   @Override
   public final androidx.compose.foundation.text.selection.Selection adjust(androidx.compose.foundation.text.selection.SelectionLayout selectionLayout){
      androidx.compose.foundation.text.selection.Selection r;
      // Indices 7 to 10 pick d, a, e and b; every other index, such as 13, uses Companion.c.
      switch(this.member){
         case 7:{
            r=androidx.compose.foundation.text.selection.SelectionAdjustment.Companion.d(selectionLayout);
            break;
         }
         case 8:{
            r=androidx.compose.foundation.text.selection.SelectionAdjustment.Companion.a(selectionLayout);
            break;
         }
         case 9:{
            r=androidx.compose.foundation.text.selection.SelectionAdjustment.Companion.e(selectionLayout);
            break;
         }
         case 10:{
            r=androidx.compose.foundation.text.selection.SelectionAdjustment.Companion.b(selectionLayout);
            break;
         }
         default:{
            r=androidx.compose.foundation.text.selection.SelectionAdjustment.Companion.c(selectionLayout);
            break;
         }
      }
      return r;
   }
}
