/*
 * Carries resume state for AuthRepository.clearUser. o saves the result, sets label's top bit (0
 * becomes Integer.MIN_VALUE) and calls clearUser again with itself.
 */
package app.data;

public final class ClearUserContinuation extends b4.c_2 {
   public int label;
   public AuthRepository receiver;
   public Object result;
   public final AuthRepository this$0;

   public ClearUserContinuation(AuthRepository repository, z3.e_2 completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object o(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.clearUser(this);
   }
}
