/*
 * Validates and submits a wallet transaction from the user screen's form, either a withdraw or an
 * add-money request. The click first checks the balance, then stages values in the fragment's
 * fields (transactionId, mobileNumber, accountCategory, transactionAmount, deleteAccountPassword)
 * according to the checked direction. It then checks the service, PIN or password, merchant
 * values, amount and account number, ending on the first failure with a toast and the progress bar
 * hidden. When all pass, it sends the staged values through the agent view model and registers a
 * TransactionResultHandler, kept in the fragment's transactionObserver.
 */
package app.user.handlers;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.Group;

import com.ixvinia.ixvinia.data.model.ServerResponse;
import com.ixvinia.ixvinia.ui.user.UserFragment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;
import observers.FunctionWrapper;

public final class TransactionSubmitListener implements View.OnClickListener {
    public final ProgressBar progressBar;

    public final UserFragment fragment;

    public final RadioButton withdrawButton;

    public final EditText transactionIdInput;

    public final RadioButton fingcashRadio;

    public final RadioButton bkashRadio;

    public final RadioButton nagadRadio;

    public final EditText fingcashPinInput;

    public final RadioButton addMoneyButton;

    public final EditText amountInput;

    public final Group transactionGroup;

    public TransactionSubmitListener(ProgressBar progressBar, UserFragment userFragment, RadioButton withdrawButton, EditText transactionIdInput, RadioButton fingcashRadio, RadioButton bkashRadio, RadioButton nagadRadio, EditText fingcashPinInput, RadioButton addMoneyButton, EditText amountInput, Group transactionGroup) {
        this.progressBar = progressBar;
        this.fragment = userFragment;
        this.withdrawButton = withdrawButton;
        this.transactionIdInput = transactionIdInput;
        this.fingcashRadio = fingcashRadio;
        this.bkashRadio = bkashRadio;
        this.nagadRadio = nagadRadio;
        this.fingcashPinInput = fingcashPinInput;
        this.addMoneyButton = addMoneyButton;
        this.amountInput = amountInput;
        this.transactionGroup = transactionGroup;
    }

