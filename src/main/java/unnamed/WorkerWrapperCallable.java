/*
 * Adapts a WorkerWrapper to java.util.concurrent.Callable: call runs WorkerWrapper.c for kind 0
 * and WorkerWrapper.a for any other kind, and declares no checked exceptions.
 */
package unnamed;

import androidx.work.impl.WorkerWrapper;

import java.util.concurrent.Callable;

public final class WorkerWrapperCallable implements Callable {
   // selects the target call in call()
   public final int kind;
   public final WorkerWrapper wrapper;

   public WorkerWrapperCallable(WorkerWrapper wrapper, int kind) {
      this.kind = kind;
      this.wrapper = wrapper;
   }

   @Override
   public final Object call() {
      switch(this.kind) {
      case 0:
         return WorkerWrapper.c(this.wrapper);
      default:
         return WorkerWrapper.a(this.wrapper);
      }
   }
}
