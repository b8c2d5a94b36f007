package unnamed;

/**
 * Supplies one of several values, chosen by the member index.
 */
public final class SingletonSupplier implements kotlin.jvm.functions.Function0 {
   public final int member;


   /**
    * Fixed for the object's lifetime; each invoke call yields whatever that index's target
    * returns.
    */
   public SingletonSupplier(int memberIndex){
      this.member=memberIndex;
   }


   @Override
   public final Object invoke(){
      Object r;
      // No argument is taken, so the index alone decides the result.
      switch(this.member){
         // Indices 0, 3 and 4 call the secp256k1 helpers.
         case 0:{
            r=com.bririria.quartz.utils.secp256k1.ECPoint.a();
            break;
         }
         case 1:{
            r=com.bririria.quartz.nip05DnsIdentifiers.namecoin.ElectrumXClient.a();
            break;
         }
         case 2:{
            r=com.bririria.quartz.nip01Core.relay.server.EventSourceServer.e();
            break;
         }
         case 3:{
            r=com.bririria.quartz.utils.secp256k1.FieldP.a();
            break;
         }
         case 4:{
            r=com.bririria.quartz.utils.secp256k1.FieldP.b();
            break;
         }
         // Indices 5 and 6 both go to the SQLite framework database helpers, through different
         // methods.
         case 5:{
            r=androidx.sqlite.db.framework.FrameworkSQLiteDatabase.g();
            break;
         }
         case 6:{
            r=androidx.sqlite.db.framework.FrameworkSQLiteDatabase.e();
            break;
         }
         case 7:{
            r=com.bririria.quartz.concord.cord04Roles.GrantEntity.a();
            break;
         }
         case 8:{
            r=com.bririria.quartz.experimental.graperank.GrapeRankCrawler.RelayTelemetry.b();
            break;
         }
         case 9:{
            r=com.bririria.quartz.experimental.graperank.GrapeRankCrawler.RelayTelemetry.a();
            break;
         }
         case 10:{
            r=com.bririria.quartz.experimental.graperank.GrapeRankCrawler.RelayTelemetry.Row.a();
            break;
         }
         case 11:{
            r=androidx.compose.runtime.HostDefaultProviderKt.a();
            break;
         }
         case 12:{
            r=androidx.compose.foundation.IndicationKt.a();
            break;
         }
         case 13:{
            r=androidx.compose.runtime.tooling.InspectionTablesKt.a();
            break;
         }
         case 14:{
            r=androidx.compose.material3.InteractiveComponentSizeKt.b();
            break;
         }
         case 15:{
            r=androidx.compose.material3.InteractiveComponentSizeKt.a();
            break;
         }
         case 16:{
            r=com.bririria.quartz.nip64Chess.jester.JesterContent.a();
            break;
         }
         // Indices 17 to 21 each reach a different JSON serializer helper; the order of these
         // indices must match what creators pass.
         case 17:{
            r=kotlinx.serialization.json.JsonElementSerializer.d();
            break;
         }
         case 18:{
            r=kotlinx.serialization.json.JsonElementSerializer.b();
            break;
         }
         case 19:{
            r=kotlinx.serialization.json.JsonElementSerializer.c();
            break;
         }
         case 20:{
            r=kotlinx.serialization.json.JsonElementSerializer.f();
            break;
         }
         case 21:{
            r=kotlinx.serialization.json.JsonElementSerializer.e();
            break;
         }
         case 22:{
            r=com.bririria.quartz.nip05DnsIdentifiers.KeyInfoSet.a();
            break;
         }
         case 23:{
            r=com.bririria.quartz.nip05DnsIdentifiers.KeyInfoSet.b();
            break;
         }
         // Indices 24 to 26 cover the Cashu mint API types.
         case 24:{
            r=com.bririria.quartz.nip60Cashu.mintApi.KeysResponseDto.a();
            break;
         }
         case 25:{
            r=com.bririria.quartz.nip60Cashu.mintApi.KeysetDto.a();
            break;
         }
         case 26:{
            r=com.bririria.quartz.nip60Cashu.mintApi.KeysetListResponseDto.a();
            break;
         }
         case 27:{
            r=androidx.activity.compose.LocalActivityResultRegistryOwner.a();
            break;
         }
         case 28:{
            r=androidx.lifecycle.compose.LocalLifecycleOwnerKt.a();
            break;
         }
         // Every index above 28, and any negative index, returns this default value rather than
         // failing.
         default:{
            r=androidx.compose.runtime.retain.LocalRetainedValuesStoreKt.a();
            break;
         }
      }
      return r;
   }
}
