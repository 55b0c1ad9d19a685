package app.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VerifyOtpContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final AuthRepository this$0;

   public VerifyOtpContinuation(AuthRepository repository, Continuation completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // verifyOtp is re-entered with three null arguments and this object carrying the stored
      // result.
      return this.this$0.verifyOtp(null, null, null, this);
   }
}
