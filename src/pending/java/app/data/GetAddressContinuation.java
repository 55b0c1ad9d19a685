/*
 * Carries resume state for ServerRepository.getAddress. o stores the result, sets label's top bit
 * and returns getAddress(null, this) unchanged.
 */
package app.data;

public final class GetAddressContinuation extends b4.c_2 {
   public int label;
   public Object result;
   public final ServerRepository this$0;

   public GetAddressContinuation(ServerRepository repository, z3.e_2 completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object o(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.getAddress(null, this);
   }
}
