/*
 * Routes the result of an observed value to the screen it belongs to. Each kind reads its argument
 * and the five stored objects in its own way. Kind 2 handles server replies in the login screen's
 * OTP and password-reset flow. Kind 3 reprices the product screen from a new total. Kind 4 sets up
 * payment options from a list of payment services. Kind 1 and every other kind hand a logged-in
 * user holder to bindUser: kind 1 fills shared reference cells, and the other kinds fill the user
 * screen.
 */
package app.navigation;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixvinia.ixvinia.R;
import com.ixvinia.ixvinia.data.model.LoggedInUser;
import com.ixvinia.ixvinia.data.model.PaymentService;
import com.ixvinia.ixvinia.data.model.ServerResponse;
import com.ixvinia.ixvinia.ui.login.LoginFragment;
import com.ixvinia.ixvinia.ui.product.ProductFragment;
import com.ixvinia.ixvinia.ui.user.UserFragment;

import app.auth.LoggedInUserHolder;
import databinding.FragmentUserBinding;
import app.databinding.ProductFragmentBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.DoubleRef;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.text.StringsKt;

import java.util.Iterator;
import java.util.List;

// One class serving several callbacks; kind selects which one this instance is.
public final class ResultHandler extends Lambda<Object> implements Function1<Object, Object> {
    /**
     * Picks the branch in both bindUser and invoke. Values 1 to 4 have their own cases; any other
     * value takes the user-screen binding.
     */
    public final int kind;
    /**
     * Typed per kind: a username cell for kind 1, a progress bar for kind 2, a product fragment
     * for kinds 3 and 4, and a user fragment for the rest.
     */
    public final Object host;
    /**
     * The four view slots are plain Objects and are cast only when used. A slot that does not
     * match its kind fails with ClassCastException at invocation, not at construction.
     */
    public final Object firstView;
    public final Object secondView;
    public final Object thirdView;
    public final Object fourthView;

    /**
     * The caller must pass objects whose runtime types match what the chosen kind casts them to,
     * in this argument order.
     */
    public ResultHandler(Object host, Object firstView, Object secondView, Object thirdView, Object fourthView, int kind) {
        // Declares an arity of one, which matches the single argument that invoke receives.
        super(1);
        this.kind = kind;
        this.host = host;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
    }

