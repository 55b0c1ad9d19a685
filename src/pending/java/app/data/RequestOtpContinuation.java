/*
 * Carries resume state for AuthRepository.requestOtp. o stores the result, sets label's top bit
 * and returns requestOtp(null, this) unchanged.
 */
package app.data;

public final class RequestOtpContinuation extends b4.c_2 {
   public int label;
   public Object result;
   public final AuthRepository this$0;

   public RequestOtpContinuation(AuthRepository repository, z3.e_2 completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object o(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.requestOtp(null, this);
   }
}
