/*
 * Handles the order button on the product screen. It reads the checked payment radio buttons and
 * the form fields of the fragment's binding, works out the payment method, reward option, charge
 * and amount, and then starts a payment coroutine, starts an order coroutine, or asks the user for
 * missing input. Both request paths first need a mobile number of at least 11 characters. The
 * listener shares state with ProductFragment: it reads the fragment's prices, lastQuery and
 * merchantFIN, and writes paymentServiceLabel and errorsObserver. It must run only while the
 * fragment's view binding is set, because every field read checks the binding for null.
 */
package app.listeners;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.Toast;

import kotlinx.coroutines.BuildersKt;
import app.databinding.ProductFragmentBinding;
import androidx.appcompat.app.AlertDialog;
import observers.FunctionWrapper;
import androidx.lifecycle.ViewModelKt;
import app.navigation.DispatchLambda;
import kotlin.text.StringsKt;

import com.ixvinia.ixvinia.data.model.ServerResponse;
import com.ixvinia.ixvinia.ui.product.ProductFragment;

import androidx.lifecycle.LifecycleOwner;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineStart;

public final class PaymentClickListener implements View.OnClickListener {

    /**
     * Source of every input value and price read in onClick; onClick also writes its
     * paymentServiceLabel and errorsObserver fields, so one fragment's state is shared by all its
     * clicks.
     */
    public final ProductFragment fragment;
    /**
     * Each button's checked state is read at click time, not at construction, so the user can
     * change the choice between clicks.
     */
    public final RadioButton codButton;
    public final RadioButton fingcashButton;
    public final RadioButton rewardButton;
    public final RadioButton balanceButton;
    /**
     * Made visible just before a request is launched, and handed to DispatchLambda so the error
     * observer registered at the end of onClick can reach it.
     */
    public final ProgressBar progressBar;

    /**
     * Constructor for the payment click listener
     * @param fragment: The product fragment
     * @param codButton: cod button
     * @param fingcashButton: fingcash button
     * @param rewardButton: reward button
     * @param balanceButton: balance button
     * @param progressBar: The progress bar
     * */
    public PaymentClickListener(ProductFragment fragment, RadioButton codButton, RadioButton fingcashButton, RadioButton rewardButton, RadioButton balanceButton, ProgressBar progressBar) {
        // The fields are final and never reassigned, so one listener stays bound to one fragment
        // and one set of buttons for its whole life.
        this.fragment = fragment;
        this.codButton = codButton;
        this.fingcashButton = fingcashButton;
        this.rewardButton = rewardButton;
        this.balanceButton = balanceButton;
        this.progressBar = progressBar;
    }

