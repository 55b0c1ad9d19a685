/*
 * Carries resume state for AuthRepository.updateProfile. o saves the result, sets label's top bit,
 * then returns updateProfile called with three null arguments and this object.
 */
package app.data;

public final class UpdateProfileContinuation extends b4.c_2 {
   public Object L$0;
   public int label;
   public Object result;
   public final AuthRepository this$0;

   public UpdateProfileContinuation(AuthRepository repository, z3.e_2 completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object o(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.updateProfile(null, null, null, this);
   }
}
