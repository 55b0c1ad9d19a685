/*
 * Keyboard counterpart of the first two kinds of MultiFieldClickListener: on the IME Done action
 * it reads three fields and either resets the password through the login view model or registers
 * through the registration view model. The kind passed to the constructor must match the fragment
 * type, because each branch casts the fragment before it checks the action id.
 */
package app.auth;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.ixvinia.ixvinia.ui.login.LoginFragment;
import com.ixvinia.ixvinia.ui.login.RegistrationFragment;

import androidx.fragment.app.Fragment;

// kind 0 resets the password on the login screen, any other kind registers a new user.
public final class SwitchingEditorListener implements TextView.OnEditorActionListener {
    public final EditText firstEditText;
    public final EditText secondEditText;
    public final EditText thirdEditText;
    public final Fragment fragment;
    public final int kind;

    /**
     * The fields are passed to the view model call in the order given here: username, new password
     * and OTP for kind 0; display name, username and password for registration.
     */
    public SwitchingEditorListener(Fragment fragment, EditText firstEditText, EditText secondEditText, EditText thirdEditText, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.thirdEditText = thirdEditText;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (kind) {
            case 0:
                // The cast runs for every action id, so a mismatched fragment throws even when the
                // action is not Done.
                LoginFragment loginFragment = (LoginFragment) fragment;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    loginFragment.getViewModel().resetPassword(firstEditText.getText().toString(),
                            secondEditText.getText().toString(), thirdEditText.getText().toString());
                }
                break;
            default:
                RegistrationFragment registrationFragment = (RegistrationFragment) fragment;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    registrationFragment.getViewModel()
                            .register(firstEditText.getText().toString(),
                                    secondEditText.getText().toString(),
                                    thirdEditText.getText().toString());

                }
        }
        // Returns false in both branches, leaving the action to default editor handling.
        return false;
    }
}
