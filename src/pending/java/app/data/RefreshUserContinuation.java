/*
 * Carries resume state for AuthRepository.refreshUser. o stores the result, sets label's top bit
 * (0 becomes Integer.MIN_VALUE) and returns refreshUser(this).
 */
package app.data;

public final class RefreshUserContinuation extends b4.c_2 {
   public Object L$0;
   public int label;
   public Object result;
   public final AuthRepository this$0;

   public RefreshUserContinuation(AuthRepository repository, z3.e_2 completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object o(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.refreshUser(this);
   }
}
