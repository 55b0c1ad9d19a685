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

/**
 * Mode 0 receives the logged-in user, stores its username and starts a task on the view model.
 * Every other mode receives orders and lists only those belonging to that user.
 */
public final class OrderLoadedCallback extends h4.l_2 implements g4.b_2 {
    public final OrderFragment fragment;

    public final int mode;

    public OrderLoadedCallback(OrderFragment orderFragment, int mode) {
        super(1);
        this.mode = mode;
        this.fragment = orderFragment;
    }

    @Override
    public final Object w(Object obj) {
        switch (mode) {
            case 0: {
                LoggedInUserHolder loggedInUser = (LoggedInUserHolder) obj;
                if ((loggedInUser != null ? loggedInUser.user : null) != null) {
                    // pendingStatus is written just before it is read back. The null check below
                    // only trips if the username itself is null.
                    fragment.pendingStatus = loggedInUser.user.getUsername();

                    UserViewModel userViewModel = (UserViewModel) fragment.deliveryViewModel.getValue();
                    String customerId = fragment.pendingStatus;
                    if (customerId == null) {
                        v3.f_2.m1("customerId");
                        throw null;
                    }

                    v6.y_2.U(
                            n4.d0_2.P0(userViewModel),
                            null,
                            new LoadDistrictsTask(userViewModel, customerId, null),
                            3
                    );
                }

                return v3.p_2.a;
            }

            default: {
                List<Order> filteredOrders = (List<Order>) obj;
                v3.f_2.n(filteredOrders);

                // Only orders whose customer id equals pendingStatus are kept. An unset
                // pendingStatus ends in an exception for any non-empty list. An empty list passes
                // the loop without the check.
                ArrayList filteredList = new ArrayList();
                for (Object element : filteredOrders) {
                    String customerId = ((Order) element).getCustomerId();

                    if (fragment.pendingStatus != null) {
                        if (v3.f_2.f(customerId, fragment.pendingStatus)) {
                            filteredList.add(element);
                        }
                    } else {
                        v3.f_2.m1("customerId");
                        throw null;
                    }
                }

                List<Order> assignedOrders = w3.o_2.H0(
                        filteredList,
                        new OrderComparator(5)
                );
                FragmentOrderBinding binding = fragment.binding;
                v3.f_2.n(binding);
                ((RecyclerView) binding.ordersRecyclerView).setAdapter(new OrderAdapter(
                        assignedOrders,
                        fragment.m(),
                        (UserViewModel) fragment.deliveryViewModel.getValue()
                ));
                return v3.p_2.a;
            }
        }
    }
}
