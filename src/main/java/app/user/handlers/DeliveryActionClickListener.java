/*
 * Handles clicks on the delivery screen's three order buttons, one listener instance per button
 * chosen by actionId. Each click sets the visibility of agentDeliveryCompleteConstraint and asks
 * the fragment's loadOrdersForButton to fetch orders for a button and an id string, passing a
 * DeliveryOrdersCallback whose mode (2, 3 or 4) decides how the returned list is shown. Case 0 is
 * refused for suspended accounts; case 1 and the default read the fragment's pendingStatus, which
 * must already be set.
 */
package app.user.handlers;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.ixvinia.ixvinia.databinding.FragmentDeliveryBinding;
import com.ixvinia.ixvinia.ui.user.DeliveryFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DeliveryActionClickListener implements View.OnClickListener {
    public final int actionId;

    public final DeliveryFragment fragment;

    /**
     * Any actionId other than 0 and 1 takes the default branch, so 2, 7 or -1 all act as the third
     * button.
     */
    public DeliveryActionClickListener(DeliveryFragment deliveryFragment, int i) {
        this.actionId = i;
        this.fragment = deliveryFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionId;
        DeliveryFragment deliveryFragment = this.fragment;
        switch (i) {
            case 0:
                int flags = DeliveryFragment.NO_FLAGS;
                Intrinsics.checkNotNullParameter(deliveryFragment, "this$0");
                // areEqual compares by value and accepts null, so a null account status counts as
                // not suspended and the click goes on to load orders.
                if (Intrinsics.areEqual(deliveryFragment.getAccountStatus(), "suspended")) {
                    Context context = deliveryFragment.getContext();
                    // When the fragment has no context, getContext returns null and a suspended
                    // click ends without any toast.
                    Context appContext = context == null ? null : context.getApplicationContext();
                    if (appContext != null) {
                        Toast.makeText(appContext, "Your account is suspended until you finish the pending orders' delivery.", Toast.LENGTH_LONG).show();
                        return;
                    }
                    return;
                }
                FragmentDeliveryBinding fragmentDeliveryBinding = deliveryFragment.binding;
                Intrinsics.checkNotNull(fragmentDeliveryBinding);
                View completeConstraint = fragmentDeliveryBinding.agentDeliveryCompleteConstraint;
                Intrinsics.checkNotNullExpressionValue(completeConstraint, "agentDeliveryCompleteConstraint");
                // The complete section is hidden for the first two buttons and shown only in the
                // default branch.
                completeConstraint.setVisibility(8);
                Button button = deliveryFragment.getBtnAgentOrder();
                Intrinsics.checkNotNullExpressionValue(button, "<get-btnAgentOrder>(...)");
                // An empty string is passed as the id here, while the other two branches pass
                // pendingStatus; callback mode 2 builds the adapter with its first flag set.
                deliveryFragment.loadOrdersForButton(button, "", new DeliveryOrdersCallback(deliveryFragment, 2));
                return;
            case 1:
                int flags2 = DeliveryFragment.NO_FLAGS;
                Intrinsics.checkNotNullParameter(deliveryFragment, "this$0");
                FragmentDeliveryBinding fragmentDeliveryBinding2 = deliveryFragment.binding;
                Intrinsics.checkNotNull(fragmentDeliveryBinding2);
                View completeConstraint2 = fragmentDeliveryBinding2.agentDeliveryCompleteConstraint;
                Intrinsics.checkNotNullExpressionValue(completeConstraint2, "agentDeliveryCompleteConstraint");
                completeConstraint2.setVisibility(8);
                Button button2 = deliveryFragment.assignedOrderButtonLazy.getValue();
                Intrinsics.checkNotNullExpressionValue(button2, "<get-btnAgentAssignedOrder>(...)");
                // pendingStatus is read into a local named customerId, and the exception text also
                // says customerId. DeliveryOrdersCallback mode 0 sets it to the logged-in
                // username; until something sets it, this branch throws.
                String customerId = deliveryFragment.pendingStatus;
                if (customerId == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("customerId");
                    throw null;
                }
                deliveryFragment.loadOrdersForButton(button2, customerId, new DeliveryOrdersCallback(deliveryFragment, 3));
                return;
            default:
                int flags3 = DeliveryFragment.NO_FLAGS;
                Intrinsics.checkNotNullParameter(deliveryFragment, "this$0");
                FragmentDeliveryBinding fragmentDeliveryBinding3 = deliveryFragment.binding;
                Intrinsics.checkNotNull(fragmentDeliveryBinding3);
                View completeConstraint3 = fragmentDeliveryBinding3.agentDeliveryCompleteConstraint;
                Intrinsics.checkNotNullExpressionValue(completeConstraint3, "agentDeliveryCompleteConstraint");
                // Only this branch makes the complete section visible.
                completeConstraint3.setVisibility(0);
                Button button3 = deliveryFragment.deliveredOrderButtonLazy.getValue();
                Intrinsics.checkNotNullExpressionValue(button3, "<get-btnAgentDeliveredOrder>(...)");
                String customerId2 = deliveryFragment.pendingStatus;
                if (customerId2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("customerId");
                    throw null;
                }
                // Mode 4 falls to DeliveryOrdersCallback's default branch, which sets only the
                // third adapter flag.
                deliveryFragment.loadOrdersForButton(button3, customerId2, new DeliveryOrdersCallback(deliveryFragment, 4));
                return;
        }
    }
}
