package app.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CreateOrderContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final ServerRepository this$0;

   public CreateOrderContinuation(ServerRepository repository, Continuation completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // All eight leading arguments are null; only this object, with its stored result, is passed.
      return this.this$0.createOrder(null, null, null, null, null, null, null, null, this);
   }
}
