/*
 * Resumption frame for the emit method of the collector in this$0. It records the value it was
 * resumed with and re-enters emit with a null value and itself as the continuation.
 */
package app.playlist3;

import Qc.Continuation;
import Sc.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {

   public Object result;
   public int label;
   public final S1.B_2 this$0;

   public EmitContinuation(S1.B_2 flowCollector, Continuation continuation) {
      super(continuation);
      this.this$0 = flowCollector;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      // sign bit marks the call as a resumption
      this.label |= Integer.MIN_VALUE;
      return this.this$0.emit(null, this);
   }
}
