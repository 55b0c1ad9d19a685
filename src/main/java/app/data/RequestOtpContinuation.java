package app.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RequestOtpContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final AuthRepository this$0;

   public RequestOtpContinuation(AuthRepository repository, Continuation completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label while keeping its lower bits, then calls requestOtp again.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.requestOtp(null, this);
   }
}
