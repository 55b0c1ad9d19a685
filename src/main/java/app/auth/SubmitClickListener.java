/*
 * Button handler with two modes chosen by the constructor used, each starting by showing the
 * progress bar. The login mode sends the typed username to requestOtp and copies it into the OTP
 * screen's username field. The user mode passes selectedDistrict and the typed password to
 * deleteAccountTask in the user view model's coroutine scope, then observes updateResultLiveData
 * with a MobileNumberResponseHandler.
 */
package app.auth;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import com.ixvinia.ixvinia.ui.login.LoginFragment;
import com.ixvinia.ixvinia.ui.user.UserFragment;

import java.util.Objects;

import observers.FunctionWrapper;
import androidx.fragment.app.Fragment;
import com.ixvinia.ixvinia.databinding.FragmentLoginBinding;
import androidx.lifecycle.ViewModelKt;
import app.user.handlers.MobileNumberResponseHandler;
import app.user.handlers.DeleteAccountTaskKt;
import app.user.handlers.UserViewModel;

/**
 * kind 0 (the LoginFragment constructor) requests an OTP. kind 1 (the UserFragment constructor)
 * submits the password field through DeleteAccountTask.
 */
public final class SubmitClickListener implements View.OnClickListener {
    public final EditText inputEditText;
    public final ProgressBar progressBar;
    public final Fragment fragment;
    public final int kind;

    public SubmitClickListener(EditText inputEditText, ProgressBar progressBar, LoginFragment fragment) {
        this.kind = 0;
        this.inputEditText = inputEditText;
        this.progressBar = progressBar;
        this.fragment = fragment;
    }

    public SubmitClickListener(ProgressBar progressBar, UserFragment fragment, EditText txtPassword) {
        this.kind = 1;
        this.progressBar = progressBar;
        this.fragment = fragment;
        this.inputEditText = txtPassword;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                LoginFragment loginFragment = (LoginFragment) fragment;

                // The same username is both sent and written into edtTxtUsernameForOtp, so the OTP
                // form that follows already holds it.
                String username = inputEditText.getText().toString();
                progressBar.setVisibility(View.VISIBLE);
                loginFragment.getViewModel().requestOtp(username);
                FragmentLoginBinding fragmentLoginBinding = loginFragment.binding;
                // Throws NullPointerException if the fragment's binding is null, after requestOtp
                // has already been called.
                Objects.requireNonNull(fragmentLoginBinding);
                fragmentLoginBinding.edtTxtUsernameForOtp.setText(username);
                break;
            default:
                UserFragment userFragment = (UserFragment) fragment;

                progressBar.setVisibility(View.VISIBLE);
                UserViewModel agentViewModel = userFragment.getAgentViewModel();
                // selectedDistrict is used as the phone number; when it is null, the bar is hidden
                // again and nothing is sent or observed.
                String phoneNumber = userFragment.selectedDistrict;
                if (phoneNumber == null) progressBar.setVisibility(View.GONE);
                if (phoneNumber != null) {
                    String password2 = inputEditText.getText().toString();

                    // deleteAccountTask runs in the view model's scope; the lambda forwards the
                    // continuation to the suspending function.
                    kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(agentViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> DeleteAccountTaskKt.deleteAccountTask(agentViewModel, phoneNumber, password2, continuation));
                    // Results arrive through updateResultLiveData, observed with the view
                    // lifecycle, so the handler is removed once the fragment's view is destroyed.
                    userFragment.getAgentViewModel().getUpdateResultLiveData().observe(userFragment.getViewLifecycleOwner(), new FunctionWrapper(11, new MobileNumberResponseHandler(userFragment, progressBar, 1)));
                }
                break;
        }
    }
}
