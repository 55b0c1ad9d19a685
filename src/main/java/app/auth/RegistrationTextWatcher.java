/*
 * Validates the whole registration form after every edit and publishes a fresh LoginFormState to
 * the fragment's view model, where an observer of loginFormState can enable the button and show
 * errors. Only afterTextChanged does any work. The other two callbacks are empty because the form
 * is re-read once the edit is finished.
 */
package app.auth;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.ixvinia.ixvinia.R;
import com.ixvinia.ixvinia.ui.login.RegistrationFragment;

import java.util.Objects;

/**
 * Re-reads all four fields on each change, so one instance can watch every input of the
 * registration screen.
 */
public final class RegistrationTextWatcher implements TextWatcher {
    public final RegistrationFragment fragment;
    public final EditText displayNameEditText;
    public final EditText usernameEditText;
    public final EditText passwordEditText;
    public final EditText confirmPasswordEditText;

    public RegistrationTextWatcher(RegistrationFragment fragment, EditText displayNameEditText, EditText usernameEditText, EditText passwordEditText, EditText confirmPasswordEditText) {
        this.fragment = fragment;
        this.displayNameEditText = displayNameEditText;
        this.usernameEditText = usernameEditText;
        this.passwordEditText = passwordEditText;
        this.confirmPasswordEditText = confirmPasswordEditText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // trim makes a name of only spaces invalid: "   " fails, while " Ann" passes.
        boolean isDisplayNameValid = !displayNameEditText.getText().toString().trim().isEmpty();
        // The username rules live in AuthViewModel's companion, and the text is passed to them
        // untrimmed.
        boolean isUsernameValid = AuthViewModel.Companion.isValidIdentifier(usernameEditText.getText().toString());
        String password = passwordEditText.getText().toString();
        // Needs more than five characters: "abcde" fails and "abcdef" passes.
        boolean isPasswordValid = password.length() > 5;
        // The comparison is exact and case-sensitive, so "Pass12" and "pass12" do not match. An
        // empty confirmation matches only an empty password.
        boolean isConfirmed = Objects.equals(password, confirmPasswordEditText.getText().toString());
        // Mask 248 = 0xF8 keeps usernameError, passwordError, confirmPasswordError,
        // isRegistrationDataValid and displayNameError.
        fragment.getViewModel().loginFormState.setValue(new LoginFormState(
                !isUsernameValid ? R.string.invalid_username : null,
                !isPasswordValid ? R.string.invalid_password : null,
                !isConfirmed ? R.string.invalid_confirm_password : null,
                null, false, false, false,
                isDisplayNameValid && isUsernameValid && isPasswordValid && isConfirmed,
                !isDisplayNameValid ? R.string.invalid_display_name : null, 248));
    }
}
