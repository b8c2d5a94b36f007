/*
 * Takes no argument and returns the result of one of thirty no-argument static functions, picked
 * by the member index stored at construction. The targets span secp256k1 helpers, DNS identifier
 * and Cashu mint types, SQLite, Compose runtime and material code, and JSON element serializers.
 * Because invoke has no input, repeated calls on one instance always reach the same function;
 * whether they yield the same object depends on that function.
 */
package unnamed;

/**
 * Supplies one of several values, chosen by the member index.
 */
public final class SingletonSupplier implements kotlin.jvm.functions.Function0 {
   /**
    * Indices 0 to 28 select named cases; 29 and any other value, negative ones included, fall to
    * the default branch.
    */
   public final int member;


   public SingletonSupplier(int memberIndex){
      this.member=memberIndex;
   }


   @Override
   public final Object invoke(){
      switch(this.member){
         // Indices 0, 3 and 4 reach secp256k1 code: ECPoint.a, FieldP.a and FieldP.b respectively.
         case 0:{
            return com.bririria.quartz.utils.secp256k1.ECPoint.a();
         }
         case 1:{
            return com.bririria.quartz.nip05DnsIdentifiers.namecoin.ElectrumXClient.a();
         }
         case 2:{
            return com.bririria.quartz.nip01Core.relay.server.EventSourceServer.e();
         }
         case 3:{
            return com.bririria.quartz.utils.secp256k1.FieldP.a();
         }
         case 4:{
            return com.bririria.quartz.utils.secp256k1.FieldP.b();
         }
         case 5:{
            // Indices 5 and 6 call FrameworkSQLiteDatabase.g then .e, so the index order does not
            // follow the letter order.
            return androidx.sqlite.db.framework.FrameworkSQLiteDatabase.g();
         }
         case 6:{
            return androidx.sqlite.db.framework.FrameworkSQLiteDatabase.e();
         }
         case 7:{
            return com.bririria.quartz.concord.cord04Roles.GrantEntity.a();
         }
         case 8:{
            return com.bririria.quartz.experimental.graperank.GrapeRankCrawler.RelayTelemetry.b();
         }
         case 9:{
            return com.bririria.quartz.experimental.graperank.GrapeRankCrawler.RelayTelemetry.a();
         }
         case 10:{
            return com.bririria.quartz.experimental.graperank.GrapeRankCrawler.RelayTelemetry.Row.a();
         }
         case 11:{
            return androidx.compose.runtime.HostDefaultProviderKt.a();
         }
         case 12:{
            return androidx.compose.foundation.IndicationKt.a();
         }
         case 13:{
            return androidx.compose.runtime.tooling.InspectionTablesKt.a();
         }
         case 14:{
            return androidx.compose.material3.InteractiveComponentSizeKt.b();
         }
         case 15:{
            return androidx.compose.material3.InteractiveComponentSizeKt.a();
         }
         case 16:{
            return com.bririria.quartz.nip64Chess.jester.JesterContent.a();
         }
         case 17:{
            // Indices 17 to 21 all target JsonElementSerializer, in the order d, b, c, f, e.
            return kotlinx.serialization.json.JsonElementSerializer.d();
         }
         case 18:{
            return kotlinx.serialization.json.JsonElementSerializer.b();
         }
         case 19:{
            return kotlinx.serialization.json.JsonElementSerializer.c();
         }
         case 20:{
            return kotlinx.serialization.json.JsonElementSerializer.f();
         }
         case 21:{
            return kotlinx.serialization.json.JsonElementSerializer.e();
         }
         case 22:{
            return com.bririria.quartz.nip05DnsIdentifiers.KeyInfoSet.a();
         }
         case 23:{
            return com.bririria.quartz.nip05DnsIdentifiers.KeyInfoSet.b();
         }
         case 24:{
            return com.bririria.quartz.nip60Cashu.mintApi.KeysResponseDto.a();
         }
         case 25:{
            return com.bririria.quartz.nip60Cashu.mintApi.KeysetDto.a();
         }
         case 26:{
            return com.bririria.quartz.nip60Cashu.mintApi.KeysetListResponseDto.a();
         }
         case 27:{
            // Index 27, index 28 and the default reach LocalActivityResultRegistryOwner,
            // LocalLifecycleOwnerKt and LocalRetainedValuesStoreKt.
            return androidx.activity.compose.LocalActivityResultRegistryOwner.a();
         }
         case 28:{
            return androidx.lifecycle.compose.LocalLifecycleOwnerKt.a();
         }
         default:{
            return androidx.compose.runtime.retain.LocalRetainedValuesStoreKt.a();
         }
      }
   }
}
