package app.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchItemsContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final ServerRepository this$0;

   public FetchItemsContinuation(ServerRepository repository, Continuation completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // fetchItems gets a null first argument; the stored result and label travel in this object.
      return this.this$0.fetchItems(null, this);
   }
}
