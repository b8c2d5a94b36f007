/*
 * Captures two MutableState values and passes them, with the argument, to one of two app
 * functions. Member 0 treats the argument as a slider value for seekChanged; any other member
 * treats it as a LazyListScope for addListSection.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;

import org.solvevik.app.CompassUiKt;
import org.solvevik.app.MainActivityKt;

/**
 * Function over two captured states: a slider change or list content.
 */
public final class CompassStateFunction implements kotlin.jvm.functions.Function1 {
   public final int             member;
   public final MutableState    primaryState;
   public final MutableState    secondaryState;


   public CompassStateFunction(MutableState primaryState,MutableState secondaryState,int member){
	   this.member=member;
	   this.primaryState=primaryState;
	   this.secondaryState=secondaryState;
   }


   @Override
   public final Object invoke(Object obj){
	  switch(this.member){
		 case 0:{
            // Unboxes the argument, so a non-Float throws ClassCastException and null throws
            // NullPointerException before seekChanged runs.
            float seekVal=((Float)obj).floatValue();
			return CompassUiKt.seekChanged(primaryState,secondaryState,seekVal);   
		  }
	    default:{
		  return MainActivityKt.addListSection(primaryState,secondaryState,(LazyListScope)obj);
		}
	  }
   }
}
