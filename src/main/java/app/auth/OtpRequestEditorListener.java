/*
 * Requests a one-time password from the keyboard: on the IME Done action of an attached field, the
 * text of usernameForOtpEditText is passed to the login view model's requestOtp.
 */
package app.auth;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.ixvinia.ixvinia.ui.login.LoginFragment;

public final class OtpRequestEditorListener implements TextView.OnEditorActionListener {
    public final EditText usernameForOtpEditText;
    public final LoginFragment fragment;

    public OtpRequestEditorListener(LoginFragment fragment, EditText usernameForOtpEditText) {
        this.fragment = fragment;
        this.usernameForOtpEditText = usernameForOtpEditText;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if(actionId == EditorInfo.IME_ACTION_DONE){
            fragment.getViewModel().requestOtp(usernameForOtpEditText.getText().toString());
        }
        // Returns false so the Done action is not consumed and default editor handling still runs;
        // other action ids do nothing.
        return false;
    }
}
