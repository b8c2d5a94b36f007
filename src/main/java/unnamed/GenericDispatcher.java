/*
 * Routes one argument to one of thirty target functions across event tag builders, subscription
 * filters, animation, SQLite, JSON and text-field code. The member index fixed in the constructor
 * selects the target. invoke casts the argument to the type that target expects, so the index and
 * the runtime type of obj must agree or a ClassCastException is raised before the call. Each
 * result is returned as Object without change.
 */
package unnamed;

/**
 * Forwards its argument to one of several builders, chosen by the member index.
 */
public final class GenericDispatcher implements kotlin.jvm.functions.Function1 {
   /**
    * Indices 0 to 28 select named cases; 29 or any other value, negative ones included, reaches
    * the default branch.
    */
   public final int member;


   public GenericDispatcher(int memberIndex){
      this.member=memberIndex;
   }


   @Override
   public final Object invoke(Object obj){
      Object r;
      switch(this.member){
         // This is the only branch that passes obj without a cast, so an argument of any type
         // reaches SqlSelectionBuilder.b.
         case 0:{
            r=com.bririria.quartz.nip01Core.store.sqlite.sql.SqlSelectionBuilder.b(obj);
            break;
         }
         // Cases 1, 9 to 16, 21, 25 and 27 all expect a TagArrayBuilder and differ only in which
         // function consumes it.
         case 1:{
            r=com.bririria.quartz.nip15Marketplace.stall.StallEvent.Companion.a((com.bririria.quartz.nip01Core.core.TagArrayBuilder)obj);
            break;
         }
         // Cases 2 to 8 take an Event. Case 2 goes to StaticSubscription.a, while 3 to 8 go to
         // StaticSubscriptionKt functions in the order a, e, c, f, b, d, so the index does not
         // follow the letter.
         case 2:{
            r=com.bririria.quartz.nip01Core.relay.client.reqs.StaticSubscription.a((com.bririria.quartz.nip01Core.core.Event)obj);
            break;
         }
         case 3:{
            r=com.bririria.quartz.nip01Core.relay.client.reqs.StaticSubscriptionKt.a((com.bririria.quartz.nip01Core.core.Event)obj);
            break;
         }
         case 4:{
            r=com.bririria.quartz.nip01Core.relay.client.reqs.StaticSubscriptionKt.e((com.bririria.quartz.nip01Core.core.Event)obj);
            break;
         }
         case 5:{
            r=com.bririria.quartz.nip01Core.relay.client.reqs.StaticSubscriptionKt.c((com.bririria.quartz.nip01Core.core.Event)obj);
            break;
         }
         case 6:{
            r=com.bririria.quartz.nip01Core.relay.client.reqs.StaticSubscriptionKt.f((com.bririria.quartz.nip01Core.core.Event)obj);
            break;
         }
         case 7:{
            r=com.bririria.quartz.nip01Core.relay.client.reqs.StaticSubscriptionKt.b((com.bririria.quartz.nip01Core.core.Event)obj);
            break;
         }
         case 8:{
            r=com.bririria.quartz.nip01Core.relay.client.reqs.StaticSubscriptionKt.d((com.bririria.quartz.nip01Core.core.Event)obj);
            break;
         }
         case 9:{
            r=com.bririria.quartz.buzz.stream.StreamMessageBookmarkedEvent.Companion.a((com.bririria.quartz.nip01Core.core.TagArrayBuilder)obj);
            break;
         }
         case 10:{
            r=com.bririria.quartz.buzz.stream.StreamMessageDiffEvent.Companion.a((com.bririria.quartz.nip01Core.core.TagArrayBuilder)obj);
            break;
         }
         case 11:{
            r=com.bririria.quartz.buzz.stream.StreamMessageEditEvent.Companion.a((com.bririria.quartz.nip01Core.core.TagArrayBuilder)obj);
            break;
         }
         case 12:{
            r=com.bririria.quartz.buzz.stream.StreamMessagePinnedEvent.Companion.a((com.bririria.quartz.nip01Core.core.TagArrayBuilder)obj);
            break;
         }
         case 13:{
            r=com.bririria.quartz.buzz.stream.StreamMessageScheduledEvent.Companion.a((com.bririria.quartz.nip01Core.core.TagArrayBuilder)obj);
            break;
         }
         case 14:{
            r=com.bririria.quartz.buzz.stream.StreamMessageV2Event.Companion.a((com.bririria.quartz.nip01Core.core.TagArrayBuilder)obj);
            break;
         }
         case 15:{
            r=com.bririria.quartz.buzz.stream.StreamReminderEvent.Companion.a((com.bririria.quartz.nip01Core.core.TagArrayBuilder)obj);
            break;
         }
         case 16:{
            r=com.bririria.quartz.nip29RelayGroups.metadata.SupportedRolesEvent.Companion.a((com.bririria.quartz.nip01Core.core.TagArrayBuilder)obj);
            break;
         }
         // Cases 17 to 19 take an AnimationScope, and case 20 takes a SQLiteConnection for
         // SystemIdInfoDao_Impl.b.
         case 17:{
            r=androidx.compose.animation.core.SuspendAnimationKt.f((androidx.compose.animation.core.AnimationScope)obj);
            break;
         }
         case 18:{
            r=androidx.compose.animation.core.SuspendAnimationKt.h((androidx.compose.animation.core.AnimationScope)obj);
            break;
         }
         case 19:{
            r=androidx.compose.animation.core.SuspendAnimationKt.b((androidx.compose.animation.core.AnimationScope)obj);
            break;
         }
         case 20:{
            r=androidx.work.impl.model.SystemIdInfoDao_Impl.b((androidx.sqlite.SQLiteConnection)obj);
            break;
         }
         case 21:{
            r=com.bririria.quartz.buzz.stream.SystemMessageEvent.Companion.a((com.bririria.quartz.nip01Core.core.TagArrayBuilder)obj);
            break;
         }
         // Cases 22 and 26 both take a JsonBuilder; cases 23 and 24 take a String.
         case 22:{
            r=com.bririria.quartz.buzz.stream.SystemMessagePayload.b((kotlinx.serialization.json.JsonBuilder)obj);
            break;
         }
         case 23:{
            r=com.bririria.quartz.nip29RelayGroups.moderation.TagArrayExtKt.a((String)obj);
            break;
         }
         case 24:{
            r=com.bririria.quartz.nip29RelayGroups.moderation.TagArrayExtKt.b((String)obj);
            break;
         }
         case 25:{
            r=com.bririria.quartz.nip01Core.core.TagArrayKt.a((com.bririria.quartz.nip01Core.core.TagArrayBuilder)obj);
            break;
         }
         case 26:{
            r=com.bririria.quartz.buzz.teams.TeamContent.b((kotlinx.serialization.json.JsonBuilder)obj);
            break;
         }
         case 27:{
            r=com.bririria.quartz.buzz.teams.TeamEvent.Companion.a((com.bririria.quartz.nip01Core.core.TagArrayBuilder)obj);
            break;
         }
         // Case 28 takes a TextFieldValue, while the default branch expects a
         // TextFieldPreparedSelection; both go to TextFieldKeyInput.
         case 28:{
            r=androidx.compose.foundation.text.TextFieldKeyInput.d((androidx.compose.ui.text.input.TextFieldValue)obj);
            break;
         }
         default:{
            r=androidx.compose.foundation.text.TextFieldKeyInput.a((androidx.compose.foundation.text.selection.TextFieldPreparedSelection)obj);
            break;
         }
      }
      return r;
   }
}
