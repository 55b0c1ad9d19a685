package app.auth;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.ixvinia.ixvinia.R;
import com.ixvinia.ixvinia.data.model.LoggedInUser;
import com.ixvinia.ixvinia.ui.login.LoginFragment;
import com.ixvinia.ixvinia.ui.login.RegistrationFragment;

import java.util.Objects;

import d1.y_2;

/**
 * kind 0 expects a LoginFragment and any other kind a RegistrationFragment. A mismatched fragment
 * throws ClassCastException at the cast, which runs before the null check.
 */
public final class LoadingStateObserver implements Observer<LoggedInUserHolder> {
    public final ProgressBar loadingProgressBar;
    public final y_2 fragment;
    public final int kind;

    public LoadingStateObserver(ProgressBar loadingProgressBar, y_2 fragment, int kind) {
        this.kind = kind;
        this.loadingProgressBar = loadingProgressBar;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(LoggedInUserHolder loggedInUserHolder) {
        switch (kind) {
            case 0:
                LoginFragment loginFragment = (LoginFragment) fragment;
                if (loggedInUserHolder == null) {
                    return;
                }
                // The progress bar is hidden for every non-null result, success or error.
                loadingProgressBar.setVisibility(View.GONE);
                // An error and a user may both be present. Each is handled on its own.
                if (loggedInUserHolder.errorResId != null) {
                    loginFragment.showToast(loggedInUserHolder.errorResId);
                }
                LoggedInUser user = loggedInUserHolder.user;
                if (user != null) {
                    String welcome = loginFragment.k(R.string.welcome) + user.getDisplayName();
                    Context context = loginFragment.g();
                    if (context != null) {
                        Context applicationContext = context.getApplicationContext();
                        if (applicationContext != null) {
                            Toast.makeText(applicationContext, welcome, Toast.LENGTH_LONG).show();
                        }
                    }
                    // Runs whenever user is non-null, even when no context was found for the
                    // toast.
                    v3.f_2.Y(loginFragment).m(R.id.nav_home, null, null);
                }
                break;

            default:
                RegistrationFragment registrationFragment = (RegistrationFragment) fragment;
                if (loggedInUserHolder == null) {
                    return;
                }
                loadingProgressBar.setVisibility(View.GONE);
                if (loggedInUserHolder.errorResId != null) {
                    int errorId = loggedInUserHolder.errorResId;
                    Context activity = registrationFragment.g();
                    if (activity != null) {
                        Context applicationContext = activity.getApplicationContext();
                        if (applicationContext != null) {
                            String message;
                            // The no-connection id is replaced by its longer message id. Other ids
                            // are shown unchanged.
                            if (errorId == R.string.no_internet_connection) {
                                message = registrationFragment.k(R.string.no_internet_connection_message);
                            } else {
                                message = registrationFragment.k(errorId);
                            }

                            Objects.requireNonNull(message);
                            Toast.makeText(applicationContext, message, Toast.LENGTH_LONG).show();
                        }
                    }

                }
                LoggedInUser loggedInUser = loggedInUserHolder.user;
                if (loggedInUser != null) {
                    String welcome = registrationFragment.k(R.string.welcome) + loggedInUser.getDisplayName();
                    Context activity = registrationFragment.g();
                    if (activity != null) {
                        Context applicationContext = activity.getApplicationContext();
                        if (applicationContext != null) {
                            Toast.makeText(applicationContext, welcome, Toast.LENGTH_LONG).show();
                            // In this branch the nav_home call runs only when an application
                            // context was found.
                            v3.f_2.Y(registrationFragment).m(R.id.nav_home, null, null);
                        }
                    }
                }
        }
    }
}