    /**
     * This method is responsible for listening to payment action
     * @param v: The view responsible for the listener
     * */
    @Override
    public final void onClick(View v) {
        int i = ProductFragment.DEFAULT_INT;
        ProductFragment fragment = this.fragment;
        // These Kotlin intrinsic checks throw as soon as a captured field is null, so a listener
        // built with a missing view fails here before any input is read.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        CompoundButton codBtnState = this.codButton;
        Intrinsics.checkNotNullParameter(codBtnState, "$codBtnState");
        CompoundButton fingcashBtnState = this.fingcashButton;
        Intrinsics.checkNotNullParameter(fingcashBtnState, "$fingcashBtnState");
        CompoundButton fingcashPayWithRewardState = this.rewardButton;
        Intrinsics.checkNotNullParameter(fingcashPayWithRewardState, "$fingcashPayWithRewardState");
        CompoundButton fingcashPayWithBalanceState = this.balanceButton;
        Intrinsics.checkNotNullParameter(fingcashPayWithBalanceState, "$fingcashPayWithBalanceState");
        View progressBar = this.progressBar;
        Intrinsics.checkNotNullParameter(progressBar, "$progressBar");
        // Every later read of fragment.binding is checked the same way; once the view is destroyed
        // and binding is null, the first check throws instead of reading stale views.
        ProductFragmentBinding productFragmentBinding = fragment.binding;
        Intrinsics.checkNotNull(productFragmentBinding);
        // This phone value is used only for the length check; the value sent with the request is
        // read again from the same input at mobileNoBinding or its twin in the other branch.
        String productCustomerPhoneNumber = productFragmentBinding.mobileNoInput.getText().toString();
        String paymentMethod;
        // Any state other than the COD button being checked, including no button checked at all,
        // counts as "online".
        if (codBtnState.isChecked()) {
            paymentMethod = "COD";
        } else {
            paymentMethod = "online";
        }
        String fingcashId;
        // The ID and PIN are read only when the fingcash button is checked; otherwise they stay
        // null, which the fingcash branch never sees because it runs only when that button is
        // checked.
        if (fingcashBtnState.isChecked()) {
            ProductFragmentBinding fingcashIdBinding = fragment.binding;
            Intrinsics.checkNotNull(fingcashIdBinding);
            fingcashId = fingcashIdBinding.fingcashIdInput.getText().toString();
        } else {
            fingcashId = null;
        }
        String fingcashPin;
        if (fingcashBtnState.isChecked()) {
            ProductFragmentBinding fingcashPinBinding = fragment.binding;
            Intrinsics.checkNotNull(fingcashPinBinding);
            fingcashPin = fingcashPinBinding.fingcashPinInput.getText().toString();
        } else {
            fingcashPin = null;
        }
        boolean useReward;
        // Reward use needs both buttons checked; a checked reward button with fingcash unchecked
        // still gives false here.
        if (!fingcashBtnState.isChecked() || !fingcashPayWithRewardState.isChecked()) {
            useReward = false;
        } else {
            useReward = true;
        }
        String rewardOption;
        // The label sent to the payment call is one of these two fixed strings, chosen only by
        // useReward.
        if (useReward) {
            rewardOption = "Use Reward Balance";
        } else {
            rewardOption = "pay without reward";
        }
        // Stays 0.0 unless fingcash is checked. In that case
        // exactPrice is sent as "0.0".
        Double payAmount = 0.0d;
        Double regularCharge;
        // The reward button alone is tested here, not useReward. Example: COD checked gives 0.0;
        // fingcash checked, reward unchecked and deliveryChargeValue 50.0 gives 50.0; reward
        // checked gives 0.0 whatever fingcash says.
        if (codBtnState.isChecked() || fingcashPayWithRewardState.isChecked()) {
            regularCharge = Double.valueOf(0.0d);
        } else {
            regularCharge = fragment.deliveryChargeValue;
        }
        // FingCash pays exchangeValue, or newPriceValue when the reward button is checked too.
        if (fingcashBtnState.isChecked() && !fingcashPayWithRewardState.isChecked()) {
            // Example: fingcash checked, reward unchecked, exchangeValue 950.0 gives payAmount
            // 950.0, which is later sent as "950.0".
            payAmount = fragment.exchangeValue;
        } else if (fingcashBtnState.isChecked() && fingcashPayWithRewardState.isChecked()) {
            payAmount = fragment.newPriceValue;
        }
        // a mobile number needs at least 11 characters
        if (!StringsKt.isBlank(productCustomerPhoneNumber) && productCustomerPhoneNumber.length() >= 11) {
            // The previous click's observer is removed before any request starts, so each answer is
            // handled once, even one that arrives before this method returns.
            if (fragment.errorsObserver != null) fragment.getProductViewModel().errors.removeObserver(fragment.errorsObserver);
            // The fingcash path needs a non-blank lastQuery and a non-blank ID and PIN before it
            // sends anything; every other payment choice goes to the order path below.
            if (fingcashBtnState.isChecked()) {
                // Set before the login and PIN checks, so the label stays on the fragment even
                // when this click ends in the dialog or the toast.
                fragment.paymentServiceLabel = "finCash";
                // A null or blank lastQuery sends the user to the login dialog further down
                // instead of the payment call.
                if (fragment.lastQuery != null && !StringsKt.isBlank(fragment.lastQuery)) {
                    // Both values must hold a non-whitespace character; if either is blank, the
                    // else branch shows a toast and focuses the PIN field, even when only the ID
                    // is missing.
                    if (fingcashId != null && !StringsKt.isBlank(fingcashId) && fingcashPin != null && !StringsKt.isBlank(fingcashPin)) {
                        // Shown before the coroutine is launched; hiding it is left to code
                        // outside this method.
                        progressBar.setVisibility(View.VISIBLE);
                        OrderViewModel productViewModel = fragment.getProductViewModel();
                        String merchantFIN = fragment.merchantFIN;
                        // A null merchantFIN is handled as an uninitialized Kotlin lateinit
                        // property: the intrinsic always throws, and the throw null line after it
                        // only tells the Java compiler that this branch cannot fall through.
                        if (merchantFIN == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("merchantFIN");
                            throw null;
                        }
                        // String.valueOf on the boxed amounts gives their decimal text, for
                        // example 950.0 becomes "950.0" and 0.0 becomes "0.0".
                        String finCashTransactionAmount = String.valueOf(payAmount);
                        String finCashRegularCharge = String.valueOf(regularCharge);
                        String finCashDescription = "Bill pay to Example Shop";
                        // Reads back the label just set above, so the value passed on is always
                        // "finCash" on this path.
                        String paymentService = fragment.paymentServiceLabel;
                        ProductFragmentBinding productNameBinding = fragment.binding;
                        Intrinsics.checkNotNull(productNameBinding);
                        String productName = productNameBinding.productNameText.getText().toString();
                        ProductFragmentBinding exchangeQuantityBinding = fragment.binding;
                        Intrinsics.checkNotNull(exchangeQuantityBinding);
                        String productExchangeQuantity = exchangeQuantityBinding.exchangeQuantityText.getText().toString();
                        ProductFragmentBinding exchangePriceBinding = fragment.binding;
                        Intrinsics.checkNotNull(exchangePriceBinding);
                        String productExchangeQuantityPrice = exchangePriceBinding.exchangeQuantityPriceText.getText().toString();
                        ProductFragmentBinding newQuantityBinding = fragment.binding;
                        Intrinsics.checkNotNull(newQuantityBinding);
                        String productNewQuantity = newQuantityBinding.newQuantityText.getText().toString();
                        ProductFragmentBinding newPriceBinding = fragment.binding;
                        Intrinsics.checkNotNull(newPriceBinding);
                        String productNewQuantityPrice = newPriceBinding.newQuantityPriceText.getText().toString();
                        ProductFragmentBinding deliveryChargeBinding = fragment.binding;
                        Intrinsics.checkNotNull(deliveryChargeBinding);
                        String deliveryCharge = deliveryChargeBinding.deliveryChargeText.getText().toString();
                        // The counts and prices below are taken from fragment fields, while the
                        // quantity and price texts above are taken from what the views currently
                        // display.
                        String totalQuantity = String.valueOf(fragment.quantity);
                        Double newPrice = fragment.newPriceValue;
                        // newPriceValue must be non-null here or the check throws; totalPrice is
                        // its decimal text, such as "1200.0".
                        Intrinsics.checkNotNull(newPrice);
                        String totalPrice = String.valueOf(newPrice.doubleValue());
                        // Carries the same text as finCashTransactionAmount, since both come from
                        // payAmount.
                        String exactPrice = String.valueOf(payAmount);
                        String officeCharge = String.valueOf(fragment.balance);
                        ProductFragmentBinding recipientNameBinding = fragment.binding;
                        Intrinsics.checkNotNull(recipientNameBinding);
                        String recipientName = recipientNameBinding.recipientNameInput.getText().toString();
                        ProductFragmentBinding houseRoadNoBinding = fragment.binding;
                        Intrinsics.checkNotNull(houseRoadNoBinding);
                        String houseRoadNo = houseRoadNoBinding.houseRoadNoInput.getText().toString();
                        ProductFragmentBinding noteBinding = fragment.binding;
                        Intrinsics.checkNotNull(noteBinding);
                        String note = noteBinding.noteInput.getText().toString();
                        ProductFragmentBinding villageBinding = fragment.binding;
                        Intrinsics.checkNotNull(villageBinding);
                        String village = villageBinding.villageInput.getText().toString();
                        ProductFragmentBinding policeStationBinding = fragment.binding;
                        Intrinsics.checkNotNull(policeStationBinding);
                        String policeStation = policeStationBinding.policeStationInput.getText().toString();
                        ProductFragmentBinding districtBinding = fragment.binding;
                        Intrinsics.checkNotNull(districtBinding);
                        String district = districtBinding.districtInput.getText().toString();
                        ProductFragmentBinding mobileNoBinding = fragment.binding;
                        Intrinsics.checkNotNull(mobileNoBinding);
                        String mobileNo = mobileNoBinding.mobileNoInput.getText().toString();
                        // Known to be non-blank at this point because of the lastQuery check
                        // above.
                        String finCashReference1 = String.valueOf(fragment.lastQuery);
                        String totalAgentDCC1 = String.valueOf(fragment.discountAmount);
                        String totalAgentDCC2 = String.valueOf(fragment.unitPrice);
                        // Each value here comes from toString or String.valueOf, which give text
                        // rather than null for these inputs, so these checks pass in normal use.
                        Intrinsics.checkNotNullParameter(paymentService, "paymentService");
                        Intrinsics.checkNotNullParameter(productName, "productName");
                        Intrinsics.checkNotNullParameter(productExchangeQuantity, "productExchangeQuantity");
                        Intrinsics.checkNotNullParameter(productExchangeQuantityPrice, "productExchangeQuantityPrice");
                        Intrinsics.checkNotNullParameter(productNewQuantity, "productNewQuantity");
                        Intrinsics.checkNotNullParameter(productNewQuantityPrice, "productNewQuantityPrice");
                        Intrinsics.checkNotNullParameter(deliveryCharge, "deliveryCharge");
                        Intrinsics.checkNotNullParameter(totalQuantity, "totalQuantity");
                        Intrinsics.checkNotNullParameter(totalPrice, "totalPrice");
                        Intrinsics.checkNotNullParameter(officeCharge, "officeCharge");
                        Intrinsics.checkNotNullParameter(recipientName, "recipientName");
                        Intrinsics.checkNotNullParameter(houseRoadNo, "houseRoadNo");
                        Intrinsics.checkNotNullParameter(note, "note");
                        Intrinsics.checkNotNullParameter(village, "village");
                        Intrinsics.checkNotNullParameter(policeStation, "policeStation");
                        Intrinsics.checkNotNullParameter(district, "district");
                        Intrinsics.checkNotNullParameter(mobileNo, "mobileNo");
                        Intrinsics.checkNotNullParameter(totalAgentDCC1, "totalAgentDCC1");
                        Intrinsics.checkNotNullParameter(totalAgentDCC2, "totalAgentDCC2");
                        // The coroutine runs in the view model's scope, so onClick returns at once
                        // and the request outlives neither the view model nor waits for this
                        // click. fingcashId is passed twice, once with the PIN and once beside
                        // finCashReference1, and "credit" is a fixed argument.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(productViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> PayOnlineCoroutineKt.PayOnlineCoroutine(productViewModel, fingcashId, merchantFIN, fingcashPin, finCashTransactionAmount, finCashRegularCharge, finCashDescription, rewardOption, "credit", paymentService, productName, productExchangeQuantity, productExchangeQuantityPrice, productNewQuantity, productNewQuantityPrice, deliveryCharge, totalQuantity, totalPrice, exactPrice, officeCharge, recipientName, houseRoadNo, note, village, policeStation, district, mobileNo, paymentMethod, finCashReference1, fingcashId, totalAgentDCC1, totalAgentDCC2, continuation));
                    } else {
                        // Shown when either the ID or the PIN is blank; focus always goes to the
                        // PIN field.
                        Toast.makeText(fragment.requireContext(), "Please enter FingCash ID and PIN", Toast.LENGTH_SHORT).show();
                        ProductFragmentBinding pinFocusBinding = fragment.binding;
                        Intrinsics.checkNotNull(pinFocusBinding);
                        pinFocusBinding.fingcashPinInput.requestFocus();
                    }
                } else {
                    // OK and Cancel are wired to LoginRedirectListener and DialogDismissListener,
                    // and the toast below is shown along with the dialog, not after it closes.
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(fragment.requireContext());
                    alertDialogBuilder.setTitle("Need to Login");
                    alertDialogBuilder.setMessage("Login to your account to pay online. Press OK to login or Press CANCEL to choose Cash on Delivery.");
                    alertDialogBuilder.setPositiveButton("OK", new LoginRedirectListener(fragment));
                    alertDialogBuilder.setNegativeButton("Cancel", new DialogDismissListener(0));
                    alertDialogBuilder.show();
                    Toast.makeText(fragment.requireContext(), "Please login first to pay online or use Cash on delivery", Toast.LENGTH_SHORT).show();
                }
            } else {
                // The order path covers COD and any other choice that is not fingcash, so
                // paymentMethod may be "COD" or "online" here, and nothing else on this path
                // requires a login.
                progressBar.setVisibility(View.VISIBLE);
                OrderViewModel productViewModel = fragment.getProductViewModel();
                ProductFragmentBinding productNameBinding = fragment.binding;
                Intrinsics.checkNotNull(productNameBinding);
                String productName = productNameBinding.productNameText.getText().toString();
                ProductFragmentBinding exchangeQuantityBinding = fragment.binding;
                Intrinsics.checkNotNull(exchangeQuantityBinding);
                String productExchangeQuantity = exchangeQuantityBinding.exchangeQuantityText.getText().toString();
                ProductFragmentBinding exchangePriceBinding = fragment.binding;
                Intrinsics.checkNotNull(exchangePriceBinding);
                String productExchangeQuantityPrice = exchangePriceBinding.exchangeQuantityPriceText.getText().toString();
                ProductFragmentBinding newQuantityBinding = fragment.binding;
                Intrinsics.checkNotNull(newQuantityBinding);
                String productNewQuantity = newQuantityBinding.newQuantityText.getText().toString();
                ProductFragmentBinding newPriceBinding = fragment.binding;
                Intrinsics.checkNotNull(newPriceBinding);
                String productNewQuantityPrice = newPriceBinding.newQuantityPriceText.getText().toString();
                ProductFragmentBinding deliveryChargeBinding = fragment.binding;
                Intrinsics.checkNotNull(deliveryChargeBinding);
                String deliveryCharge = deliveryChargeBinding.deliveryChargeText.getText().toString();
                String totalQuantity = String.valueOf(fragment.quantity);
                Double newPrice = fragment.newPriceValue;
                Intrinsics.checkNotNull(newPrice);
                // Built the same way as in the fingcash path; a null newPriceValue throws before
                // any request starts.
                String totalPrice = String.valueOf(newPrice.doubleValue());
                // On this path payAmount is still 0.0, so exactPrice is "0.0".
                String exactPrice = String.valueOf(payAmount);
                // Sent as "0.0" when COD or the reward button is checked, otherwise as the
                // delivery charge text, such as "50.0".
                String regularChargeText = String.valueOf(regularCharge);
                String officeCharge = String.valueOf(fragment.balance);
                ProductFragmentBinding recipientNameBinding = fragment.binding;
                Intrinsics.checkNotNull(recipientNameBinding);
                String recipientName = recipientNameBinding.recipientNameInput.getText().toString();
                ProductFragmentBinding houseRoadNoBinding = fragment.binding;
                Intrinsics.checkNotNull(houseRoadNoBinding);
                String houseRoadNo = houseRoadNoBinding.houseRoadNoInput.getText().toString();
                ProductFragmentBinding noteBinding = fragment.binding;
                Intrinsics.checkNotNull(noteBinding);
                String note = noteBinding.noteInput.getText().toString();
                ProductFragmentBinding villageBinding = fragment.binding;
                Intrinsics.checkNotNull(villageBinding);
                String village = villageBinding.villageInput.getText().toString();
                ProductFragmentBinding policeStationBinding = fragment.binding;
                Intrinsics.checkNotNull(policeStationBinding);
                String policeStation = policeStationBinding.policeStationInput.getText().toString();
                ProductFragmentBinding districtBinding = fragment.binding;
                Intrinsics.checkNotNull(districtBinding);
                String district = districtBinding.districtInput.getText().toString();
                ProductFragmentBinding mobileNoBinding = fragment.binding;
                Intrinsics.checkNotNull(mobileNoBinding);
                String mobileNo = mobileNoBinding.mobileNoInput.getText().toString();
                // String.valueOf turns a null lastQuery into the text "null", since no login check
                // runs on this path.
                String finCashReference1 = String.valueOf(fragment.lastQuery);
                // fingcashId is always null on this path because the fingcash button is unchecked,
                // so this reference is sent as the text "null".
                String finCashReference2 = String.valueOf(fingcashId);
                String totalAgentDCC1 = String.valueOf(fragment.discountAmount);
                String totalAgentDCC2 = String.valueOf(fragment.unitPrice);
                Intrinsics.checkNotNullParameter(productName, "productName");
                Intrinsics.checkNotNullParameter(productExchangeQuantity, "productExchangeQuantity");
                Intrinsics.checkNotNullParameter(productExchangeQuantityPrice, "productExchangeQuantityPrice");
                Intrinsics.checkNotNullParameter(productNewQuantity, "productNewQuantity");
                Intrinsics.checkNotNullParameter(productNewQuantityPrice, "productNewQuantityPrice");
                Intrinsics.checkNotNullParameter(deliveryCharge, "deliveryCharge");
                Intrinsics.checkNotNullParameter(totalQuantity, "totalQuantity");
                Intrinsics.checkNotNullParameter(totalPrice, "totalPrice");
                Intrinsics.checkNotNullParameter(officeCharge, "officeCharge");
                Intrinsics.checkNotNullParameter(recipientName, "recipientName");
                Intrinsics.checkNotNullParameter(houseRoadNo, "houseRoadNo");
                Intrinsics.checkNotNullParameter(note, "note");
                Intrinsics.checkNotNullParameter(village, "village");
                Intrinsics.checkNotNullParameter(policeStation, "policeStation");
                Intrinsics.checkNotNullParameter(district, "district");
                Intrinsics.checkNotNullParameter(mobileNo, "mobileNo");
                Intrinsics.checkNotNullParameter(totalAgentDCC1, "totalAgentDCC1");
                Intrinsics.checkNotNullParameter(totalAgentDCC2, "totalAgentDCC2");
                // When the view model reports no connection, a ServerResponse with an error status
                // and message is posted to errors instead of launching the order; the progress bar
                // was already made visible above.
                if (!productViewModel.isOnline()) {
                    ServerResponse serverResponse = new ServerResponse("error", "No Internet Connection");
                    productViewModel.errors.setValue(serverResponse);
                } else {
                    // Launched in the view model's scope; the argument order differs from the
                    // payment call, with regularChargeText after exactPrice and both references at
                    // the end.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(productViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> PlaceOrderCoroutineKt.PlaceOrderCoroutine(productViewModel, productName, productExchangeQuantity, productExchangeQuantityPrice, productNewQuantity, productNewQuantityPrice, deliveryCharge, totalQuantity, totalPrice, exactPrice, regularChargeText, officeCharge, recipientName, houseRoadNo, note, village, policeStation, district, mobileNo, paymentMethod, finCashReference1, finCashReference2, totalAgentDCC1, totalAgentDCC2, continuation));
                }
            }
            // Runs on every click past the phone check, including the login dialog and missing PIN
            // cases. Each such click calls errors.observe with a new wrapper.
            OrderViewModel productViewModel = fragment.getProductViewModel();
            // Uses the view's lifecycle owner, not the fragment's, so the observation is tied to
            // the lifetime of the current view.
            LifecycleOwner lifecycleOwner = fragment.getViewLifecycleOwner();
            DispatchLambda dispatchLambda = new DispatchLambda(fragment, 1, progressBar);
            FunctionWrapper wrapper = new FunctionWrapper(7, dispatchLambda);
            // Stored before observing so the next click can remove exactly this wrapper with
            // removeObserver.
            fragment.errorsObserver = wrapper;
            productViewModel.errors.observe(lifecycleOwner, wrapper);
        } else {
            // Reached when the number is blank or shorter than 11 characters, for example
            // "0171234567" with 10 digits; no request starts and no observer is registered.
            Toast.makeText(fragment.requireContext(), "Please enter a mobile number", Toast.LENGTH_SHORT).show();
            ProductFragmentBinding focusBinding = fragment.binding;
            Intrinsics.checkNotNull(focusBinding);
            focusBinding.mobileNoInput.requestFocus();
            ProductFragmentBinding selectionBinding = fragment.binding;
            Intrinsics.checkNotNull(selectionBinding);
            ProductFragmentBinding lengthBinding = fragment.binding;
            Intrinsics.checkNotNull(lengthBinding);
            // The length of the current text, used as the selection index, places the cursor after
            // the last character so the user can keep typing.
            int length = lengthBinding.mobileNoInput.getText().length();
            selectionBinding.mobileNoInput.setSelection(length);
        }
    }
}
