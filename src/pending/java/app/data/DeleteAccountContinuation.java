/*
 * Carries resume state for ServerRepository.deleteAccount. o saves the result, sets label's top
 * bit and calls deleteAccount with two nulls and this object.
 */
package app.data;

public final class DeleteAccountContinuation extends b4.c_2 {
   public int label;
   public Object result;
   public final ServerRepository this$0;

   public DeleteAccountContinuation(ServerRepository repository, z3.e_2 completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object o(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.deleteAccount(null, null, this);
   }
}
