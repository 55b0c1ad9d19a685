package app.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClearUserContinuation extends ContinuationImpl {
   public int label;
   public AuthRepository receiver;
   public Object result;
   public final AuthRepository this$0;

   public ClearUserContinuation(AuthRepository repository, Continuation completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The result is stored and the sign bit of label set, with the lower bits kept, before
      // clearUser runs again.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.clearUser(this);
   }
}
