/*
 * Keeps only the adapter and the order, and reads the view model through the adapter when the
 * button is pressed.
 */
package app.data;

import android.content.DialogInterface;

import com.ixvinia.ixvinia.data.model.Order;

import androidx.lifecycle.ViewModelKt;

import app.user.handlers.CancelOrderTaskKt;
import app.user.handlers.UserViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineStart;

/**
 * Positive-button handler of the cancel dialog; it launches CancelOrderTask with this order's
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
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Order order = this.order;
        Intrinsics.checkNotNullParameter(order, "$order");
        // The order number comes from the order that was bound when the dialog opened, read at the
        // moment YES is pressed.
        int orderNo = order.getOrderNo();
        UserViewModel userViewModel = adapter.viewModel;
        userViewModel.getClass();
        // The task runs in viewModelScope, so it is cancelled if the view model is cleared before
        // it ends; DEFAULT start schedules it at once and onClick returns without waiting for the
        // result.
        BuildersKt.launch(ViewModelKt.getViewModelScope(userViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> CancelOrderTaskKt.cancelOrderTask(userViewModel, orderNo, continuation));
    }
}
