/*
 * Carries resume state for ServerRepository.fetchItems. o saves the result, sets label's top bit
 * (1 becomes -2147483647) and returns fetchItems(null, this).
 */
package app.data;

public final class FetchItemsContinuation extends b4.c_2 {
   public int label;
   public Object result;
   public final ServerRepository this$0;

   public FetchItemsContinuation(ServerRepository repository, z3.e_2 completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object o(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.fetchItems(null, this);
   }
}
