/*
 * Revalidates the login screen after each edit in a watched field and publishes the result as a
 * new LoginFormState on the view model's loginFormState. The three layouts are checked in the
 * order login, send OTP, update password, and only the first visible one is validated. Each branch
 * builds a state whose defaults mask keeps only that form's errors and flag. A LoginFormObserver
 * can then apply these states to the buttons and fields.
 */
package app.auth;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixvinia.ixvinia.R;
import com.ixvinia.ixvinia.ui.login.LoginFragment;

import java.util.Objects;

public final class LoginTextWatcher implements TextWatcher {
    public final ConstraintLayout loginLayout;
    public final ConstraintLayout sendOtpLayout;
    public final ConstraintLayout updatePasswordLayout;
    public final EditText passwordEditText;
    public final EditText usernameEditText;
    public final EditText usernameForOtpEditText;
    public final EditText newPasswordEditText;
    public final EditText confirmPasswordEditText;
    public final EditText otpEditText;
    public final LoginFragment fragment;

    public LoginTextWatcher(ConstraintLayout loginLayout, LoginFragment fragment, EditText usernameEditText, EditText passwordEditText, ConstraintLayout sendOtpLayout, EditText usernameForOtp, ConstraintLayout updatePasswordLayout, EditText newPasswordEditText, EditText confirmPasswordEditText, EditText otpEditText) {
        this.loginLayout = loginLayout;
        this.fragment = fragment;
        this.usernameEditText = usernameEditText;
        this.passwordEditText = passwordEditText;
        this.sendOtpLayout = sendOtpLayout;
        this.usernameForOtpEditText = usernameForOtp;
        this.updatePasswordLayout = updatePasswordLayout;
        this.newPasswordEditText = newPasswordEditText;
        this.confirmPasswordEditText = confirmPasswordEditText;
        this.otpEditText = otpEditText;
    }

    /**
     * The two earlier TextWatcher callbacks do nothing; validation waits for afterTextChanged,
     * when the edited text is final.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    // Validates only the section of the screen that is currently visible.
    @Override
    public void afterTextChanged(Editable s) {
        // The Editable argument is ignored and the fields are reread from the stored EditTexts, so
        // one watcher instance can serve every field.
        if (loginLayout.getVisibility() == View.VISIBLE) {
            AuthViewModel loginViewModel = fragment.getViewModel();
            String username = usernameEditText.getText().toString();
            String password = passwordEditText.getText().toString();
            boolean isUsernameValid = AuthViewModel.Companion.isValidIdentifier(username);
            // The password needs at least six characters: a five-character password fails and a
            // six-character one passes.
            boolean isPasswordValid = password.length() > 5;
            // Mask 988 sets bits 4, 8, 0x10, 0x40, 0x80, 0x100 and 0x200, so only usernameError,
            // passwordError and isLoginDataValid keep their arguments.
            loginViewModel.loginFormState.setValue(new LoginFormState(
                    !isUsernameValid ? R.string.invalid_username : null,
                    !isPasswordValid ? R.string.invalid_password : null,
                    null, null, isUsernameValid && isPasswordValid, false, false, false, null, 988));
        } else if (sendOtpLayout.getVisibility() == View.VISIBLE) {
            AuthViewModel loginViewModel = fragment.getViewModel();
            String username = usernameForOtpEditText.getText().toString();
            boolean isUsernameValid = AuthViewModel.Companion.isValidIdentifier(username);
            // Mask 958 keeps only usernameError and isSendOtpDataValid; every other field is
            // forced to null or false.
            loginViewModel.loginFormState.setValue(new LoginFormState(
                    !isUsernameValid ? R.string.invalid_username : null,
                    null, null, null, false, isUsernameValid, false, false, null, 958));
        } else if (updatePasswordLayout.getVisibility() == View.VISIBLE) {
            AuthViewModel loginViewModel = fragment.getViewModel();
            String password = newPasswordEditText.getText().toString();
            String confirmPassword = confirmPasswordEditText.getText().toString();
            String otp = otpEditText.getText().toString();
            boolean isPasswordValid = password.length() > 5;
            // Objects.equals compares the two texts exactly, so two empty fields count as
            // confirmed and only the length check rejects them.
            boolean isConfirmed = Objects.equals(password, confirmPassword);
            // The OTP is checked only by its length, at least six characters, and not by its
            // content.
            boolean isOtpValid = otp.length() > 5;
            // Mask 881 keeps passwordError, confirmPasswordError, otpError and
            // isInputOtpDataValid; the username error, the display name error and the other flags
            // become null or false.
            loginViewModel.loginFormState.setValue(new LoginFormState(null,
                    !isPasswordValid ? R.string.invalid_password : null,
                    !isConfirmed ? R.string.invalid_confirm_password : null,
                    !isOtpValid ? R.string.invalid_otp : null,
                    false, false, isPasswordValid && isConfirmed && isOtpValid, false, null, 881));
        }
    }
}
