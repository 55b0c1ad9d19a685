package app.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetAddressContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final ServerRepository this$0;

   public GetAddressContinuation(ServerRepository repository, Continuation completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // label keeps its lower bits; only the sign bit is added before getAddress is re-entered.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.getAddress(null, this);
   }
}
