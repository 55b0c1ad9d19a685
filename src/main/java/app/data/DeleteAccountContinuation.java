package app.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeleteAccountContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final ServerRepository this$0;

   public DeleteAccountContinuation(ServerRepository repository, Continuation completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // deleteAccount is re-entered with null for both leading arguments and this object last.
      return this.this$0.deleteAccount(null, null, this);
   }
}
