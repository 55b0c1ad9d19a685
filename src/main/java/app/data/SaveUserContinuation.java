package app.data;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.ixvinia.ixvinia.data.model.LoggedInUser;

/**
 * Writes every field of user into the preferences object held in L$0, under one AuthRepository key
 * per field.
 */
public final class SaveUserContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object L$0;
   public final LoggedInUser user;

   public SaveUserContinuation(LoggedInUser user, Continuation completion) {
      super(2, completion);
      this.user = user;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Each run gets a fresh copy holding its own value in L$0, while the same user reference is
      // shared.
      SaveUserContinuation continuation = new SaveUserContinuation(this.user, completion);
      continuation.L$0 = value;
      return continuation;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      MutablePreferences preferences = (MutablePreferences)this.L$0;
      LoggedInUser user = this.user;
      preferences.set(AuthRepository.Companion.getUsernameKey(), user.getUsername());
      preferences.set(AuthRepository.Companion.getDisplayNameKey(), user.getDisplayName());
      double balance = user.getBalance();
      // Balance and credit are stored boxed as Double and isAgent as Integer, so readers of these
      // keys must use matching types.
      preferences.set(AuthRepository.Companion.getBalanceKey(), new Double(balance));
      double credit = user.getCredit();
      preferences.set(AuthRepository.Companion.getCreditKey(), new Double(credit));
      preferences.set(AuthRepository.Companion.getAgentCategoryKey(), user.getAgentCategory());
      int agent = user.isAgent();
      preferences.set(AuthRepository.Companion.isAgentKey(), new Integer(agent));
      preferences.set(AuthRepository.Companion.getAccountStatusKey(), user.getAccountStatus());
      preferences.set(AuthRepository.Companion.getAccountTypeKey(), user.getAccountType());
      preferences.set(AuthRepository.Companion.getMobileNoKey(), user.getMobileNo());
      preferences.set(AuthRepository.Companion.getAgentAreaKey(), user.getAgentArea());
      preferences.set(AuthRepository.Companion.getDistrictKey(), user.getDistrict());
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      // Runs on a new instance from f, not on this one, and always returns unit.
      SaveUserContinuation lambda = (SaveUserContinuation)this.create((MutablePreferences)value, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }
}
