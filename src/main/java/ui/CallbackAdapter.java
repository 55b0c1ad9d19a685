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
     * In onActivityResult, kind 3 means target is a HomeFragment and kind 4 a ProductFragment.
     * Any other kind means an AddressFragment. onNavigationItemSelected casts target without
     * checking kind.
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

                    /* Not compiled: a copy of library internals that the public library does not expose; no app path reaches it.
                    TypedArray ta = context.obtainStyledAttributes(o_2.B);
                    // Both ids default to -1 when the attribute is missing. ta must not be read
                    // after recycle.
                    int maxInlineActionWidth = ta.getResourceId(0, -1);
                    int backgroundOverlayColorAlpha = ta.getResourceId(1, -1);
                    ta.recycle();

                    // The mtrl layout is used only when both attributes resolve. Otherwise the
                    // design layout is used.
                    boolean hasBackgroundOverlayColorAlphaValue = maxInlineActionWidth != -1 && backgroundOverlayColorAlpha != -1;

                    SnackbarContentLayout content = (SnackbarContentLayout) inflater.inflate(
                            hasBackgroundOverlayColorAlphaValue ?
                                    R.layout.mtrl_layout_snackbar_include :
                                    R.layout.design_layout_snackbar_include, targetParent, false);
                    o_2 snackbar = new o_2(context, targetParent, content, content);
                    ((SnackbarContentLayout) snackbar.i.getChildAt(0)).getMessageView().setText(success);
                    snackbar.k = 0;

                    {
                        r_2 manager = r_2.b();
                        i_2 managerCallback = snackbar.t;
                        int duration = snackbar.k;
                        // A duration of -2 is passed on unchanged. Other values are adjusted on
                        // API 29 and higher.
                        if (duration == -2) {
                        } else {
                            if (Build.VERSION.SDK_INT >= 29) {
                                duration = n_2.b(snackbar.A, duration);
                            }
                        }

                        Object lock = manager.a;

                        // manager.c and manager.d are read and replaced only while holding
                        // manager.a.
                        synchronized (lock) {
                            q_2 current;

                            // If this callback is current, its duration is updated and its pending
                            // handler messages are cleared before manager.f runs.
                            if (manager.c(managerCallback)) {
                                current = manager.c;
                                current.b = duration;
                                manager.b.removeCallbacksAndMessages(current);
                                manager.f(manager.c);
                            } else {
                                q_2 next = manager.d;
                                // If this callback is already queued next, only its duration
                                // changes. Otherwise any other queued record is dropped and
                                // replaced.
                                if (next != null && managerCallback != null && next.a.get() == managerCallback) {
                                    manager.d.b = duration;
                                } else {
                                    manager.d = new q_2(duration, managerCallback);
                                }

                                current = manager.c;

                                // When there is no current record or a(current, 4) returns false,
                                // current is cleared before g runs.
                                if (current == null || !manager.a(current, 4)) {
                                    manager.c = null;
                                    manager.g();
                                }
                            }
                        }
                    }
                    */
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

    /* Not compiled: a copy of library internals that the public library does not expose; no app path reaches it.
    @Override
    public final void c() {
        // The cast fails if target is not a k1_2.
        k1_2 result = (k1_2) this.target;
        f_2.q("this$0", result);
        result.a();
    }
    */
}
