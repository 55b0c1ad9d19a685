/*
 * Applies each LoginFormState to the login screen's widgets. The three validity flags enable or
 * disable the login, send-OTP and update-password buttons, and each non-null error resource id is
 * resolved through the fragment and set as error text. A username error is shown on both the login
 * and the OTP username fields, and a password error on both the login and the new-password fields.
 */
package app.auth;

import android.widget.Button;
import android.widget.EditText;

import androidx.lifecycle.Observer;

import com.ixvinia.ixvinia.ui.login.LoginFragment;

public final class LoginFormObserver implements Observer<LoginFormState> {
    public final Button loginButton;
    public final Button sendOtpButton;
    public final Button updatePasswordButton;
    public final EditText usernameEditText;
    public final EditText usernameForOtpEditText;
    public final EditText passwordEditText;
    public final EditText updatePasswordEditText;
    public final EditText updatePasswordConfirmEditText;
    public final EditText otpEditText;
    public final LoginFragment fragment;

    public LoginFormObserver(Button loginButton, Button sendOtpButton, Button updatePasswordButton, EditText usernameEditText, LoginFragment fragment, EditText usernameForOtpEditText, EditText passwordEditText, EditText updatePasswordEditText, EditText updatePasswordConfirmEditText, EditText otpEditText) {
        this.loginButton = loginButton;
        this.sendOtpButton = sendOtpButton;
        this.updatePasswordButton = updatePasswordButton;
        this.usernameEditText = usernameEditText;

        this.usernameForOtpEditText = usernameForOtpEditText;
        this.passwordEditText = passwordEditText;
        this.updatePasswordEditText = updatePasswordEditText;
        this.updatePasswordConfirmEditText = updatePasswordConfirmEditText;
        this.otpEditText = otpEditText;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(LoginFormState loginFormState) {
        // A null state leaves all buttons and errors as they were.
        if (loginFormState == null) {
            return;
        }
        loginButton.setEnabled(loginFormState.isLoginDataValid);
        sendOtpButton.setEnabled(loginFormState.isSendOtpDataValid);
        // The update-password button follows isInputOtpDataValid, which LoginTextWatcher sets only
        // when the new password, its confirmation and the OTP all pass.
        updatePasswordButton.setEnabled(loginFormState.isInputOtpDataValid);
        // Errors are only ever set here; a null error field leaves any error already shown on that
        // EditText in place.
        if (loginFormState.usernameError != null) {
            usernameEditText.setError(fragment.getString(loginFormState.usernameError));
            usernameForOtpEditText.setError(fragment.getString(loginFormState.usernameError));
        }
        if (loginFormState.passwordError != null) {
            passwordEditText.setError(fragment.getString(loginFormState.passwordError));
            updatePasswordEditText.setError(fragment.getString(loginFormState.passwordError));
        }

        if (loginFormState.confirmPasswordError != null) {
            updatePasswordConfirmEditText.setError(fragment.getString(loginFormState.confirmPasswordError));
        }

        if (loginFormState.otpError != null) {
            otpEditText.setError(fragment.getString(loginFormState.otpError));
        }
    }
}
