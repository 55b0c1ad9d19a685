package app.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoginContinuation extends ContinuationImpl {
   public Object L$0;
   public int label;
   public Object result;
   public final AuthRepository this$0;

   public LoginContinuation(AuthRepository repository, Continuation completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // login gets null for both leading arguments; only this object, holding result and label, is
      // passed on.
      return this.this$0.login(null, null, this);
   }
}
