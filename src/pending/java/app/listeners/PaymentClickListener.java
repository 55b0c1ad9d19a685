package app.listeners;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.Toast;

import app.coroutines.Coroutines;
import app.databinding.ProductFragmentBinding;
import app.dialog.AlertDialogBuilder;
import app.functions.FunctionWrapper;
import app.lifecycle.CoroutineScopes;
import app.navigation.DispatchLambda;
import app.text.StringUtils;

import com.ixvinia.ixvinia.data.model.ServerResponse;
import com.ixvinia.ixvinia.ui.product.ProductFragment;

import d1.f1_2;

import v3.f_2;

/**
 * Submits the order from the product screen. After a phone check, a checked fingcash button pays
 * online through PayOnlineCoroutine, and every other choice places the order through
 * PlaceOrderCoroutine.
 */
public final class PaymentClickListener implements View.OnClickListener {

    public final ProductFragment fragment;
    public final RadioButton codButton;
    public final RadioButton fingcashButton;
    public final RadioButton rewardButton;
    public final RadioButton balanceButton;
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
        f_2.q("this$0", fragment);
        CompoundButton codBtnState = this.codButton;
        f_2.q("$codBtnState", codBtnState);
        CompoundButton fingcashBtnState = this.fingcashButton;
        f_2.q("$fingcashBtnState", fingcashBtnState);
        CompoundButton fingcashPayWithRewardState = this.rewardButton;
        f_2.q("$fingcashPayWithRewardState", fingcashPayWithRewardState);
        CompoundButton fingcashPayWithBalanceState = this.balanceButton;
        f_2.q("$fingcashPayWithBalanceState", fingcashPayWithBalanceState);
        View progressBar = this.progressBar;
        f_2.q("$progressBar", progressBar);
        ProductFragmentBinding productFragmentBinding = fragment.binding;
        f_2.n(productFragmentBinding);
        String productCustomerPhoneNumber = productFragmentBinding.mobileNoInput.getText().toString();
        String paymentMethod;
        // Anything other than a checked COD button counts as "online", including no button checked
        // at all.
        if (codBtnState.isChecked()) {
            paymentMethod = "COD";
        } else {
            paymentMethod = "online";
        }
        String fingcashId;
        // ID and PIN are read only when the fingcash button is checked and stay null otherwise.
        // String.valueOf later turns the null ID into the text "null" for finCashReference2.
        if (fingcashBtnState.isChecked()) {
            ProductFragmentBinding fingcashIdBinding = fragment.binding;
            f_2.n(fingcashIdBinding);
            fingcashId = fingcashIdBinding.fingcashIdInput.getText().toString();
        } else {
            fingcashId = null;
        }
        String fingcashPin;
        if (fingcashBtnState.isChecked()) {
            ProductFragmentBinding fingcashPinBinding = fragment.binding;
            f_2.n(fingcashPinBinding);
            fingcashPin = fingcashPinBinding.fingcashPinInput.getText().toString();
        } else {
            fingcashPin = null;
        }
        boolean useReward;
        // Reward applies only when the fingcash and reward buttons are both checked.
        if (!fingcashBtnState.isChecked() || !fingcashPayWithRewardState.isChecked()) {
            useReward = false;
        } else {
            useReward = true;
        }
        String rewardOption;
        if (useReward) {
            rewardOption = "Use Reward Balance";
        } else {
            rewardOption = "pay without reward";
        }
        // Stays 0.0 unless fingcash is checked together with balance or reward. In that case
        // exactPrice is sent as "0.0".
        Double payAmount = 0.0d;
        Double regularCharge;
        // The delivery charge becomes 0.0 for COD, or whenever the reward button is checked, even
        // without fingcash.
        if (codBtnState.isChecked() || fingcashPayWithRewardState.isChecked()) {
            regularCharge = Double.valueOf(0.0d);
        } else {
            regularCharge = fragment.deliveryChargeValue;
        }
        // Written back to the fragment, so a zeroed charge stays zero for later clicks until
        // something else sets deliveryChargeValue.
        fragment.deliveryChargeValue = regularCharge;
        // Balance is tested first, so with both balance and reward checked, exchangeValue wins.
        if (fingcashBtnState.isChecked() && fingcashPayWithBalanceState.isChecked()) {
            payAmount = fragment.exchangeValue;
        } else if (fingcashBtnState.isChecked() && fingcashPayWithRewardState.isChecked()) {
            payAmount = fragment.newPriceValue;
        }
        // a mobile number needs at least 11 characters
        if (!StringUtils.isBlank(productCustomerPhoneNumber) && productCustomerPhoneNumber.length() >= 11) {
            // Online payment needs a non-blank lastQuery, then a non-blank ID and PIN. Each
            // missing step shows its own prompt and launches nothing.
            if (fingcashBtnState.isChecked()) {
                fragment.paymentServiceLabel = "finCash";
                // A null or blank lastQuery leads to the login dialog instead of payment.
                if (fragment.lastQuery != null && !StringUtils.isBlank(fragment.lastQuery)) {
                    if (fingcashId != null && !StringUtils.isBlank(fingcashId) && fingcashPin != null && !StringUtils.isBlank(fingcashPin)) {
                        // Shown before the launch. The errors observer set up after this branch
                        // receives this progress bar.
                        progressBar.setVisibility(View.VISIBLE);
                        OrderViewModel productViewModel = fragment.getProductViewModel();
                        String merchantFIN = fragment.merchantFIN;
                        // merchantFIN must be set before the click. When it is null, the click
                        // ends in an exception before anything is launched, with the progress bar
                        // already visible.
                        if (merchantFIN == null) {
                            f_2.m1("merchantFIN");
                            throw null;
                        }
                        // Amounts go out as Double text, e.g. 450.0 becomes "450.0".
                        // finCashRegularCharge is the possibly zeroed delivery charge.
                        String finCashTransactionAmount = String.valueOf(payAmount);
                        String finCashRegularCharge = String.valueOf(fragment.deliveryChargeValue);
                        String finCashDescription = "Bill pay to Example Shop";
                        String paymentService = fragment.paymentServiceLabel;
                        ProductFragmentBinding productNameBinding = fragment.binding;
                        f_2.n(productNameBinding);
                        String productName = productNameBinding.productNameText.getText().toString();
                        ProductFragmentBinding exchangeQuantityBinding = fragment.binding;
                        f_2.n(exchangeQuantityBinding);
                        String productExchangeQuantity = exchangeQuantityBinding.exchangeQuantityText.getText().toString();
                        ProductFragmentBinding exchangePriceBinding = fragment.binding;
                        f_2.n(exchangePriceBinding);
                        String productExchangeQuantityPrice = exchangePriceBinding.exchangeQuantityPriceText.getText().toString();
                        ProductFragmentBinding newQuantityBinding = fragment.binding;
                        f_2.n(newQuantityBinding);
                        String productNewQuantity = newQuantityBinding.newQuantityText.getText().toString();
                        ProductFragmentBinding newPriceBinding = fragment.binding;
                        f_2.n(newPriceBinding);
                        String productNewQuantityPrice = newPriceBinding.newQuantityPriceText.getText().toString();
                        ProductFragmentBinding deliveryChargeBinding = fragment.binding;
                        f_2.n(deliveryChargeBinding);
                        String deliveryCharge = deliveryChargeBinding.deliveryChargeText.getText().toString();
                        // Fields are turned into text with String.valueOf, so a null field is sent
                        // as "null" rather than rejected.
                        String totalQuantity = String.valueOf(fragment.quantity);
                        // doubleValue needs newPriceValue non-null. Otherwise the click fails with
                        // the progress bar shown.
                        Double newPrice = fragment.newPriceValue;
                        f_2.n(newPrice);
                        String totalPrice = String.valueOf(newPrice.doubleValue());
                        String exactPrice = String.valueOf(payAmount);
                        String officeCharge = String.valueOf(fragment.balance);
                        ProductFragmentBinding recipientNameBinding = fragment.binding;
                        f_2.n(recipientNameBinding);
                        String recipientName = recipientNameBinding.recipientNameInput.getText().toString();
                        ProductFragmentBinding houseRoadNoBinding = fragment.binding;
                        f_2.n(houseRoadNoBinding);
                        String houseRoadNo = houseRoadNoBinding.houseRoadNoInput.getText().toString();
                        ProductFragmentBinding noteBinding = fragment.binding;
                        f_2.n(noteBinding);
                        String note = noteBinding.noteInput.getText().toString();
                        ProductFragmentBinding villageBinding = fragment.binding;
                        f_2.n(villageBinding);
                        String village = villageBinding.villageInput.getText().toString();
                        ProductFragmentBinding policeStationBinding = fragment.binding;
                        f_2.n(policeStationBinding);
                        String policeStation = policeStationBinding.policeStationInput.getText().toString();
                        ProductFragmentBinding districtBinding = fragment.binding;
                        f_2.n(districtBinding);
                        String district = districtBinding.districtInput.getText().toString();
                        ProductFragmentBinding mobileNoBinding = fragment.binding;
                        f_2.n(mobileNoBinding);
                        String mobileNo = mobileNoBinding.mobileNoInput.getText().toString();
                        String finCashReference1 = String.valueOf(fragment.lastQuery);
                        String totalAgentDCC1 = String.valueOf(fragment.discountAmount);
                        String totalAgentDCC2 = String.valueOf(fragment.unitPrice);
                        f_2.q("paymentService", paymentService);
                        f_2.q("productName", productName);
                        f_2.q("productExchangeQuantity", productExchangeQuantity);
                        f_2.q("productExchangeQuantityPrice", productExchangeQuantityPrice);
                        f_2.q("productNewQuantity", productNewQuantity);
                        f_2.q("productNewQuantityPrice", productNewQuantityPrice);
                        f_2.q("deliveryCharge", deliveryCharge);
                        f_2.q("totalQuantity", totalQuantity);
                        f_2.q("totalPrice", totalPrice);
                        f_2.q("officeCharge", officeCharge);
                        f_2.q("recipientName", recipientName);
                        f_2.q("houseRoadNo", houseRoadNo);
                        f_2.q("note", note);
                        f_2.q("village", village);
                        f_2.q("policeStation", policeStation);
                        f_2.q("district", district);
                        f_2.q("mobileNo", mobileNo);
                        f_2.q("totalAgentDCC1", totalAgentDCC1);
                        f_2.q("totalAgentDCC2", totalAgentDCC2);
                        // All arguments are positional Strings, so swapping two still compiles and
                        // sends the wrong value. fingcashId goes both as the ID and in a later
                        // reference slot, and "credit" is fixed.
                        Coroutines.launch(CoroutineScopes.scopeOf(productViewModel), null, new PayOnlineCoroutine(productViewModel, fingcashId, merchantFIN, fingcashPin, finCashTransactionAmount, finCashRegularCharge, finCashDescription, rewardOption, "credit", paymentService, productName, productExchangeQuantity, productExchangeQuantityPrice, productNewQuantity, productNewQuantityPrice, deliveryCharge, totalQuantity, totalPrice, exactPrice, officeCharge, recipientName, houseRoadNo, note, village, policeStation, district, mobileNo, paymentMethod, finCashReference1, fingcashId, totalAgentDCC1, totalAgentDCC2, null), 3);
                    } else {
                        // Shown when either the ID or the PIN is blank. Focus always moves to the
                        // PIN field.
                        Toast.makeText(fragment.K(), "Please enter FingCash ID and PIN", 0).show();
                        ProductFragmentBinding pinFocusBinding = fragment.binding;
                        f_2.n(pinFocusBinding);
                        pinFocusBinding.fingcashPinInput.requestFocus();
                    }
                } else {
                    AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(fragment.K());
                    alertDialogBuilder.setTitle("Need to Login");
                    alertDialogBuilder.setMessage("Login to your account to pay online. Press OK to login or Press CANCEL to choose Cash on Delivery.");
                    alertDialogBuilder.setPositiveButton("OK", new LoginRedirectListener(fragment));
                    alertDialogBuilder.setNegativeButton("Cancel", new DialogDismissListener(0));
                    alertDialogBuilder.show();
                    // The toast appears together with the dialog, not after a choice.
                    Toast.makeText(fragment.K(), "Please login first to pay online or use Cash on delivery", 0).show();
                }
            } else {
                // Reached for COD and for online without fingcash. No login, ID or PIN is required
                // here.
                progressBar.setVisibility(View.VISIBLE);
                OrderViewModel productViewModel = fragment.getProductViewModel();
                ProductFragmentBinding productNameBinding = fragment.binding;
                f_2.n(productNameBinding);
                String productName = productNameBinding.productNameText.getText().toString();
                ProductFragmentBinding exchangeQuantityBinding = fragment.binding;
                f_2.n(exchangeQuantityBinding);
                String productExchangeQuantity = exchangeQuantityBinding.exchangeQuantityText.getText().toString();
                ProductFragmentBinding exchangePriceBinding = fragment.binding;
                f_2.n(exchangePriceBinding);
                String productExchangeQuantityPrice = exchangePriceBinding.exchangeQuantityPriceText.getText().toString();
                ProductFragmentBinding newQuantityBinding = fragment.binding;
                f_2.n(newQuantityBinding);
                String productNewQuantity = newQuantityBinding.newQuantityText.getText().toString();
                ProductFragmentBinding newPriceBinding = fragment.binding;
                f_2.n(newPriceBinding);
                String productNewQuantityPrice = newPriceBinding.newQuantityPriceText.getText().toString();
                ProductFragmentBinding deliveryChargeBinding = fragment.binding;
                f_2.n(deliveryChargeBinding);
                String deliveryCharge = deliveryChargeBinding.deliveryChargeText.getText().toString();
                String totalQuantity = String.valueOf(fragment.quantity);
                Double newPrice = fragment.newPriceValue;
                f_2.n(newPrice);
                String totalPrice = String.valueOf(newPrice.doubleValue());
                String exactPrice = String.valueOf(payAmount);
                // Sent alongside deliveryCharge, which is the on-screen text. This one is the
                // possibly zeroed value.
                String regularChargeText = String.valueOf(fragment.deliveryChargeValue);
                String officeCharge = String.valueOf(fragment.balance);
                ProductFragmentBinding recipientNameBinding = fragment.binding;
                f_2.n(recipientNameBinding);
                String recipientName = recipientNameBinding.recipientNameInput.getText().toString();
                ProductFragmentBinding houseRoadNoBinding = fragment.binding;
                f_2.n(houseRoadNoBinding);
                String houseRoadNo = houseRoadNoBinding.houseRoadNoInput.getText().toString();
                ProductFragmentBinding noteBinding = fragment.binding;
                f_2.n(noteBinding);
                String note = noteBinding.noteInput.getText().toString();
                ProductFragmentBinding villageBinding = fragment.binding;
                f_2.n(villageBinding);
                String village = villageBinding.villageInput.getText().toString();
                ProductFragmentBinding policeStationBinding = fragment.binding;
                f_2.n(policeStationBinding);
                String policeStation = policeStationBinding.policeStationInput.getText().toString();
                ProductFragmentBinding districtBinding = fragment.binding;
                f_2.n(districtBinding);
                String district = districtBinding.districtInput.getText().toString();
                ProductFragmentBinding mobileNoBinding = fragment.binding;
                f_2.n(mobileNoBinding);
                String mobileNo = mobileNoBinding.mobileNoInput.getText().toString();
                String finCashReference1 = String.valueOf(fragment.lastQuery);
                String finCashReference2 = String.valueOf(fingcashId);
                String totalAgentDCC1 = String.valueOf(fragment.discountAmount);
                String totalAgentDCC2 = String.valueOf(fragment.unitPrice);
                f_2.q("productName", productName);
                f_2.q("productExchangeQuantity", productExchangeQuantity);
                f_2.q("productExchangeQuantityPrice", productExchangeQuantityPrice);
                f_2.q("productNewQuantity", productNewQuantity);
                f_2.q("productNewQuantityPrice", productNewQuantityPrice);
                f_2.q("deliveryCharge", deliveryCharge);
                f_2.q("totalQuantity", totalQuantity);
                f_2.q("totalPrice", totalPrice);
                f_2.q("officeCharge", officeCharge);
                f_2.q("recipientName", recipientName);
                f_2.q("houseRoadNo", houseRoadNo);
                f_2.q("note", note);
                f_2.q("village", village);
                f_2.q("policeStation", policeStation);
                f_2.q("district", district);
                f_2.q("mobileNo", mobileNo);
                f_2.q("totalAgentDCC1", totalAgentDCC1);
                f_2.q("totalAgentDCC2", totalAgentDCC2);
                // Only this path checks connectivity; the fingcash path launches without it. When
                // offline, the error goes to errors instead of launching. The observer registered
                // after this branch is the only code here that gets the progress bar.
                if (!productViewModel.isOnline()) {
                    ServerResponse serverResponse = new ServerResponse("error", "No Internet Connection");
                    productViewModel.errors.f(serverResponse);
                } else {
                    Coroutines.launch(CoroutineScopes.scopeOf(productViewModel), null, new PlaceOrderCoroutine(productViewModel, productName, productExchangeQuantity, productExchangeQuantityPrice, productNewQuantity, productNewQuantityPrice, deliveryCharge, totalQuantity, totalPrice, exactPrice, regularChargeText, officeCharge, recipientName, houseRoadNo, note, village, policeStation, district, mobileNo, paymentMethod, finCashReference1, finCashReference2, totalAgentDCC1, totalAgentDCC2, null), 3);
                }
            }
            // Runs on every click past the phone check, including the login dialog and missing PIN
            // cases. Each such click calls errors.e with a new wrapper.
            OrderViewModel productViewModel = fragment.getProductViewModel();
            f1_2 lifecycleOwner = fragment.m();
            DispatchLambda dispatchLambda = new DispatchLambda(fragment, 1, progressBar);
            FunctionWrapper wrapper = new FunctionWrapper(7, dispatchLambda);
            productViewModel.errors.e(lifecycleOwner, wrapper);
        } else {
            // Reached for a blank number or one shorter than 11 characters, e.g. "0171234" with 7.
            Toast.makeText(fragment.K(), "Please enter a mobile number", 0).show();
            ProductFragmentBinding focusBinding = fragment.binding;
            f_2.n(focusBinding);
            focusBinding.mobileNoInput.requestFocus();
            ProductFragmentBinding selectionBinding = fragment.binding;
            f_2.n(selectionBinding);
            ProductFragmentBinding lengthBinding = fragment.binding;
            f_2.n(lengthBinding);
            // Moves the cursor to the end of the current text.
            int length = lengthBinding.mobileNoInput.getText().length();
            selectionBinding.mobileNoInput.setSelection(length);
        }
    }
}
