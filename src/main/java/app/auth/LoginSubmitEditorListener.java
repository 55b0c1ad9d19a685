/*
 * Submits the login form from the keyboard: when an attached field reports the IME Done action,
 * the current username and password texts are passed to the login view model's login method.
 */
package app.auth;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.ixvinia.ixvinia.ui.login.LoginFragment;

public final class LoginSubmitEditorListener implements TextView.OnEditorActionListener {
    public final EditText passwordEditText;
    public final EditText usernameEditText;
    public final LoginFragment fragment;

    public LoginSubmitEditorListener(LoginFragment fragment, EditText usernameEditText, EditText passwordEditText) {
        this.fragment = fragment;
        this.usernameEditText = usernameEditText;
        this.passwordEditText = passwordEditText;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            fragment.getViewModel().login(usernameEditText.getText().toString(),
                    passwordEditText.getText().toString());
        }
        // Returning false leaves the action unconsumed, so the framework's default editor handling
        // still runs; action ids other than Done do nothing here.
        return false;
    }
}
