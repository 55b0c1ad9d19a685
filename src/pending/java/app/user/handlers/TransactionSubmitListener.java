package app.user.handlers;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.Group;

import com.ixvinia.ixvinia.data.model.ServerResponse;
import com.ixvinia.ixvinia.ui.user.UserFragment;

import app.util.FunctionWrapper;

/**
 * Submit handler for the transaction form. It validates balance, direction, payment service,
 * password or PIN, amount and account number. It copies the chosen values into fragment fields,
 * starts a task and attaches a result observer.
 */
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
        v3.f_2.q("$progressBar", progressBar);
        v3.f_2.q("this$0", fragment);
        v3.f_2.q("$btnWithdrawMoney", withdrawButton);
        v3.f_2.q("$edtTransactionId", transactionIdInput);
        v3.f_2.q("$radioBtnFingcashTransaction", fingcashRadio);
        v3.f_2.q("$radioBtnBkashTransaction", bkashRadio);
        v3.f_2.q("$radioBtnNagadTransaction", nagadRadio);
        v3.f_2.q("$edtFingcashPin", fingcashPinInput);
        v3.f_2.q("$btnAddMoney", addMoneyButton);
        v3.f_2.q("$edtTransactionAmount", amountInput);
        v3.f_2.q("$groupTransaction", transactionGroup);

        progressBar.setVisibility(View.VISIBLE);
        // A balance below 50 stops the submit. For example, 49.99 is refused and 50 goes on.
        if (((double) fragment.balance) < 50.0d) {
            fragment.showToast("Minimum required balance is $50.");
            return;
        }
        // Withdraw sends from the merchant values to the entered number. Add money below is the
        // reverse. "credit" or "debit" stored here is read back later as transactionType.
        if (withdrawButton.isChecked()) {
            fragment.deleteAccountPassword = "credit";
            String merchantFin = fragment.selectedPaymentMethod;
            if (merchantFin == null) {
                v3.f_2.m1("merchantFIN");
                throw null;
            }
            fragment.transactionId = merchantFin;
            fragment.mobileNumber = transactionIdInput.getText().toString();
            String merchantFpin = fragment.accountType;
            if (merchantFpin == null) {
                v3.f_2.m1("merchantFPIN");
                throw null;
            }
            fragment.accountCategory = merchantFpin;
            fragment.transactionAmount = "Withdraw from FuelDrop App";
            // Withdraw accepts any of the three services. Add money below accepts only fingcash.
            if (!fingcashRadio.isChecked() && !bkashRadio.isChecked() && !nagadRadio.isChecked()) {
                fragment.showToast("Select a payment service");
                progressBar.setVisibility(View.GONE);
                return;
            }
            // For withdraw this field holds the app password. For add money the same field holds
            // the Fingcash PIN and becomes transactionPin.
            Editable theText = fingcashPinInput.getText();

            if (u6.k_2.L1(theText)) {
                fragment.showToast("FuelDrop app password is not provided");
                progressBar.setVisibility(View.GONE);
                return;
            }
        } else if (addMoneyButton.isChecked()) {
            // If neither direction is checked, no fields are set in this step. The values read
            // below are whatever the fragment already holds.
            fragment.deleteAccountPassword = "debit";
            fragment.transactionId = transactionIdInput.getText().toString();
            String merchantFin = fragment.selectedPaymentMethod;
            if (merchantFin == null) {
                v3.f_2.m1("merchantFIN");
                throw null;
            }
            fragment.mobileNumber = merchantFin;
            fragment.accountCategory = fingcashPinInput.getText().toString();
            fragment.transactionAmount = "Add money to FuelDrop";
            if (!fingcashRadio.isChecked()) {
                fragment.showToast("Select the Fingcash");
                return;
            }
            Editable theText = fingcashPinInput.getText();
            v3.f_2.p("getText(...)", theText);

            if (u6.k_2.L1(theText)) {
                fragment.showToast("Fingcash PIN is not provided");
                return;
            }
            progressBar.setVisibility(View.GONE);
        }
        String merchantFin = fragment.selectedPaymentMethod;
        if (merchantFin == null) {
            v3.f_2.m1("merchantFIN");
            throw null;
        }
        String merchantFpin = fragment.accountType;
        // An empty merchant FIN skips the PIN null check and is refused just below as service
        // unavailable.
        if (merchantFin.length() != 0 && merchantFpin == null) {
            v3.f_2.m1("merchantFPIN");
            throw null;
        }
        // Both merchant values must be non-empty, whichever service is selected.
        if (merchantFin.length() == 0 || merchantFpin.length() == 0) {
            fragment.showToast(" Fingcash is not available. Select other payment service");
            progressBar.setVisibility(View.GONE);
            return;
        }
        Editable theText = amountInput.getText();
        CharSequence sequence = theText;
        // The first character of the amount field is skipped before the value is read.
        if (u6.k_2.L1(sequence.subSequence(1, sequence.length()).toString())) {
            fragment.showToast("Transaction amount is not provided");
            progressBar.setVisibility(View.GONE);
            return;
        }
        theText = transactionIdInput.getText();

        if (u6.k_2.L1(theText)) {
            fragment.showToast("Account number for transaction is not provided");
            progressBar.setVisibility(View.GONE);
            return;
        }
        UserViewModel agentViewModel = fragment.getAgentViewModel();
        String transactionFrom = fragment.transactionId;
        if (transactionFrom == null) {
            v3.f_2.m1("transactionFrom");
            throw null;
        }

        String transactionTo = fragment.mobileNumber;
        if (transactionTo == null) {
            v3.f_2.m1("transactionTo");
            throw null;
        }

        String transactionPin = fragment.accountCategory;
        if (transactionPin == null) {
            v3.f_2.m1("transactionPin");
            throw null;
        }

        // A null district ends the submit with no toast, and the progress bar is left as it is.
        String district = fragment.selectedDistrict;
        if (district == null) {
            return;
        }
        String userPassword = fingcashPinInput.getText().toString();
        CharSequence theText1 = amountInput.getText();
        v3.f_2.p("getText(...)", theText1);
        // Same slice as the check above. For example, a field reading "$120" is sent as the amount
        // "120".
        String amount = theText1.subSequence(1, theText1.length()).toString();

        String transactionDescription = fragment.transactionAmount;
        if (transactionDescription == null) {
            v3.f_2.m1("transactionDescription");
            throw null;
        }

        String paymentService = fragment.fingcashPin;
        if (paymentService == null) {
            v3.f_2.m1("paymentService");
            throw null;
        }

        // Every transaction is created as pending. The "0.00" and "Main Balance" arguments are the
        // same for every submit.
        String status = "pending";

        String transactionType = fragment.deleteAccountPassword;
        if (transactionType == null) {
            v3.f_2.m1("transactionType");
            throw null;
        }
        v3.f_2.q("userPassword", userPassword);
        v3.f_2.q("amount", amount);
        // Offline, the error goes into the same response live data that the observer below
        // watches.
        if (!agentViewModel.isNetworkAvailable()) {
            ServerResponse serverResponse = new ServerResponse("error", "No Internet Connection");
            agentViewModel.responseLiveData.f(serverResponse);
        } else {
            v6.y_2.U(n4.d0_2.P0(agentViewModel), null, new CreateAddressTask(agentViewModel, transactionFrom, transactionTo, transactionPin, district, userPassword, amount, "0.00", transactionDescription, "Main Balance", paymentService, status, transactionType, null), 3);
        }

        // A new observer is attached on each submit, after the request has started. The handler
        // receives the form views and the progress bar.
        UserViewModel resultViewModel = fragment.getAgentViewModel();
        d1.f1_2 viewLifecycleOwner = fragment.m();
        TransactionResultHandler handler = new TransactionResultHandler(fragment, transactionGroup, transactionIdInput, fingcashPinInput, amountInput, withdrawButton, addMoneyButton, progressBar);
        FunctionWrapper functionWrapper = new FunctionWrapper(11, handler);
        resultViewModel.responseLiveData.e(viewLifecycleOwner, functionWrapper);
    }
}
