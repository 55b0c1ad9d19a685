package app.data;

import android.content.DialogInterface;

import com.ixvinia.ixvinia.data.model.Order;

import app.user.handlers.UserDetailsTask;
import app.user.handlers.UserViewModel;
import concurrency.Coroutines;
import runtime.Checks;
import util.CoroutineScopes;

/**
 * Positive-button handler of the cancel dialog; it launches UserDetailsTask with this order's
 * number in the view model's scope.
 */
public final class ConfirmCancelListener implements DialogInterface.OnClickListener {
    public final OrderAdapter adapter;
    public final Order order;

    public ConfirmCancelListener(OrderAdapter adapter, Order order) {
        this.adapter = adapter;
        this.order = order;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        OrderAdapter adapter = this.adapter;
        Checks.checkParameter("this$0", adapter);
        Order order = this.order;
        Checks.checkParameter("$order", order);
        int orderNo = order.getOrderNo();
        UserViewModel userViewModel = adapter.viewModel;
        // getClass() serves only as a null check: it throws NullPointerException if the view model
        // is null.
        userViewModel.getClass();
        // The order number comes from the order captured when the row was bound, read when YES is
        // tapped.
        Coroutines.launch(CoroutineScopes.getViewModelScope(userViewModel), null, new UserDetailsTask(userViewModel, orderNo, null), 3);
    }
}
