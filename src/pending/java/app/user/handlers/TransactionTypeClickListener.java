/*
 * Makes the three payment-service radio buttons behave as one exclusive choice and records that
 * choice in the fragment. Mode 0 selects Bkash, mode 1 selects Nagad and any other value selects
 * Fingcash. A click checks one button, unchecks the other two, sets the account field's hint and
 * stores bkash, nagad or fingcash in the fragment's fingcashPin, which TransactionSubmitListener
 * sends as the payment service.
 */
package app.user.handlers;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import com.ixvinia.ixvinia.ui.user.UserFragment;

public final class TransactionTypeClickListener implements View.OnClickListener {
    public final int mode;

    public final RadioButton fingcashRadio;

    public final RadioButton bkashRadio;

    public final RadioButton nagadRadio;

    public final EditText transactionIdInput;

    public final UserFragment fragment;

    /**
     * Each instance is created with a fixed mode, so which service a click selects depends only on
     * the instance that was attached to the button.
     */
    public TransactionTypeClickListener(RadioButton fingcashRadio, RadioButton bkashRadio, RadioButton nagadRadio, EditText transactionIdInput, UserFragment userFragment, int mode) {
        this.mode = mode;
        this.fingcashRadio = fingcashRadio;
        this.bkashRadio = bkashRadio;
        this.nagadRadio = nagadRadio;
        this.transactionIdInput = transactionIdInput;
        this.fragment = userFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                int count = UserFragment.DEFAULT_STATE;
                v3.f_2.q("$radioBtnFingcashTransaction", fingcashRadio);
                v3.f_2.q("$radioBtnBkashTransaction", bkashRadio);
                v3.f_2.q("$radioBtnNagadTransaction", nagadRadio);
                v3.f_2.q("$edtTransactionId", transactionIdInput);
                v3.f_2.q("this$0", fragment);
                // All three buttons are set explicitly, so the outcome does not depend on what was
                // checked before, and clicking the selected button again changes nothing.
                fingcashRadio.setChecked(false);
                bkashRadio.setChecked(true);
                nagadRadio.setChecked(false);
                // Only the hint changes; any account number already typed stays in the field when
                // the service is switched.
                transactionIdInput.setHint("Bkash Number");
                fragment.fingcashPin = "bkash";
                return;
            }

            case 1: {
                int count = UserFragment.DEFAULT_STATE;
                v3.f_2.q("$radioBtnFingcashTransaction", fingcashRadio);
                v3.f_2.q("$radioBtnBkashTransaction", bkashRadio);
                v3.f_2.q("$radioBtnNagadTransaction", nagadRadio);
                v3.f_2.q("$edtTransactionId", transactionIdInput);
                v3.f_2.q("this$0", fragment);
                fingcashRadio.setChecked(false);
                bkashRadio.setChecked(false);
                nagadRadio.setChecked(true);
                transactionIdInput.setHint("Nagad Number");
                fragment.fingcashPin = "nagad";
                return;
            }
            // Fingcash is the fallback for any mode other than 0 or 1, and it is the only service
            // TransactionSubmitListener accepts for add money.
            default: {
                int count = UserFragment.DEFAULT_STATE;
                v3.f_2.q("$radioBtnFingcashTransaction", fingcashRadio);
                v3.f_2.q("$radioBtnBkashTransaction", bkashRadio);
                v3.f_2.q("$radioBtnNagadTransaction", nagadRadio);
                v3.f_2.q("$edtTransactionId", transactionIdInput);
                v3.f_2.q("this$0", fragment);
                fingcashRadio.setChecked(true);
                bkashRadio.setChecked(false);
                nagadRadio.setChecked(false);
                transactionIdInput.setHint("Fingcash Number");
                fragment.fingcashPin = "fingcash";
                return;
            }
        }
    }
}
