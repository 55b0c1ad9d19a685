/*
 * Carries resume state for ServerRepository.createOrder. o saves the result, sets label's top bit,
 * then calls createOrder with eight null arguments and this object.
 */
package app.data;

public final class CreateOrderContinuation extends b4.c_2 {
   public int label;
   public Object result;
   public final ServerRepository this$0;

   public CreateOrderContinuation(ServerRepository repository, z3.e_2 completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object o(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.createOrder(null, null, null, null, null, null, null, null, this);
   }
}
