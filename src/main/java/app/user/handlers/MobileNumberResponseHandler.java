/*
 * Turns a server reply to a mobile-number action into feedback on the user screen. It is called as
 * a one-argument Kotlin function whose invoke casts the argument and passes it to handleResponse.
 * The mode set in the constructor picks one of three reactions. Mode 0 shows the message and, on
 * success, reloads the logged-in user and swaps the number input group for the number text group.
 * Mode 1 shows the message and, on success, logs out and navigates home. Any other mode reloads
 * the user on success and shows the message. Each path hides the progress bar unless it returns
 * early.
 */
package app.user.handlers;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.Group;

import com.ixvinia.ixvinia.R;
import com.ixvinia.ixvinia.data.model.ServerResponse;
import com.ixvinia.ixvinia.ui.user.UserFragment;

import app.auth.AuthViewModel;
import app.auth.LogoutUserKt;

import databinding.FragmentUserBinding;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MobileNumberResponseHandler extends Lambda implements Function1 {

    public final int mode;
    public final UserFragment userFragment;
    public final ProgressBar progressBar;

    public MobileNumberResponseHandler(UserFragment userFragment, ProgressBar progressBar, int i) {
        super(1);
        this.mode = i;
        this.userFragment = userFragment;
        this.progressBar = progressBar;
    }

    /**
     * A null response in mode 0 skips every branch and only hides the progress bar, and in mode 1
     * it matches neither status. In the default mode it falls into the else branch and returns
     * before the progress bar is hidden.
     */
    public final void handleResponse(ServerResponse response) {
        switch (mode) {
            case 0:
                if (response != null) {
                    if (Intrinsics.areEqual(response.getStatus(), "success")) {
                        String message = response.getMessage();
                        // Returning here also skips the progress-bar hide, the user reload and the
                        // group swap, so a success reply without a message changes nothing on
                        // screen.
                        if (message == null) return;
                        int DEFAULT_STATE = UserFragment.DEFAULT_STATE;
                        userFragment.showToast(message);
                        userFragment.getUserViewModel().loadLoggedInUser();
                        FragmentUserBinding binding = userFragment.binding;
                        // checkNotNull throws if the fragment's binding is null at the moment the
                        // reply arrives.
                        Intrinsics.checkNotNull(binding);
                        Group layout2 = binding.groupInputMobileNo;
                        Intrinsics.checkNotNullExpressionValue(layout2, "groupInputMobileNo");
                        // The input group is hidden before the text group is shown, so the screen
                        // ends up with the text group in place of the entry fields.
                        layout2.setVisibility(View.GONE);
                        FragmentUserBinding binding2 = userFragment.binding;
                        Intrinsics.checkNotNull(binding2);
                        Group layout = binding2.groupTxtMobileNo;
                        Intrinsics.checkNotNullExpressionValue(layout, "groupTxtMobileNo");
                        layout.setVisibility(View.VISIBLE);
                    } else {
                        // Any status other than success reaches this branch, including a null
                        // status on a non-null response.
                        String message = response.getMessage();
                        if (message == null) return;
                        int DEFAULT_STATE = UserFragment.DEFAULT_STATE;
                        userFragment.showToast(message);
                    }
                }
                progressBar.setVisibility(View.GONE);
                break;

            case 1:
                // on success the user is logged out and sent back to the home screen
                if (Intrinsics.areEqual(response != null ? response.getStatus() : null, "success")) {
                    // The status matched, so response cannot be null here even though the
                    // condition read it null-safely.
                    String message = response.getMessage();
                    if (message != null) {
                        int DEFAULT_STATE = UserFragment.DEFAULT_STATE;
                        userFragment.showToast(message);
                    }
                    int DEFAULT_STATE = UserFragment.DEFAULT_STATE;
                    AuthViewModel authViewModel = userFragment.getUserViewModel();
                    // logoutUser is called on the same view model the fragment uses, and the home
                    // navigation happens only after it returns.
                    LogoutUserKt.logoutUser(authViewModel);
                    NavHostFragment.findNavController(userFragment).navigate(R.id.nav_home, null, null);
                } else if (Intrinsics.areEqual(response != null ? response.getStatus() : null, "error")) {
                    String message = response.getMessage();
                    if (message != null) {
                        int DEFAULT_STATE = UserFragment.DEFAULT_STATE;
                        userFragment.showToast(message);
                    }
                }
                progressBar.setVisibility(View.GONE);
                break;

            default:
                if (Intrinsics.areEqual(response != null ? response.getStatus() : null, "success")) {
                    int DEFAULT_STATE = UserFragment.DEFAULT_STATE;
                    // Unlike mode 0, the user is reloaded before the message check. A success
                    // reply without a message still refreshes the user but leaves the progress bar
                    // visible.
                    userFragment.getUserViewModel().loadLoggedInUser();
                    String message = response.getMessage();
                    if (message == null) return;
                    userFragment.showToast(message);
                } else {
                    if (response == null) return;
                    String message = response.getMessage();
                    if (message == null) return;
                    int DEFAULT_STATE = UserFragment.DEFAULT_STATE;
                    userFragment.showToast(message);
                }
                progressBar.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        handleResponse((ServerResponse) obj);
        return Unit.INSTANCE;
    }
}
