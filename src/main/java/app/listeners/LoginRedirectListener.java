/*
 * Dialog button handler that navigates to the login destination through the fragment's navigation
 * controller, whichever button was pressed.
 */
package app.listeners;

import android.content.DialogInterface;

import com.ixvinia.ixvinia.R;
import com.ixvinia.ixvinia.ui.product.ProductFragment;

public final class LoginRedirectListener implements DialogInterface.OnClickListener {
    public final ProductFragment fragment;
    public LoginRedirectListener(final ProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        // findNavController throws IllegalStateException if the fragment is not hosted under a
        // NavHostFragment.
        androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(R.id.nav_loginFragment, null, null);
    }
}