    /**
     * Reads the user held by the holder and pushes its fields either into reference cells (kind 1)
     * or into a user fragment and its views (any other kind).
     */
    public final void bindUser(LoggedInUserHolder holder) {
        switch (kind) {
            // The cells must be, in order: an object cell for the username, an object cell for the
            // agent category, a double cell for the balance, a double cell for the credit and an
            // object cell for the account status.
            case 1:
                // A null holder or a null user leaves every cell as it was.
                if ((holder != null ? holder.user : null) != null) {
                    ((ObjectRef) host).element = holder.user.getUsername();
                    LoggedInUser user = holder.user;
                    ((ObjectRef) firstView).element = user.getAgentCategory();
                    ((DoubleRef) secondView).element = user.getBalance();
                    ((DoubleRef) thirdView).element = user.getCredit();
                    ((ObjectRef) fourthView).element = user.getAccountStatus();
                }
                return;
            default: {
                // Stores the user's fields on the fragment and writes them into its binding. The
                // binding must exist, or checkNotNull throws before any text is set.
                if ((holder != null ? holder.user : null) != null) {
                    UserFragment fragment = (UserFragment) host;
                    fragment.username = holder.user.getUsername();
                    LoggedInUser user = holder.user;
                    fragment.balance = user.getBalance();
                    fragment.accountType = user.getAccountType();
                    user.getAgentCategory();
                    FragmentUserBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.displayNameText.setText(user.getDisplayName());
                    FragmentUserBinding binding2 = fragment.binding;
                    Intrinsics.checkNotNull(binding2);
                    binding2.usernameText.setText(user.getUsername());
                    fragment.mobileNo = user.getMobileNo();
                    FragmentUserBinding binding3 = fragment.binding;
                    Intrinsics.checkNotNull(binding3);
                    binding3.mobileNoText.setText(user.getMobileNo());
                    FragmentUserBinding binding4 = fragment.binding;
                    Intrinsics.checkNotNull(binding4);
                    binding4.accountTypeText.setText(user.getAccountType());
                    FragmentUserBinding binding5 = fragment.binding;
                    Intrinsics.checkNotNull(binding5);
                    binding5.agentCategoryText.setText(user.getAgentCategory());
                }

                // Runs even when the holder or user was null, so it works from whatever mobileNo
                // and accountType the fragment already holds.
                UserFragment fragment = (UserFragment) host;
                String mobileNo = fragment.mobileNo;
                String mobileNo2;
                // A number made only of spaces counts as missing. For example, "  " gives the "Add
                // Number" and "ADD" labels, while "0123" gives "Change".
                if (mobileNo != null
                        && !StringsKt.isBlank(mobileNo)
                        && (mobileNo2 = fragment.mobileNo) != null
                        && mobileNo2.length() != 0) {
                    ((TextView) firstView).setText(" Change ");
                    ((Button) secondView).setText("Change");
                } else {
                    ((TextView) firstView).setText(" Add Number ");
                    ((Button) secondView).setText("ADD");
                }

                // The comparisons are exact and case-sensitive. Agent or Admin shows the third
                // layout and hides the fourth. Applied hides both layouts and the first view.
                // Anything else, including null, shows only the fourth layout.
                if (!Intrinsics.areEqual(fragment.accountType, "Agent")
                        && !Intrinsics.areEqual(fragment.accountType, "Admin")) {
                    if (Intrinsics.areEqual(fragment.accountType, "Applied")) {
                        FragmentUserBinding binding = fragment.binding;
                        Intrinsics.checkNotNull(binding);
                        binding.agentInfoText.setText("Agent Account Information \n Your Application is Processing");
                        ((ConstraintLayout) thirdView).setVisibility(8);
                        ((ConstraintLayout) fourthView).setVisibility(8);
                        ((TextView) firstView).setVisibility(8);
                    } else {
                        ((ConstraintLayout) thirdView).setVisibility(8);
                        ((ConstraintLayout) fourthView).setVisibility(0);
                    }
                } else {
                    ((ConstraintLayout) thirdView).setVisibility(0);
                    ((ConstraintLayout) fourthView).setVisibility(8);
                    ((TextView) firstView).setVisibility(8);
                }
                return;
            }
        }
    }

