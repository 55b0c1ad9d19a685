package app.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshUserContinuation extends ContinuationImpl {
   public Object L$0;
   public int label;
   public Object result;
   public final AuthRepository this$0;

   public RefreshUserContinuation(AuthRepository repository, Continuation completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Only the sign bit of label is set, so its lower bits survive the re-entry into
      // refreshUser.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.refreshUser(this);
   }
}
