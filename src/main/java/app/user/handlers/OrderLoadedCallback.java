/*
 * Loads and shows the signed-in customer's orders on the order screen in two steps selected by
 * mode. Mode 0 receives the logged-in user holder, stores the username in the fragment's
 * pendingStatus and starts loadCustomerOrdersTask for that id in the view model's coroutine scope.
 * Any other mode receives a list of orders, keeps those whose customer id equals pendingStatus,
 * sorts them with OrderComparator(5) and shows them through a new OrderAdapter. A non-empty list
 * that arrives while pendingStatus is null throws the uninitialized-property exception.
 */
package app.user.handlers;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvinia.ixvinia.data.model.Order;
import com.ixvinia.ixvinia.databinding.FragmentOrderBinding;
import com.ixvinia.ixvinia.ui.user.OrderFragment;

import java.util.ArrayList;
import java.util.List;

import app.auth.LoggedInUserHolder;
import app.comparators.OrderComparator;
import app.data.OrderAdapter;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class OrderLoadedCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final OrderFragment fragment;

    public final int mode;

    public OrderLoadedCallback(OrderFragment orderFragment, int mode) {
        super(1);
        this.mode = mode;
        this.fragment = orderFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        switch (mode) {
            case 0: {
                LoggedInUserHolder loggedInUser = (LoggedInUserHolder) obj;
                if ((loggedInUser != null ? loggedInUser.user : null) != null) {
                    fragment.pendingStatus = loggedInUser.user.getUsername();

                    UserViewModel userViewModel = fragment.getDeliveryViewModel();
                    // The id is copied to a local so the coroutine uses the value read at this
                    // moment, even if pendingStatus changes later.
                    String customerId = fragment.pendingStatus;
                    if (customerId == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("customerId");
                        throw null;
                    }

                    BuildersKt.launch(
                            ViewModelKt.getViewModelScope(userViewModel),
                            EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, continuation) -> LoadCustomerOrdersTaskKt.loadCustomerOrdersTask(userViewModel, customerId, continuation)
                    );
                }

                return Unit.INSTANCE;
            }

            default: {
                // checkNotNull rejects a null list before filtering begins.
                List<Order> filteredOrders = (List<Order>) obj;
                Intrinsics.checkNotNull(filteredOrders);

                ArrayList filteredList = new ArrayList();
                for (Object element : filteredOrders) {
                    String customerId = ((Order) element).getCustomerId();

                    // The null check runs per element, so an empty list passes even when
                    // pendingStatus is unset and ends up as an empty adapter.
                    if (fragment.pendingStatus != null) {
                        // areEqual tolerates a null customer id on an order; such orders never
                        // equal the non-null pendingStatus and are dropped. For example, ids u1,
                        // u2, u1 with pendingStatus u1 keep the first and third orders.
                        if (Intrinsics.areEqual(customerId, fragment.pendingStatus)) {
                            filteredList.add(element);
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("customerId");
                        throw null;
                    }
                }

                // sortedWith returns a new list and leaves the filtered list as it was.
                List<Order> assignedOrders = CollectionsKt.sortedWith(
                        filteredList,
                        new OrderComparator(5)
                );
                // A new adapter replaces the old one on every delivery, so the view shows only the
                // latest filtered result.
                FragmentOrderBinding binding = fragment.get_binding();
                Intrinsics.checkNotNull(binding);
                ((RecyclerView) binding.ordersRecyclerView).setAdapter(new OrderAdapter(
                        assignedOrders,
                        fragment.getViewLifecycleOwner(),
                        fragment.getDeliveryViewModel()
                ));
                return Unit.INSTANCE;
            }
        }
    }
}
