/*
 * Carries resume state for ServerRepository.fetchCategories. o saves the result, sets label's top
 * bit and returns whatever fetchCategories(this) returns.
 */
package app.data;

public final class FetchCategoriesContinuation extends b4.c_2 {
   public int label;
   public Object result;
   public final ServerRepository this$0;

   public FetchCategoriesContinuation(ServerRepository repository, z3.e_2 completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object o(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.fetchCategories(this);
   }
}
