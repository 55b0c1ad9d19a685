/*
 * Reacts to each LoggedInUserHolder posted by the login or registration view model. It hides the
 * progress bar, shows any error as a toast, and on success greets the user by display name and
 * navigates to the home destination. The kind field chooses which fragment type the stored
 * Fragment is cast to, so the constructor arguments must match: kind 0 with a LoginFragment, any
 * other value with a RegistrationFragment. Error and user are checked separately, so a holder
 * carrying both shows the error and still greets and navigates.
 */
package app.auth;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import com.ixvinia.ixvinia.R;
import com.ixvinia.ixvinia.data.model.LoggedInUser;
import com.ixvinia.ixvinia.ui.login.LoginFragment;
import com.ixvinia.ixvinia.ui.login.RegistrationFragment;

import java.util.Objects;


public final class LoadingStateObserver implements Observer<LoggedInUserHolder> {
    public final ProgressBar loadingProgressBar;
    public final Fragment fragment;
    public final int kind;

    public LoadingStateObserver(ProgressBar loadingProgressBar, Fragment fragment, int kind) {
        this.kind = kind;
        this.loadingProgressBar = loadingProgressBar;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(LoggedInUserHolder loggedInUserHolder) {
        // A kind that does not match the fragment's real class throws ClassCastException on the
        // cast that opens each branch.
        switch (kind) {
            case 0:
                LoginFragment loginFragment = (LoginFragment) fragment;
                // A null holder returns before the progress bar is hidden, so the spinner stays as
                // it was.
                if (loggedInUserHolder == null) {
                    return;
                }
                loadingProgressBar.setVisibility(View.GONE);
                if (loggedInUserHolder.errorResId != null) {
                    // Login errors go through the fragment's own showToast with the raw resource
                    // id, with no special case for the no-connection id.
                    loginFragment.showToast(loggedInUserHolder.errorResId);
                }
                LoggedInUser user = loggedInUserHolder.user;
                if (user != null) {
                    String welcome = loginFragment.getString(R.string.welcome) + user.getDisplayName();
                    // The welcome toast needs a context and is skipped when the fragment has none,
                    // but navigation below still runs in that case.
                    Context context = loginFragment.getContext();
                    if (context != null) {
                        Context applicationContext = context.getApplicationContext();
                        if (applicationContext != null) {
                            Toast.makeText(applicationContext, welcome, Toast.LENGTH_LONG).show();
                        }
                    }
                    // Navigates to nav_home through the login fragment's NavController, with no
                    // arguments and no options.
                    NavHostFragment.findNavController(loginFragment).navigate(R.id.nav_home, null, null);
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
                    Context activity = registrationFragment.getContext();
                    if (activity != null) {
                        Context applicationContext = activity.getApplicationContext();
                        if (applicationContext != null) {
                            String message;
                            // The no-connection resource id is swapped for a longer message
                            // string; any other id is resolved and shown as its own string.
                            if (errorId == R.string.no_internet_connection) {
                                message = registrationFragment.getString(R.string.no_internet_connection_message);
                            } else {
                                message = registrationFragment.getString(errorId);
                            }

                            Objects.requireNonNull(message);
                            Toast.makeText(applicationContext, message, Toast.LENGTH_LONG).show();
                        }
                    }

                }
                LoggedInUser loggedInUser = loggedInUserHolder.user;
                if (loggedInUser != null) {
                    // The display name is appended directly to the welcome string, with no
                    // separator added here.
                    String welcome = registrationFragment.getString(R.string.welcome) + loggedInUser.getDisplayName();
                    Context activity = registrationFragment.getContext();
                    if (activity != null) {
                        Context applicationContext = activity.getApplicationContext();
                        // Unlike the login branch, navigation happens only when an application
                        // context is available, together with the toast.
                        if (applicationContext != null) {
                            Toast.makeText(applicationContext, welcome, Toast.LENGTH_LONG).show();
                            NavHostFragment.findNavController(registrationFragment).navigate(R.id.nav_home, null, null);
                        }
                    }
                }
        }
    }
}
