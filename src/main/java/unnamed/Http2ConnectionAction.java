/*
 * Binds an okhttp Http2Connection, a stream id and an ErrorCode into a no-argument Function0 that
 * later passes all three to one of two static Http2Connection helpers. Kind 0 selects k and any
 * other value selects e, and neither branch uses anything beyond the three captured values.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

public final class Http2ConnectionAction implements Function0 {
   public final Http2Connection connection;
   public final ErrorCode errorCode;
   // selects the target call in invoke
   public final int kind;
   public final int streamId;

   public Http2ConnectionAction(Http2Connection connection, int streamId, ErrorCode errorCode, int kind) {
      this.kind = kind;
      this.connection = connection;
      this.streamId = streamId;
      this.errorCode = errorCode;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch(this.kind) {
      case 0:
         result = Http2Connection.k(this.connection, this.streamId, this.errorCode);
         break;
      default:
         result = Http2Connection.e(this.connection, this.streamId, this.errorCode);
      }

      return result;
   }
}