    /**
     * Dispatches on kind and always returns Unit. The argument's type depends on kind: a user
     * holder, a server response, a Double total, or a list of payment services.
     */
    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            /* Not compiled: a copy of library internals that the public library does not expose; no app path reaches it.
            case 0: {
                NavigationEntry entry = (NavigationEntry) o;
                Intrinsics.checkNotNullParameter("entry", entry);
                ((BooleanRef) host).element = true;
                List entries = (List) firstView;
                // This takes the entries from the saved index up to and including this entry, then
                // moves the index past it. With index 0 and the entry at position 2, subList(0, 3)
                // covers positions 0 to 2 and the index becomes 3. An entry not in the list yields
                // an empty list and leaves the index alone.
                int indexOf = entries.indexOf(entry);
                List subList;
                if (indexOf != -1) {
                    IntRef index = (IntRef) secondView;
                    int start = index.element;
                    int end = indexOf + 1;
                    // Entries must arrive in list order. An entry before the saved index gives a
                    // start past the end, and subList throws.
                    subList = entries.subList(start, end);
                    index.element = end;
                } else {
                    subList = EmptyList.INSTANCE;
                }
                ((NavigationController) thirdView).navigate(entry.destination, (Bundle) fourthView, entry, subList);
                return unit;
            }
            */
            case 1:
                bindUser((LoggedInUserHolder) o);
                return unit;
            // The progress bar is hidden first, whatever the reply. A null response does nothing
            // more.
            case 2: {
                ServerResponse response = (ServerResponse) o;
                ((ProgressBar) host).setVisibility(8);
                if (response != null) {
                    View requestOtpLayout = (ConstraintLayout) firstView;
                    View resetPasswordLayout = (ConstraintLayout) secondView;
                    LoginFragment loginFragment = (LoginFragment) thirdView;
                    View loginLayout = (ConstraintLayout) fourthView;
                    // Branches on exact status and message strings. Only a "success" status with
                    // one of the two known messages changes the layouts.
                    if (Intrinsics.areEqual(response.getStatus(), "success") && Intrinsics.areEqual(response.getMessage(), "OTP sent")) {
                        requestOtpLayout.setVisibility(8);
                        resetPasswordLayout.setVisibility(0);
                        String message = response.getMessage();
                        int defaultInt = LoginFragment.DEFAULT_INT;
                        Context context = loginFragment.getContext();
                        Context applicationContext = context != null ? context.getApplicationContext() : null;
                        // The toast is skipped when the fragment has no context, for example after
                        // it is detached.
                        if (applicationContext != null) {
                            Toast.makeText(applicationContext, message, 1).show();
                        }
                        // Resets the view model's stored OTP reply to null once it has been acted
                        // on.
                        loginFragment.getViewModel().getOtpResponse().setValue(null);
                    } else if (Intrinsics.areEqual(response.getStatus(), "success")
                            && Intrinsics.areEqual(response.getMessage(), "Password reset successfully")) {
                        // After a successful reset, the reset layout is hidden and the login
                        // layout is shown.
                        resetPasswordLayout.setVisibility(8);
                        resetPasswordLayout.getVisibility();
                        String message2 = response.getMessage();
                        int defaultInt = LoginFragment.DEFAULT_INT;
                        Context context2 = loginFragment.getContext();
                        Context applicationContext2 = context2 != null ? context2.getApplicationContext() : null;
                        if (applicationContext2 != null) {
                            Toast.makeText(applicationContext2, message2, 1).show();
                        }
                        loginLayout.setVisibility(0);
                    } else if (Intrinsics.areEqual(response.getMessage(), "No Internet Connection")) {
                        int defaultInt = LoginFragment.DEFAULT_INT;
                        loginFragment.showToast(R.string.no_internet_connection);
                    } else if (Intrinsics.areEqual(response.getMessage(), "Error sending OTP")) {
                        int defaultInt = LoginFragment.DEFAULT_INT;
                        loginFragment.showToast(R.string.send_otp_error);
                    } else if (Intrinsics.areEqual(response.getMessage(), "Invalid OTP")) {
                        int defaultInt = LoginFragment.DEFAULT_INT;
                        loginFragment.showToast(R.string.invalid_otp);
                    } else {
                        // Any other message is shown as-is in a short toast. Unlike the toasts
                        // above, requireContext throws if the fragment has no context.
                        Toast.makeText(loginFragment.requireContext(), response.getMessage(), 0).show();
                    }
                }
                return unit;
            }
            // Takes the new total, shows it, and derives the discounted price. For example, a
            // total of 200 with a discount of 10 gives 200 − 200 × 10 / 100 = 180. With no
            // discount set, the discount term is 0.0 and the price stays 200.
            case 3: {
                Object[] price = new Object[1];
                Double totalPrice = (Double) o;
                price[0] = totalPrice;
                ProductFragment fragment = (ProductFragment) host;
                ProductFragmentBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                String priceTag = fragment.getString(R.string.totalPriceTag, price);
                binding.totalPriceText.setText(priceTag);
                fragment.totalPrice = totalPrice;
                Double priceToPay;
                if (totalPrice != null) {
                    double fullPrice = totalPrice;
                    double fullPrice2 = totalPrice;
                    Double discountPercentage = fragment.discountPercentage;
                    priceToPay = fullPrice - fullPrice2 * (discountPercentage != null ? discountPercentage.doubleValue() / 100 : 0.0);
                } else {
                    priceToPay = null;
                }
                fragment.discountedPrice = priceToPay;
                Button payButton = (Button) firstView;
                // A null total still reaches this line, after the text and the fragment fields
                // have been set, and checkNotNull then throws.
                Intrinsics.checkNotNull(totalPrice);
                // The pay button is enabled only for totals strictly above 1.0, so a total of
                // exactly 1.0 leaves it disabled.
                payButton.setEnabled(totalPrice > 1.0);
                CompoundButton fingcashButton = (RadioButton) secondView;
                // The pay label changes only while the second radio button is checked. It shows
                // the discounted price when the third is checked and the full total when the
                // fourth is checked; otherwise the label keeps its old text.
                if (fingcashButton.isChecked() && ((RadioButton) thirdView).isChecked()) {
                    payButton.setText(fragment.getString(R.string.totalPay, fragment.discountedPrice));
                } else if (fingcashButton.isChecked() && ((RadioButton) fourthView).isChecked()) {
                    payButton.setText(fragment.getString(R.string.totalPay, totalPrice));
                }
                ((RadioButton) thirdView).setText(fragment.getString(R.string.totalPayFingcashBalance, fragment.discountedPrice, fragment.fingcashBalance));
                ((RadioButton) fourthView).setText(fragment.getString(R.string.totalPayFingcashReward, fragment.totalPrice));
                return unit;
            }
            // Does a linear search for the first service whose name equals the fixed string. With
            // no match, found is null and checkNotNull throws. A null list throws before the
            // search.
            case 4: {
                Iterable services = (List) o;
                ProductFragment fragment = (ProductFragment) host;
                Intrinsics.checkNotNull(services);
                Iterator iterator = services.iterator();
                Object found;
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (!Intrinsics.areEqual(((PaymentService) found).getPaymentServiceName(), "fingcash"));
                Intrinsics.checkNotNull(found);
                // Keeps the matched service on the fragment and takes its discount percentage,
                // which kind 3 later uses when repricing.
                fragment.discountPercentage = (fragment.fingcashPaymentService = (PaymentService) found).getDiscountPercentage();
                PaymentService fingcashPaymentService = fragment.fingcashPaymentService;
                if (fingcashPaymentService == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fingcashPaymentService");
                    throw null;
                }
                // Copies the cashback amount and the merchant identifier from the matched service.
                fragment.cashbackAmount = fingcashPaymentService.getCashbackAmount();
                PaymentService fingcashPaymentService2 = fragment.fingcashPaymentService;
                if (fingcashPaymentService2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fingcashPaymentService");
                    throw null;
                }
                fragment.merchantFIN = fingcashPaymentService2.getMerchantFIN();
                PaymentService fingcashPaymentService3 = fragment.fingcashPaymentService;
                if (fingcashPaymentService3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fingcashPaymentService");
                    throw null;
                }
                String serviceStatus = fingcashPaymentService3.getServiceStatus();
                // A service with no status stops here with an exception, before any button
                // changes.
                if (serviceStatus == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fincashServiceStatus");
                    throw null;
                }
                // Inactive fingcash service: hide its options and fall back to the other payment option
                if (!Intrinsics.areEqual(serviceStatus, "active")) {
                    RadioButton fingcashButton = (RadioButton) firstView;
                    fingcashButton.setChecked(false);
                    ((RadioButton) secondView).setChecked(false);
                    fingcashButton.setVisibility(8);
                    ProductFragmentBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.fingcashLayout.setVisibility(8);
                    ((RadioButton) thirdView).setChecked(true);
                }
                // The second and fourth radio buttons are hidden only when the cashback and the
                // discount are both at most 0.0. For example, cashback 0 with discount 5 keeps
                // them visible. The discount is checked only when the cashback is at most 0.0, and
                // a null value in a checked field throws.
                Double cashbackAmount = fragment.cashbackAmount;
                Intrinsics.checkNotNull(cashbackAmount);
                if (cashbackAmount <= 0.0) {
                    Double discountPercentage = fragment.discountPercentage;
                    Intrinsics.checkNotNull(discountPercentage);
                    if (discountPercentage <= 0.0) {
                        ((RadioButton) secondView).setVisibility(8);
                        ((RadioButton) fourthView).setVisibility(8);
                        return unit;
                    }
                }
                ((RadioButton) secondView).setVisibility(0);
                ((RadioButton) fourthView).setVisibility(0);
                return unit;
            }
            // Any kind without its own case, such as 0 or 5, binds the user screen through
            // bindUser.
            default:
                bindUser((LoggedInUserHolder) o);
                return unit;
        }
    }
}
