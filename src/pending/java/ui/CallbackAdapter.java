package ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.ixvinia.ixvinia.MainActivity;
import com.ixvinia.ixvinia.R;
import com.ixvinia.ixvinia.ui.home.HomeFragment;
import com.ixvinia.ixvinia.ui.product.ProductFragment;
import com.ixvinia.ixvinia.ui.user.AddressFragment;
import com.google.android.material.snackbar.SnackbarContentLayout;

import com.google.android.material.snackbar.Snackbar;

import com.google.android.material.navigation.NavigationView;

import androidx.navigation.NavDestination;
import androidx.navigation.NavController;

import binding.FragmentHomeBinding;

import kotlin.jvm.internal.Intrinsics;

// kind selects which target and callback branch is used
public final class CallbackAdapter implements NavigationView.OnNavigationItemSelectedListener, androidx.activity.result.ActivityResultCallback {
    /**
     * In b, kind 3 means target is a HomeFragment and kind 4 a ProductFragment. Any other kind
     * means an AddressFragment. a and c cast target without checking kind.
     */
    public final int kind;
    public final Object target;

    public CallbackAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onNavigationItemSelected(android.view.MenuItem item) {
        // The cast fails if target is not a MainActivity.
        MainActivity activity = (MainActivity) target;
        int initialValue = MainActivity.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(item, "menuItem");

        DrawerLayout drawerLayout = activity.drawerLayout;
        if (drawerLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("drawerLayout");
            throw null;
        }
        // The drawer closes on every selection, even when no navigation follows.
        drawerLayout.closeDrawers();

        NavController navController = activity.navController;
        if (navController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }

        NavDestination destination = navController.getCurrentDestination();
        // Navigation happens only when the selected item id differs from the current destination
        // or there is none. Reselecting the current item only closes the drawer, and true is still
        // returned.
        if (destination == null || destination.getId() != item.getItemId()) {
            NavController popController = activity.navController;
            if (popController == null) {
                Intrinsics.throwUninitializedPropertyAccessException("navController");
                throw null;
            }

            popController.popBackStack();

            NavController navigateController = activity.navController;
            if (navigateController == null) {
                Intrinsics.throwUninitializedPropertyAccessException("navController");
                throw null;
            }

            navigateController.navigate(item.getItemId(), null, null);
        }
        return true;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            case 3:
                HomeFragment homeFragment = (HomeFragment) target;
                // obj must be a non-null Boolean. A null value throws on unboxing.
                boolean granted = (boolean) (Boolean) obj;
                int homeInitialValue = HomeFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                if (granted) {
                    FragmentHomeBinding binding = homeFragment.binding;
                    Intrinsics.checkNotNull(binding);

                    int bindingKind = 0;
                    Object root = binding.getRoot();

                    View view;
                    // Both branches cast to ConstraintLayout, so the binding kind does not change
                    // the view used.
                    switch (bindingKind) {
                        case 1:
                            view = (ConstraintLayout) root;
                            break;
                        default:
                            view = (ConstraintLayout) root;
                            break;
                    }

                    CharSequence success = view.getResources().getText(R.string.storage_permission_granted);

                    // find a suitable parent for the snackbar
                    ViewGroup targetParent = null;
                    View targetedParentView = view;

                    // Each FrameLayout that is not the content view overwrites targetParent. The
                    // one nearest the root therefore wins when no CoordinatorLayout is found.
                    do {
                        if (targetedParentView instanceof CoordinatorLayout) {
                            // We found the CoordinatorLayout, set it as the parent of the Snackbar
                            targetParent = (ViewGroup) targetedParentView;
                            break;
                        } else if (targetedParentView instanceof FrameLayout) {
                            if (targetedParentView.getId() == android.R.id.content) {
                                // If we've hit the decor content view, then we didn't find a CoL in the
                                // hierarchy, so use it.
                                targetParent = (ViewGroup) targetedParentView;
                                break;
                            } else {
                                // It's not the content view but we'll use it as our last resort
                                targetParent = (ViewGroup) targetedParentView;
                            }
                        }

                        // Else, we will loop and crawl up the view hierarchy and try to find a parent
                        final ViewParent parent = targetedParentView.getParent();
                        targetedParentView = parent instanceof View ? (View) parent : null;

                    } while (targetedParentView != null);

                    // This is reached only when the chain to the root has no CoordinatorLayout and
                    // no FrameLayout.
                    if (targetParent == null) {
                        throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
                    }

                    Context context = targetParent.getContext();
                    LayoutInflater inflater = LayoutInflater.from(context);

                    Snackbar.make(targetParent, success, Snackbar.LENGTH_LONG).show();
                }
                // A denied permission on the home screen does nothing.
                return;
            case 4:
                ProductFragment productFragment = (ProductFragment) this.target;
                boolean productGranted = (boolean) (Boolean) obj;
                Intrinsics.checkNotNullParameter(productFragment, "this$0");
                if (productGranted) {
                    // ProductFragment loads its contacts through its own permission callback.
                }
                return;
            default:
                AddressFragment addressFragment = (AddressFragment) this.target;
                boolean addressGranted = (boolean) (Boolean) obj;
                Intrinsics.checkNotNullParameter(addressFragment, "this$0");
                if (addressGranted) {
                    addressFragment.loadContacts();
                } else {
                    // Only the address screen reports a denial, and only in the log.
                    Log.d("Permission", "Read contacts permission denied");
                }
        }
    }
}
