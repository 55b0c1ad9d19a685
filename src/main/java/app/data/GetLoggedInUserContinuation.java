package app.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetLoggedInUserContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final AuthRepository this$0;

   public GetLoggedInUserContinuation(AuthRepository repository, Continuation completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label without touching its lower bits, then re-enters getLoggedInUser
      // with this object.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.getLoggedInUser(this);
   }
}
