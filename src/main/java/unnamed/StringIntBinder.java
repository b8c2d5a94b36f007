/*
 * Pairs a String and an int with a later argument and forwards all three to a ReqStatsRepository,
 * SystemIdInfoDao_Impl or WorkSpecDao_Impl static helper chosen by kind.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.work.impl.model.SystemIdInfoDao_Impl;
import androidx.work.impl.model.WorkSpecDao_Impl;

import com.bririria.quartz.nip01Core.relay.client.reqs.stats.ReqStatsRepository;

import kotlin.jvm.functions.Function1;

public final class StringIntBinder implements Function1 {
   public final String index;
   // selects the target call in invoke
   public final int kind;
   public final int value;

   /**
    * This two-argument constructor fixes kind to 3, which invoke handles in its default branch.
    * Here value comes first, while index comes first in the other constructor.
    */
   public StringIntBinder(int value, String index) {
      this.kind = 3;
      this.value = value;
      this.index = index;
   }

   public StringIntBinder(String index, int value, int kind) {
      this.kind = kind;
      this.index = index;
      this.value = value;
   }

   @Override
   public final Object invoke(Object input) {
      switch(this.kind) {
      case 0:
         // Only kind 0 takes an Integer argument, and every other kind casts the argument to
         // SQLiteConnection.
         return ReqStatsRepository.b(this.index, this.value, (Integer)input);
      case 1:
         return SystemIdInfoDao_Impl.c(this.index, this.value, (SQLiteConnection)input);
      case 2:
         return WorkSpecDao_Impl.s(this.index, this.value, (SQLiteConnection)input);
      default:
         return WorkSpecDao_Impl.f(this.index, this.value, (SQLiteConnection)input);
      }
   }
}
