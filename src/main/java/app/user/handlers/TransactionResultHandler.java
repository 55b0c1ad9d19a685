/*
 * Reacts to the server reply to a transaction request on the user screen and holds the form views
 * it must reset. invoke reads the status. Error shows the message, and server error shows an error
 * toast and resets the form. Success shows the message, reloads the logged-in user, asks the agent
 * view model to load addresses for the fragment's username and resets the form. Resetting hides
 * the transaction group and PIN field, clears three text fields, unchecks one button, recolours
 * both buttons and shows the history layout. The progress bar is hidden on every path except
 * success with a null username.
 */
package app.user.handlers;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.Group;

import com.ixvinia.ixvinia.data.model.ServerResponse;
import com.ixvinia.ixvinia.ui.user.UserFragment;

import databinding.FragmentUserBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TransactionResultHandler extends Lambda implements Function1 {

    public final UserFragment userFragment;
    public final Group transactionGroup;
    public final EditText amountEdit;
    public final EditText fingcashPinEdit;
    public final EditText transactionIdEdit;
    public final RadioButton addMoneyButton;
    public final RadioButton withdrawButton;
    public final ProgressBar progressBar;

    public TransactionResultHandler(UserFragment userFragment, Group transactionGroup,
                                    EditText amountEdit, EditText fingcashPinEdit,
                                    EditText transactionIdEdit, RadioButton addMoneyButton,
                                    RadioButton withdrawButton, ProgressBar progressBar) {
        super(1);
        this.userFragment = userFragment;
        this.transactionGroup = transactionGroup;
        this.amountEdit = amountEdit;
        this.fingcashPinEdit = fingcashPinEdit;
        this.transactionIdEdit = transactionIdEdit;
        this.addMoneyButton = addMoneyButton;
        this.withdrawButton = withdrawButton;
        this.progressBar = progressBar;
    }

    @Override
    public final Object invoke(Object obj) {
        ServerResponse response = (ServerResponse) obj;
        // A null response, or one with a null status, takes the outer else and only hides the
        // progress bar.
        String status = response != null ? response.getStatus() : null;

        if (status != null) {
            // Cases are chosen by the status's hash and then confirmed with equals. A different
            // string with the same hash takes that case's else branch and only hides the progress
            // bar.
            switch (status.hashCode()) {
                case 96784904:
                    if (status.equals("error")) {
                        String message = response.getMessage();
                        if (message != null) {
                            int DEFAULT_STATE = UserFragment.DEFAULT_STATE;
                            userFragment.showToast(message);
                        }
                        progressBar.setVisibility(View.GONE);
                        break;
                    } else {
                        progressBar.setVisibility(View.GONE);
                        break;
                    }
                case 436492011:
                    if (status.equals("server error")) {
                        String message = response.getMessage();
                        if (message != null) {
                            int DEFAULT_STATE = UserFragment.DEFAULT_STATE;
                            // Server errors use the error toast, while error and success use the
                            // plain one.
                            userFragment.showErrorToast(message);
                        }
                        // This reset matches the one on the success path below, so after a server
                        // error the form is cleared and the history layout shown again.
                        transactionGroup.setVisibility(8);
                        amountEdit.setText("");
                        fingcashPinEdit.setText("");
                        transactionIdEdit.setText("");
                        fingcashPinEdit.setVisibility(8);
                        // Only the add-money button is unchecked; the withdraw button keeps its
                        // checked state and only gets its background recoloured.
                        addMoneyButton.setChecked(false);
                        addMoneyButton.setBackgroundColor(Color.parseColor("#DADBFDDD"));
                        withdrawButton.setBackgroundColor(Color.parseColor("#DADBFDDD"));
                        FragmentUserBinding binding = userFragment.binding;
                        Intrinsics.checkNotNull(binding);
                        View layout = binding.constraintLayoutTransactionHistory;
                        Intrinsics.checkNotNullExpressionValue(layout, "constraintLayoutTransactionHistory");
                        layout.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);
                        break;
                    } else {
                        progressBar.setVisibility(View.GONE);
                        break;
                    }
                case -1867169789:
                    if (status.equals("success")) {
                        String message = response.getMessage();
                        if (message != null) {
                            int DEFAULT_STATE = UserFragment.DEFAULT_STATE;
                            userFragment.showToast(message);
                        }
                        int DEFAULT_STATE = UserFragment.DEFAULT_STATE;
                        // The user is reloaded before the username check, so this refresh happens
                        // even when the rest of the success handling is skipped.
                        userFragment.getUserViewModel().loadLoggedInUser();
                        UserViewModel viewModel = userFragment.getAgentViewModel();
                        String district = userFragment.username;
                        // With a null username, address loading, the form reset and the
                        // progress-bar hide are all skipped.
                        if (district != null) {
                            viewModel.loadAddresses(district);
                            transactionGroup.setVisibility(8);
                            amountEdit.setText("");
                            fingcashPinEdit.setText("");
                            transactionIdEdit.setText("");
                            fingcashPinEdit.setVisibility(8);
                            addMoneyButton.setChecked(false);
                            addMoneyButton.setBackgroundColor(Color.parseColor("#DADBFDDD"));
                            withdrawButton.setBackgroundColor(Color.parseColor("#DADBFDDD"));
                            FragmentUserBinding binding = userFragment.binding;
                            Intrinsics.checkNotNull(binding);
                            View layout = binding.constraintLayoutTransactionHistory;
                            Intrinsics.checkNotNullExpressionValue(layout, "constraintLayoutTransactionHistory");
                            layout.setVisibility(View.VISIBLE);
                            progressBar.setVisibility(View.GONE);
                        }
                        break;
                    } else {
                        progressBar.setVisibility(View.GONE);
                        break;
                    }
                default:
                    // Any other status leaves the form as it is.
                    progressBar.setVisibility(View.GONE);
                    break;
            }
        } else {
            progressBar.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
