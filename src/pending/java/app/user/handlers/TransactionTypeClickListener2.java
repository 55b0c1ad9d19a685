/*
 * Toggles the transaction form when one of the two action buttons is clicked; the mode says which
 * action. Each click unchecks the clicked button, clears the amount and resets that button's
 * background, then acts on the transaction group's current visibility. If the group was visible,
 * it is hidden, the other button and the three payment radios are cleared, the id and PIN fields
 * are emptied and the history layout is shown again. If it was hidden, the group is shown, the
 * history layout is hidden and the fields are set up for the chosen action.
 */
package app.user.handlers;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.Group;

import com.ixvinia.ixvinia.ui.user.UserFragment;

import databinding.FragmentUserBinding;

public final class TransactionTypeClickListener2 implements View.OnClickListener {

    public final RadioButton firstActionButton;
    public final EditText amountEdit;
    public final Group transactionGroup;
    public final RadioButton secondActionButton;
    public final RadioButton bkashRadio;
    public final RadioButton nagadRadio;
    public final RadioButton fingcashRadio;
    public final EditText fingcashPinEdit;
    public final EditText transactionIdEdit;
    public final UserFragment userFragment;
    // 0: add money was clicked, otherwise withdraw money was clicked
    public final int mode;

    /**
     * Arguments are stored by position. The labels checked in each branch show the first button is
     * the one clicked and the fourth belongs to the other action.
     */
    public TransactionTypeClickListener2(RadioButton radioButton, EditText editText, Group group,
                                         RadioButton radioButton2, RadioButton radioButton3,
                                         RadioButton radioButton4, RadioButton radioButton5,
                                         EditText editText2, EditText editText3,
                                         UserFragment userFragment, int i) {
        this.mode = i;
        this.firstActionButton = radioButton;
        this.amountEdit = editText;
        this.transactionGroup = group;
        this.secondActionButton = radioButton2;
        this.bkashRadio = radioButton3;
        this.nagadRadio = radioButton4;
        this.fingcashRadio = radioButton5;
        this.fingcashPinEdit = editText2;
        this.transactionIdEdit = editText3;
        this.userFragment = userFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                int DEFAULT_STATE = UserFragment.DEFAULT_STATE;
                v3.f_2.q("$btnAddMoney", firstActionButton);
                v3.f_2.q("$edtTransactionAmount", amountEdit);
                v3.f_2.q("$groupTransaction", transactionGroup);
                v3.f_2.q("$btnWithdrawMoney", secondActionButton);
                v3.f_2.q("$radioBtnBkashTransaction", bkashRadio);
                v3.f_2.q("$radioBtnNagadTransaction", nagadRadio);
                v3.f_2.q("$radioBtnFingcashTransaction", fingcashRadio);
                v3.f_2.q("$edtFingcashPin", fingcashPinEdit);
                v3.f_2.q("$edtTransactionId", transactionIdEdit);
                v3.f_2.q("this$0", userFragment);

                // The clicked button is unchecked on every click, whichever way the group toggles.
                firstActionButton.setChecked(false);
                amountEdit.setText("");
                firstActionButton.setBackgroundColor(Color.parseColor("#DADBFDDD"));

                // The group's visibility is the only state this toggle reads, and both listeners
                // share the group. After opening with one button, clicking the other closes the
                // form.
                if (transactionGroup.getVisibility() == View.VISIBLE) {
                    transactionGroup.setVisibility(View.GONE);
                    secondActionButton.setBackgroundColor(Color.parseColor("#DADBFDDD"));
                    secondActionButton.setChecked(false);
                    bkashRadio.setChecked(false);
                    nagadRadio.setChecked(false);
                    fingcashRadio.setChecked(false);
                    fingcashPinEdit.setVisibility(View.GONE);
                    // This restores the id hint that the withdraw branch replaces.
                    transactionIdEdit.setHint("Mobile Number");
                    transactionIdEdit.setText("");
                    fingcashPinEdit.setText("");

                    FragmentUserBinding binding = userFragment.binding;
                    v3.f_2.n(binding);
                    View constraintLayoutTransactionHistory = binding.constraintLayoutTransactionHistory;
                    v3.f_2.p("constraintLayoutTransactionHistory", constraintLayoutTransactionHistory);
                    constraintLayoutTransactionHistory.setVisibility(View.VISIBLE);
                } else {
                    transactionGroup.setVisibility(View.VISIBLE);
                    // On opening, the second button is checked and given a different background
                    // from the colour literal used on closing.
                    secondActionButton.setBackgroundColor(-1);
                    secondActionButton.setChecked(true);
                    // The PIN field is shown, but transactionIdEdit keeps whatever hint it already
                    // had.
                    fingcashPinEdit.setVisibility(View.VISIBLE);
                    // Withdraw hides these two; add money offers them again.
                    bkashRadio.setVisibility(View.VISIBLE);
                    nagadRadio.setVisibility(View.VISIBLE);
                    fingcashPinEdit.setHint("Acme App Password");

                    FragmentUserBinding binding = userFragment.binding;
                    v3.f_2.n(binding);
                    View constraintLayoutTransactionHistory = binding.constraintLayoutTransactionHistory;
                    v3.f_2.p("constraintLayoutTransactionHistory", constraintLayoutTransactionHistory);
                    constraintLayoutTransactionHistory.setVisibility(View.GONE);
                }
                break;
            }
            default: {
                int DEFAULT_STATE = UserFragment.DEFAULT_STATE;
                v3.f_2.q("$btnWithdrawMoney", firstActionButton);
                v3.f_2.q("$edtTransactionAmount", amountEdit);
                v3.f_2.q("$groupTransaction", transactionGroup);
                v3.f_2.q("$btnAddMoney", secondActionButton);
                v3.f_2.q("$radioBtnBkashTransaction", bkashRadio);
                v3.f_2.q("$radioBtnNagadTransaction", nagadRadio);
                v3.f_2.q("$radioBtnFingcashTransaction", fingcashRadio);
                v3.f_2.q("$edtFingcashPin", fingcashPinEdit);
                v3.f_2.q("$edtTransactionId", transactionIdEdit);
                v3.f_2.q("this$0", userFragment);

                firstActionButton.setChecked(false);
                amountEdit.setText("");
                firstActionButton.setBackgroundColor(Color.parseColor("#DADBFDDD"));

                if (transactionGroup.getVisibility() == View.VISIBLE) {
                    transactionGroup.setVisibility(View.GONE);
                    secondActionButton.setBackgroundColor(Color.parseColor("#DADBFDDD"));
                    secondActionButton.setChecked(false);
                    bkashRadio.setChecked(false);
                    nagadRadio.setChecked(false);
                    fingcashRadio.setChecked(false);
                    fingcashPinEdit.setVisibility(View.GONE);
                    transactionIdEdit.setText("");
                    fingcashPinEdit.setText("");
                    transactionIdEdit.setHint("Mobile Number");

                    FragmentUserBinding binding = userFragment.binding;
                    v3.f_2.n(binding);
                    View constraintLayoutTransactionHistory = binding.constraintLayoutTransactionHistory;
                    v3.f_2.p("constraintLayoutTransactionHistory", constraintLayoutTransactionHistory);
                    constraintLayoutTransactionHistory.setVisibility(View.VISIBLE);
                } else {
                    transactionGroup.setVisibility(View.VISIBLE);
                    secondActionButton.setBackgroundColor(-1);
                    secondActionButton.setChecked(true);
                    // These two radios stay hidden after the form closes, because the closing
                    // branch never shows them again.
                    bkashRadio.setVisibility(View.GONE);
                    nagadRadio.setVisibility(View.GONE);
                    // The third radio is pre-checked because it is the only payment choice left
                    // visible.
                    fingcashRadio.setChecked(true);
                    fingcashPinEdit.setVisibility(View.VISIBLE);
                    fingcashPinEdit.setHint("Fingcash PIN");
                    transactionIdEdit.setHint("Fingcash Number");

                    FragmentUserBinding binding = userFragment.binding;
                    v3.f_2.n(binding);
                    View constraintLayoutTransactionHistory = binding.constraintLayoutTransactionHistory;
                    v3.f_2.p("constraintLayoutTransactionHistory", constraintLayoutTransactionHistory);
                    constraintLayoutTransactionHistory.setVisibility(View.GONE);

                    // This fragment field is set only when the withdraw form opens; neither
                    // closing branch resets it.
                    userFragment.fingcashPin = "fingcash";
                }
                break;
            }
        }
    }
}
