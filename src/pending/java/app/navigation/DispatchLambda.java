package app.navigation;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.NavHostFragment;

import com.ixvinia.ixvinia.R;
import com.ixvinia.ixvinia.data.model.ServerResponse;
import com.ixvinia.ixvinia.ui.product.ProductFragment;
import com.ixvinia.ixvinia.ui.user.AddressFragment;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.user.handlers.DeleteAddressTaskKt;
import app.user.handlers.LoadDistrictsTaskKt;
import app.user.handlers.UserViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

// Several one-argument lambdas merged into one class; caseIndex selects which body runs.
public final class DispatchLambda extends Lambda<Object> implements Function1<Object, Object> {
    public final int caseIndex;
    public final Object owner;
    public final Object state;

    /**
     * Which of owner and state is used, and their runtime types, depends on caseIndex. Each case
     * casts them, so a mismatched pairing fails with ClassCastException on first use.
     */
    public DispatchLambda(Object owner, int caseIndex, Object state) {
        // Arity 1, matching the single input that invoke receives.
        super(1);
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.state = state;
    }

    /**
     * Handles a server reply for a product or address screen and hides the progress bar passed as
     * state.
     */
    public final void handleResponse(ServerResponse response) {
        int index = this.caseIndex;
        Object stateCopy = this.state;
        Object ownerCopy = this.owner;
        Context context = null;
        switch (index) {
            // Owner is a ProductFragment and state is a ProgressBar. A null response returns
            // without hiding the progress bar.
            case 1:
                if (response != null) {
                    String status = response.getStatus();
                    if (status != null) {
                        // The switch is on the status hash, and each branch is confirmed with
                        // equals. A hash match alone never selects a branch. Unknown statuses do
                        // nothing except hide the progress bar.
                        int hashCode = status.hashCode();
                        if (hashCode != -1867169789) {
                            if (hashCode != 96784904) {
                                if (hashCode == 436492011 && status.equals("server error")) {
                                    String message = response.getMessage();
                                    if (message != null) {
                                        ProductFragment fragment = (ProductFragment) ownerCopy;
                                        int defaultInt = ProductFragment.DEFAULT_INT;
                                        fragment.showServerError(message);
                                    }
                                }
                            } else if (status.equals("error")) {
                                String message = response.getMessage();
                                if (message != null) {
                                    ProductFragment fragment = (ProductFragment) ownerCopy;
                                    int defaultInt = ProductFragment.DEFAULT_INT;
                                    fragment.showToast(message);
                                }
                            }
                        } else if (status.equals("success")) {
                            String message = response.getMessage();
                            if (message != null) {
                                ProductFragment fragment = (ProductFragment) ownerCopy;
                                int defaultInt = ProductFragment.DEFAULT_INT;
                                fragment.showToast(message);
                            }
                            ProductFragment fragment = (ProductFragment) ownerCopy;
                            // On success the screen navigates home first. The district reload then
                            // runs in the view model's scope, so it is not tied to this fragment's
                            // lifetime.
                            NavHostFragment.findNavController(fragment).navigate(R.id.action_nav_productFragment_to_nav_home, null, null);
                            int defaultInt = ProductFragment.DEFAULT_INT;
                            UserViewModel viewModel = fragment.getExchangeViewModel();
                            String lastQueryText = String.valueOf(fragment.lastQuery);
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> LoadDistrictsTaskKt.loadDistrictsTask(viewModel, lastQueryText, continuation));
                        }
                    }
                    ((ProgressBar) stateCopy).setVisibility(8);
                }
                break;
            // Owner is an AddressFragment and state is a ProgressBar. Here the bar is hidden for
            // every outcome, including a null response.
            default:
                String status;
                if (response != null) {
                    status = response.getStatus();
                } else {
                    status = null;
                }
                // areEqual tolerates a null status. Any matched branch therefore implies the
                // response is non-null, so getMessage below cannot hit null.
                if (Intrinsics.areEqual(status, "success")) {
                    AddressFragment fragment = (AddressFragment) ownerCopy;
                    int noFlags = AddressFragment.NO_FLAGS;
                    UserViewModel viewModel = (UserViewModel) fragment.districtViewModel.getValue();
                    String customerId = fragment.customerId;
                    // customerId must be assigned before a success reply arrives. Otherwise this
                    // throws instead of launching the delete.
                    if (customerId == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("customerId");
                        throw null;
                    }
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> DeleteAddressTaskKt.deleteAddressTask(viewModel, customerId, continuation));
                    String message = response.getMessage();
                    if (message != null) {
                        Context activityContext = fragment.getContext();
                        // The toast is skipped when the fragment has no context, for example after
                        // it is detached. Length 1 is Toast.LENGTH_LONG.
                        if (activityContext != null) {
                            context = activityContext.getApplicationContext();
                        }
                        if (context != null) {
                            Toast.makeText(context, message, 1).show();
                        }
                    }
                    com.ixvinia.ixvinia.databinding.FragmentAddressBinding binding = fragment.binding;
                    // The view binding must still be present. It is re-read before each use rather
                    // than cached.
                    Intrinsics.checkNotNull(binding);
                    View addressTxtConstraint = binding.addressTxtConstraint;
                    Intrinsics.checkNotNullExpressionValue(addressTxtConstraint, "addressTxtConstraint");
                    // After a successful delete, the address text is shown (0 is View.VISIBLE) and
                    // the input form is hidden (8 is View.GONE).
                    addressTxtConstraint.setVisibility(0);
                    com.ixvinia.ixvinia.databinding.FragmentAddressBinding binding2 = fragment.binding;
                    Intrinsics.checkNotNull(binding2);
                    View addressInputConstraint = binding2.addressInputConstraint;
                    Intrinsics.checkNotNullExpressionValue(addressInputConstraint, "addressInputConstraint");
                    addressInputConstraint.setVisibility(8);
                } else if (Intrinsics.areEqual(status, "error")) {
                    String message = response.getMessage();
                    if (message != null) {
                        Fragment fragmentBase = (AddressFragment) ownerCopy;
                        int noFlags = AddressFragment.NO_FLAGS;
                        Context activityContext = fragmentBase.getContext();
                        if (activityContext != null) {
                            context = activityContext.getApplicationContext();
                        }
                        if (context != null) {
                            Toast.makeText(context, message, 1).show();
                        }
                    }
                }
                ((ProgressBar) stateCopy).setVisibility(8);
                break;
        }
    }

    /**
     * Dispatches on caseIndex. Each case casts input to the type it expects and returns either
     * UnitValue or a case-specific result, which may be null.
     */
    @Override
    public final Object invoke(Object input) {
        Unit unit = Unit.INSTANCE;
        boolean flag = true;
        int index = this.caseIndex;
        Object resultValue = null;
        Object stateCopy = this.state;
        Object ownerCopy = this.owner;
        switch (index) {
            // Cases 1 and 2 both go to handleResponse. There, 1 is the product branch and 2 falls
            // to the address branch.
            case 1:
                handleResponse((ServerResponse) input);
                return unit;
            case 2:
                handleResponse((ServerResponse) input);
                return unit;
            default: {
                return unit;
            }
        }
    }
}
