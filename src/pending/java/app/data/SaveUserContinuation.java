/*
 * Copies one LoggedInUser into a preferences object, field by field, under the AuthRepository
 * keys. f makes a fresh instance that holds the same user and keeps the given preferences in L$0.
 * o performs the writes and returns unit. u chains the two: it passes unit to o and then returns
 * unit itself.
 */
package app.data;

import com.ixvinia.ixvinia.data.model.LoggedInUser;

public final class SaveUserContinuation extends b4.g_2 implements g4.c_2 {
   public Object L$0;
   public final LoggedInUser user;

   public SaveUserContinuation(LoggedInUser user, z3.e_2 completion) {
      super(2, completion);
      this.user = user;
   }

   @Override
   public final z3.e_2 f(Object value, z3.e_2 completion) {
      SaveUserContinuation continuation = new SaveUserContinuation(this.user, completion);
      continuation.L$0 = value;
      return continuation;
   }

   @Override
   public final Object o(Object result) {
      androidx.lifecycle.b1_2.y(result);
      v0.b_2 preferences = (v0.b_2)this.L$0;
      LoggedInUser user = this.user;
      // The writes run in a fixed order, one key per field, each through preferences.c.
      preferences.c(AuthRepository.usernameKey, user.getUsername());
      preferences.c(AuthRepository.displayNameKey, user.getDisplayName());
      double balance = user.getBalance();
      // Balance and credit are stored boxed as Double, and the int from isAgent is stored as an
      // Integer.
      preferences.c(AuthRepository.balanceKey, new Double(balance));
      double credit = user.getCredit();
      preferences.c(AuthRepository.creditKey, new Double(credit));
      preferences.c(AuthRepository.agentCategoryKey, user.getAgentCategory());
      int agent = user.isAgent();
      preferences.c(AuthRepository.isAgentKey, new Integer(agent));
      preferences.c(AuthRepository.accountStatusKey, user.getAccountStatus());
      preferences.c(AuthRepository.accountTypeKey, user.getAccountType());
      preferences.c(AuthRepository.mobileNoKey, user.getMobileNo());
      preferences.c(AuthRepository.agentAreaKey, user.getAgentArea());
      preferences.c(AuthRepository.districtKey, user.getDistrict());
      return v3.p_2.a;
   }

   @Override
   public final Object u(Object value, Object continuation) {
      // value must be a v0.b_2, or this cast throws ClassCastException before any write happens.
      SaveUserContinuation lambda = (SaveUserContinuation)this.f((v0.b_2)value, (z3.e_2)continuation);
      v3.p_2 unit = v3.p_2.a;
      lambda.o(unit);
      return unit;
   }
}
