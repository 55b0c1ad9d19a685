/*
 * Carries resume state for AuthRepository.getLoggedInUser. o stores the result, sets label's top
 * bit and returns getLoggedInUser(this) unchanged.
 */
package app.data;

public final class GetLoggedInUserContinuation extends b4.c_2 {
   public Object result;
   public int label;
   public final AuthRepository this$0;

   public GetLoggedInUserContinuation(AuthRepository repository, z3.e_2 completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object o(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.getLoggedInUser(this);
   }
}
