/*
 * Captures five values and, when invoked, passes them with the argument to a six-parameter
 * function chosen by member. Member 0 goes to ActivityResultRegistryKt.b, 1 to
 * AndroidLegacyPlatformTextInputServiceAdapter.a, 2 to an ExternalIdentitiesEvent companion
 * builder, and 3 to onImagePicked; any other value goes to TextFieldCursorKt.a. Fields are typed
 * Object and cast only inside invoke, so a mismatch between member and the captured values shows
 * up there as a ClassCastException, not at construction.
 */
package unnamed;

import android.content.Context;

import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.input.internal.AndroidLegacyPlatformTextInputServiceAdapter;
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.text.input.ImeOptions;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;

import com.bririria.quartz.nip01Core.core.TagArrayBuilder;
import com.bririria.quartz.nip39ExtIdentities.ExternalIdentitiesEvent;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import org.solvevik.app.LocalStore;

/**
 * Passes five captured values and the argument to a target chosen by the member index.
 */
public final  class ClosureMember implements Function1 {
   
	public final int            member;
	public final Object         event; 
	public final Object         domain;
	public final Object         name; 
	public final Object         value;
	public final Object         callback;


   /**
    * Fixes member to 2 and takes name before domain, the same order in which case 2 passes them
    * on; the general constructor below takes domain before name.
    */
   public ClosureMember(ExternalIdentitiesEvent event,String name,String domain,String value,Function1 callback){
	   this.member =2;
	   this.event   = event;
	   this.name    = name;
	   this.domain  = domain;
	   this.value   = value;
	   this.callback= callback;
   }


   /**
    * Each value lands in the positional slot its case reads. For member 3, for example, the slots
    * must hold a CoroutineScope, a MutableState, a LocalStore, a Context and a MutableState, in
    * that order.
    */
   public ClosureMember(Object event,Object domain,Object name,Object value,Object callback,int member){
	   this.member =member;
	   this.event   = event;
	   this.domain  = domain;
	   this.name    = name;
	   this.value   = value;
	   this.callback= callback;
   }


   @Override
   public Object invoke(Object obj){
	   // Members 0, 1, 3 and the default read the slots in field order event, domain, name, value,
	   // callback; only case 2 passes name ahead of domain.
	   switch(this.member){
		  case 1:{
		 	return AndroidLegacyPlatformTextInputServiceAdapter.a((TextFieldValue) event,(AndroidLegacyPlatformTextInputServiceAdapter) domain,(ImeOptions) name,(Function1) value,(Function1) callback,(LegacyTextInputMethodRequest) obj);
		  }
		case 0:{
		  return androidx.activity.compose.ActivityResultRegistryKt.b((androidx.activity.compose.ActivityResultLauncherHolder) event,(ActivityResultRegistry) domain, (String) name, (ActivityResultContract) value, (State) callback, (DisposableEffectScope) obj);
		 }
	    case 2:{
	       return com.bririria.quartz.nip39ExtIdentities.ExternalIdentitiesEvent.Companion.a((ExternalIdentitiesEvent) event,(String) name, (String) domain,(String) value,(Function1) callback,(TagArrayBuilder) obj);
		} 
		case 3:{
		  return org.solvevik.app.MainActivityKt.onImagePicked((CoroutineScope) event,  (MutableState) domain, (LocalStore) name, (Context) value, (MutableState) callback, (android.net.Uri) obj);
		}
		default:{
		  return androidx.compose.foundation.text.TextFieldCursorKt.a((androidx.compose.foundation.text.input.internal.CursorAnimationState) event,(OffsetMapping) domain, (TextFieldValue) name, (LegacyTextFieldState) value, (Brush) callback, (ContentDrawScope) obj);
		}
	}
   }
}
