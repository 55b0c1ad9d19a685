/*
 * Carries resume state for AuthRepository.login. o stores the result, sets label's top bit and
 * returns login called with two nulls and this.
 */
package app.data;

public final class LoginContinuation extends b4.c_2 {
   public Object L$0;
   public int label;
   public Object result;
   public final AuthRepository this$0;

   public LoginContinuation(AuthRepository repository, z3.e_2 completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object o(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.login(null, null, this);
   }
}