    @Override
    public final void onClick(View view) {
        int count = UserFragment.DEFAULT_STATE;
        // These checks only assert that the captured views and fragment are non-null; a null
        // throws before the progress bar is shown.
        Intrinsics.checkNotNullParameter(progressBar, "$progressBar");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(withdrawButton, "$btnWithdrawMoney");
        Intrinsics.checkNotNullParameter(transactionIdInput, "$edtTransactionId");
        Intrinsics.checkNotNullParameter(fingcashRadio, "$radioBtnFingcashTransaction");
        Intrinsics.checkNotNullParameter(bkashRadio, "$radioBtnBkashTransaction");
        Intrinsics.checkNotNullParameter(nagadRadio, "$radioBtnNagadTransaction");
        Intrinsics.checkNotNullParameter(fingcashPinInput, "$edtFingcashPin");
        Intrinsics.checkNotNullParameter(addMoneyButton, "$btnAddMoney");
        Intrinsics.checkNotNullParameter(amountInput, "$edtTransactionAmount");
        Intrinsics.checkNotNullParameter(transactionGroup, "$groupTransaction");

        // The bar is shown first, so every early return below hides it again, while the successful
        // path leaves it visible and hands it to the result handler.
        progressBar.setVisibility(View.VISIBLE);
        // The balance is widened to double and compared with 50.0, so a balance of exactly 50
        // passes and anything below it stops here.
        if (((double) fragment.balance) < 50.0d) {
            fragment.showToast("Minimum required balance is $50.");
            progressBar.setVisibility(View.GONE);
            return;
        }
        // Withdraw is tested first, so it wins if both direction buttons report checked. If
        // neither is checked, nothing is staged and the fragment's fields keep what an earlier
        // click put there; if they were never set, the reads further down throw the
        // uninitialized-property exception.
        if (withdrawButton.isChecked()) {
            // For a withdraw the merchant value selectedPaymentMethod becomes the sender and the
            // typed account number the receiver, and the merchant accountType value goes into
            // accountCategory, which is later sent as the transaction PIN.
            fragment.deleteAccountPassword = "credit";
            String merchantFin = fragment.selectedPaymentMethod;
            if (merchantFin == null) {
                Intrinsics.throwUninitializedPropertyAccessException("merchantFIN");
                throw null;
            }
            fragment.transactionId = merchantFin;
            fragment.mobileNumber = transactionIdInput.getText().toString();
            String merchantFpin = fragment.accountType;
            if (merchantFpin == null) {
                Intrinsics.throwUninitializedPropertyAccessException("merchantFPIN");
                throw null;
            }
            fragment.accountCategory = merchantFpin;
            fragment.transactionAmount = "Withdraw from FuelDrop App";
            // Any one of the three services is enough for a withdraw, while add money below
            // accepts only Fingcash.
            if (!fingcashRadio.isChecked() && !bkashRadio.isChecked() && !nagadRadio.isChecked()) {
                fragment.showToast("Select a payment service");
                progressBar.setVisibility(View.GONE);
                return;
            }
            // fingcashPinInput holds the app password on a withdraw and the Fingcash PIN on add
            // money; in both cases its text is also sent as userPassword.
            Editable theText = fingcashPinInput.getText();

            if (StringsKt.isBlank(theText)) {
                fragment.showToast("FuelDrop app password is not provided");
                progressBar.setVisibility(View.GONE);
                return;
            }
        } else if (addMoneyButton.isChecked()) {
            // Add money reverses the direction: the typed account number becomes the sender and
            // selectedPaymentMethod the receiver, and the typed PIN goes into accountCategory,
            // which is sent as the transaction PIN.
            fragment.deleteAccountPassword = "debit";
            fragment.transactionId = transactionIdInput.getText().toString();
            String merchantFin = fragment.selectedPaymentMethod;
            if (merchantFin == null) {
                Intrinsics.throwUninitializedPropertyAccessException("merchantFIN");
                throw null;
            }
            fragment.mobileNumber = merchantFin;
            fragment.accountCategory = fingcashPinInput.getText().toString();
            fragment.transactionAmount = "Add money to FuelDrop";
            if (!fingcashRadio.isChecked()) {
                fragment.showToast("Select the Fingcash");
                progressBar.setVisibility(View.GONE);
                return;
            }
            Editable theText = fingcashPinInput.getText();
            Intrinsics.checkNotNullExpressionValue(theText, "getText(...)");

            if (StringsKt.isBlank(theText)) {
                fragment.showToast("Fingcash PIN is not provided");
                progressBar.setVisibility(View.GONE);
                return;
            }
        }
        // The merchant pair is checked after the direction steps. selectedPaymentMethod must be
        // set, while accountType only has to be set when selectedPaymentMethod is non-empty,
        // because an empty one already ends the click at the toast below through the
        // short-circuit.
        String merchantFin = fragment.selectedPaymentMethod;
        if (merchantFin == null) {
            Intrinsics.throwUninitializedPropertyAccessException("merchantFIN");
            throw null;
        }
        String merchantFpin = fragment.accountType;
        if (merchantFin.length() != 0 && merchantFpin == null) {
            Intrinsics.throwUninitializedPropertyAccessException("merchantFPIN");
            throw null;
        }
        if (merchantFin.length() == 0 || merchantFpin.length() == 0) {
            fragment.showToast(" Fingcash is not available. Select other payment service");
            progressBar.setVisibility(View.GONE);
            return;
        }
        // For example, "$" and "$  " fail because nothing but blanks follows the first character,
        // while "$20" passes; an empty field fails on the length test, so subSequence is never
        // called with a start past the end.
        Editable theText = amountInput.getText();
        CharSequence sequence = theText;
        // The first character of the amount field is skipped before the value is read.
        if (sequence.length() == 0 || StringsKt.isBlank(sequence.subSequence(1, sequence.length()).toString())) {
            fragment.showToast("Transaction amount is not provided");
            progressBar.setVisibility(View.GONE);
            return;
        }
        // The account number is checked for both directions, after the withdraw branch has already
        // copied it into mobileNumber.
        theText = transactionIdInput.getText();

        if (StringsKt.isBlank(theText)) {
            fragment.showToast("Account number for transaction is not provided");
            progressBar.setVisibility(View.GONE);
            return;
        }
        // From here each staged field is required; one that is still null throws the
        // uninitialized-property exception instead of showing a toast.
        UserViewModel agentViewModel = fragment.getAgentViewModel();
        String transactionFrom = fragment.transactionId;
        if (transactionFrom == null) {
            Intrinsics.throwUninitializedPropertyAccessException("transactionFrom");
            throw null;
        }

        String transactionTo = fragment.mobileNumber;
        if (transactionTo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("transactionTo");
            throw null;
        }

        String transactionPin = fragment.accountCategory;
        if (transactionPin == null) {
            Intrinsics.throwUninitializedPropertyAccessException("transactionPin");
            throw null;
        }

        // A null district (the signed-in user's name) ends the submit with a toast and hides the progress bar.
        String district = fragment.username;
        if (district == null) {
            fragment.showToast("Please login first");
            progressBar.setVisibility(View.GONE);
            return;
        }
        String userPassword = fingcashPinInput.getText().toString();
        CharSequence theText1 = amountInput.getText();
        Intrinsics.checkNotNullExpressionValue(theText1, "getText(...)");
        // Only digits and the dot are sent. For example, a field reading "1,234.5৳" is sent as
        // the amount "1234.5".
        String amount = theText1.toString().replaceAll("[^\\d.]", "");

        String transactionDescription = fragment.transactionAmount;
        if (transactionDescription == null) {
            Intrinsics.throwUninitializedPropertyAccessException("transactionDescription");
            throw null;
        }

        // fingcashPin holds the chosen service, which TransactionTypeClickListener sets to bkash,
        // nagad or fingcash, and it is sent as paymentService.
        String paymentService = fragment.fingcashPin;
        if (paymentService == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paymentService");
            throw null;
        }

        // Each request is sent with the status pending.
        String status = "pending";

        // deleteAccountPassword holds the direction staged above, credit for a withdraw and debit
        // for add money, and is sent as transactionType.
        String transactionType = fragment.deleteAccountPassword;
        if (transactionType == null) {
            Intrinsics.throwUninitializedPropertyAccessException("transactionType");
            throw null;
        }
        Intrinsics.checkNotNullParameter(userPassword, "userPassword");
        Intrinsics.checkNotNullParameter(amount, "amount");
        // The previous submit's observer is removed before the request starts, so each answer is
        // handled once, even one that arrives before this method returns.
        if (fragment.transactionObserver != null) agentViewModel.getResponseLiveData().removeObserver(fragment.transactionObserver);
        // Without network the error is stored at once; the observer attached below still receives
        // it because LiveData hands its latest value to a newly active observer.
        if (!agentViewModel.isNetworkAvailable()) {
            ServerResponse serverResponse = new ServerResponse("error", "No Internet Connection");
            agentViewModel.getResponseLiveData().setValue(serverResponse);
        } else {
            // The task runs in the view model's scope with the form values plus the fixed
            // arguments 0.00 and Main Balance, so it is tied to the view model rather than to this
            // view.
            BuildersKt.launch(ViewModelKt.getViewModelScope(agentViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> WalletRequestTaskKt.walletRequestTask(agentViewModel, transactionFrom, transactionTo, transactionPin, district, userPassword, amount, "0.00", transactionDescription, "Main Balance", paymentService, status, transactionType, continuation));
        }

        UserViewModel resultViewModel = fragment.getAgentViewModel();
        LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
        // The handler receives the group, the three inputs, both direction buttons and the
        // progress bar; this listener does not touch them again after sending.
        TransactionResultHandler handler = new TransactionResultHandler(fragment, transactionGroup, amountInput, fingcashPinInput, transactionIdInput, addMoneyButton, withdrawButton, progressBar);
        FunctionWrapper functionWrapper = new FunctionWrapper(11, handler);
        fragment.transactionObserver = functionWrapper;
        // The observer is bound to the view lifecycle owner, so it stops receiving when that view
        // is destroyed; within one view, the removal at the top of the next click keeps a single
        // transaction observer registered.
        resultViewModel.getResponseLiveData().observe(viewLifecycleOwner, functionWrapper);
    }
}
