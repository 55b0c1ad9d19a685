package app.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchCategoriesContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final ServerRepository this$0;

   public FetchCategoriesContinuation(ServerRepository repository, Continuation completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label, keeping the lower bits, before fetchCategories is called with
      // this object.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.fetchCategories(this);
   }
}
