/*
 * One click listener class serves five different buttons, chosen by kind. Kind 0 forwards a
 * product to the adapter's item callback, kinds 1 and 2 and the default swap or toggle view
 * visibility, and kind 3 validates the mobile number form, sends it and watches the view model's
 * signup response. Both target and extra are cast on each tap according to kind, so a listener
 * built with the wrong pair for its kind fails with a ClassCastException only when tapped.
 */
package app.data;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixvinia.ixvinia.data.model.Product;
import com.ixvinia.ixvinia.data.model.ServerResponse;
import com.ixvinia.ixvinia.ui.user.AddressFragment;
import com.ixvinia.ixvinia.ui.user.UserFragment;

import app.auth.VerifyCredentialsKt;
import app.auth.AuthViewModel;
import app.user.handlers.MobileNumberResponseHandler;
import observers.FunctionWrapper;

public final class DispatchClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 to 3 have their own cases, and any other value runs the
     * default toggle.
     */
    public final int kind;
    /**
     * Their types depend on kind; for kind 3 target is the UserFragment and extra the progress bar
     * shown while sending.
     */
    public final Object target, extra;
    // Kind 3's answer observer, replaced on each tap
    private FunctionWrapper responseObserver;

    public DispatchClickListener(Object target, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void onClick (final View view) {
        switch (kind) {
            case 0:
                ((ProductAdapter) target).onItemClickListener.invoke((Product) extra);
                break;
            case 1:
                ConstraintLayout cL2 = (ConstraintLayout) target;
                ConstraintLayout cL3 = (ConstraintLayout) extra;
                cL2.setVisibility(View.GONE);
                cL3.setVisibility(View.VISIBLE);
                break;
            case 2:
                AddressFragment self4 = (AddressFragment) target;
                Button btn4 = (Button) extra;
                self4.binding.addressTxtConstraint.setVisibility(View.GONE);
                self4.binding.addressInputConstraint.setVisibility(View.VISIBLE);
                btn4.setText("Update");
                self4.binding.btnCansel.setVisibility(View.VISIBLE);
                break;
            case 3:
                UserFragment fragment5 = (UserFragment) target;
                ProgressBar loadingUserData5 = (ProgressBar) extra;
                // Clearing the response first means the observer added below is replayed null
                // rather than the answer from an earlier tap, since LiveData hands a new observer
                // its current value.
                fragment5.getUserViewModel().getSignupResponse().setValue(null);
                loadingUserData5.setVisibility(View.VISIBLE);
                // Only an empty string is rejected; a number made only of spaces passes this check
                // and is sent.
                if (fragment5.binding.edtMobile.getText().toString().length() == 0) {
                    fragment5.showToast("Mobile Number is required");
                    loadingUserData5.setVisibility(View.GONE);
                } else {
                    AuthViewModel viewModel = fragment5.getUserViewModel();
                    String district = fragment5.selectedDistrict;
                    // Without a district nothing is sent, so the spinner is hidden again.
                    if (district == null) {
                        fragment5.showToast("Please select a district");
                        loadingUserData5.setVisibility(View.GONE);
                    }
                    if (district != null) {
                        String mobileNo = fragment5.binding.edtMobile.getText().toString();
                        if (!viewModel.isNetworkAvailable()) {
                            // With no network the error is posted straight away, before the new
                            // observer exists; it still reaches the handler because the observer
                            // registered below receives the current value once the fragment's view
                            // is active.
                            viewModel.getSignupResponse().setValue(new ServerResponse("error", "No Internet Connection"));
                        } else {
                            VerifyCredentialsKt.verifyCredentials(viewModel, district, mobileNo);
                        }
                        if (responseObserver != null) fragment5.getUserViewModel().getSignupResponse().removeObserver(responseObserver);
                        fragment5.getUserViewModel().getSignupResponse().observe(fragment5.getViewLifecycleOwner(), responseObserver = new FunctionWrapper(11, new MobileNumberResponseHandler(fragment5, loadingUserData5, 0)));
                    }
                }
                break;
            default:
                Button btnDeleteAccount = (Button) target;
                EditText password = (EditText) extra;
                // Only VISIBLE counts as shown, so a button that is INVISIBLE or GONE makes both
                // views visible.
                if (btnDeleteAccount.getVisibility() == View.VISIBLE) {
                    password.setVisibility(View.GONE);
                    btnDeleteAccount.setVisibility(View.GONE);
                } else {
                    password.setVisibility(View.VISIBLE);
                    btnDeleteAccount.setVisibility(View.VISIBLE);
                }
                break;
        }
    }
}
