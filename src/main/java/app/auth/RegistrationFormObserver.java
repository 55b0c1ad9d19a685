/*
 * Turns each LoginFormState into screen changes: the register button is enabled exactly when
 * isRegistrationDataValid is true, and each non-null error string id is looked up through the
 * fragment and shown on its field. It keeps the views and fragment it was given and holds no state
 * of its own.
 */
package app.auth;

import android.widget.Button;
import android.widget.EditText;

import androidx.lifecycle.Observer;

import com.ixvinia.ixvinia.ui.login.RegistrationFragment;

public final class RegistrationFormObserver implements Observer<LoginFormState> {
    public final Button registerButton;
    public final EditText displayNameEditText;
    public final EditText usernameEditText;
    public final EditText passwordEditText;
    public final EditText confirmPasswordEditText;
    public final RegistrationFragment fragment;

    /**
     * The fragment is the third argument, between the display name and username fields, which is
     * not the order of the fields above.
     */
    public RegistrationFormObserver(Button registerButton, EditText displayNameEditText, RegistrationFragment fragment, EditText usernameEditText, EditText passwordEditText, EditText confirmPasswordEditText) {
        this.registerButton = registerButton;
        this.displayNameEditText = displayNameEditText;
        this.fragment = fragment;
        this.usernameEditText = usernameEditText;
        this.passwordEditText = passwordEditText;
        this.confirmPasswordEditText = confirmPasswordEditText;
    }

    @Override
    public void onChanged(LoginFormState loginFormState) {
        // A null state changes nothing, not even the button.
        if (loginFormState == null) {
            return;
        }
        registerButton.setEnabled(loginFormState.isRegistrationDataValid);
        // Each error id is unboxed only after its null check. A null id leaves that field's
        // current error as it is, because nothing here calls setError(null). getString needs the
        // fragment to be attached to a context.
        if (loginFormState.displayNameError != null) {
            displayNameEditText.setError(fragment.getString(loginFormState.displayNameError));
        }
        if (loginFormState.usernameError != null) {
            usernameEditText.setError(fragment.getString(loginFormState.usernameError));
        }
        if (loginFormState.passwordError != null) {
            passwordEditText.setError(fragment.getString(loginFormState.passwordError));
        }
        if (loginFormState.confirmPasswordError != null) {
            confirmPasswordEditText.setError(fragment.getString(loginFormState.confirmPasswordError));
        }
    }
}
