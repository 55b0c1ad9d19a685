package app.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateProfileContinuation extends ContinuationImpl {
   public Object L$0;
   public int label;
   public Object result;
   public final AuthRepository this$0;

   public UpdateProfileContinuation(AuthRepository repository, Continuation completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // All three leading arguments are null; only this object, holding result and label, goes to
      // updateProfile.
      return this.this$0.updateProfile(null, null, null, this);
   }
}
