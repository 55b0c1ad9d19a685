/*
 * Receives results for the delivery screen and applies them to the fragment according to mode.
 * Mode 0 takes a logged-in user holder and stores the username in the fragment's pendingStatus,
 * which the delivery buttons later pass as their id. Every other mode takes a list of orders and
 * installs a new OrdersAdapter on ordersRecyclerView: modes 1 and 2 set the first of its three
 * flags, mode 3 the second, and any other mode the third. The binding must be non-null when a list
 * arrives.
 */
package app.user.handlers;

import com.ixvinia.ixvinia.data.model.Order;
import com.ixvinia.ixvinia.databinding.FragmentDeliveryBinding;
import com.ixvinia.ixvinia.ui.user.DeliveryFragment;

import app.auth.LoggedInUserHolder;
import app.data.OrdersAdapter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeliveryOrdersCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final int mode;

    public final DeliveryFragment fragment;

    /**
     * super(1) gives the Kotlin Lambda an arity of one, matching the single-argument invoke.
     */
    public DeliveryOrdersCallback(DeliveryFragment deliveryFragment, int mode) {
        super(1);
        this.mode = mode;
        this.fragment = deliveryFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        switch (mode) {
            case 0: {
                LoggedInUserHolder loggedInUser = (LoggedInUserHolder) obj;
                // A null holder or a holder with a null user is ignored, so pendingStatus keeps
                // its earlier value, or stays unset if nothing set it before.
                if ((loggedInUser != null ? loggedInUser.user : null) != null) {
                    String username = loggedInUser.user.getUsername();
                    fragment.pendingStatus = username;
                }
                return Unit.INSTANCE;
            }
            case 1:
                // An argument that is not a List throws ClassCastException here; the element type
                // is not checked at this point.
                showFilteredOrders((List<Order>) obj);
                return Unit.INSTANCE;
            case 2:
                showFilteredOrders((List<Order>) obj);
                return Unit.INSTANCE;
            case 3:
                showFilteredOrders((List<Order>) obj);
                return Unit.INSTANCE;
            default:
                showFilteredOrders((List<Order>) obj);
                return Unit.INSTANCE;
        }
    }

    public final void showFilteredOrders(List<Order> filteredOrders) {
        switch (mode) {
            case 1: {
                // A null list throws here, so the adapter never receives null.
                Intrinsics.checkNotNullParameter(filteredOrders, "filteredOrders");

                FragmentDeliveryBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);

                OrdersAdapter orderAdapter = new OrdersAdapter(
                        filteredOrders,
                        true,
                        false,
                        false,
                        fragment.getViewLifecycleOwner(),
                        fragment.getDeliveryViewModel(),
                        fragment.getOrderViewModel()
                );

                // A new adapter replaces the previous one on each result, so the view always shows
                // the most recent list in full, with nothing merged from earlier results.
                binding.ordersRecyclerView.setAdapter(orderAdapter);
                return;
            }

            case 2: {
                Intrinsics.checkNotNullParameter(filteredOrders, "filteredOrders");

                FragmentDeliveryBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);

                OrdersAdapter orderAdapter = new OrdersAdapter(
                        filteredOrders,
                        true,
                        false,
                        false,
                        fragment.getViewLifecycleOwner(),
                        fragment.getDeliveryViewModel(),
                        fragment.getOrderViewModel()
                );

                binding.ordersRecyclerView.setAdapter(orderAdapter);
                return;
            }

            case 3: {
                Intrinsics.checkNotNullParameter(filteredOrders, "filteredOrders");

                FragmentDeliveryBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);

                // Mode 3 differs from modes 1 and 2 only in which of the three flags is true.
                OrdersAdapter orderAdapter = new OrdersAdapter(
                        filteredOrders,
                        false,
                        true,
                        false,
                        fragment.getViewLifecycleOwner(),
                        fragment.getDeliveryViewModel(),
                        fragment.getOrderViewModel()
                );

                binding.ordersRecyclerView.setAdapter(orderAdapter);
                return;
            }

            // This branch also serves mode 0 if the method is called directly, because invoke
            // handles mode 0 without calling it.
            default: {
                Intrinsics.checkNotNullParameter(filteredOrders, "filteredOrders");

                FragmentDeliveryBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);

                OrdersAdapter orderAdapter = new OrdersAdapter(
                        filteredOrders,
                        false,
                        false,
                        true,
                        fragment.getViewLifecycleOwner(),
                        fragment.getDeliveryViewModel(),
                        fragment.getOrderViewModel()
                );

                binding.ordersRecyclerView.setAdapter(orderAdapter);
                return;
            }
        }
    }
}
