/*
 * Sends the delivery confirmation when the dialog's YES is chosen; OrderClickListener builds it
 * only for orders whose payment type is not "online". It disables the row's cancel button, reads
 * the customer and the three charge amounts from the shared boxes at click time, and launches
 * createOrderTask in the view model's coroutine scope. No observer is attached here, because
 * OrderClickListener registers one on the user response live data when it opens this dialog.
 */
package app.data;

import android.content.DialogInterface;

import app.databinding.OrderItemBinding;
import app.user.handlers.CreateOrderTaskKt;
import app.user.handlers.UserViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DeliveryConfirmListener implements DialogInterface.OnClickListener {
    public final OrdersAdapter screen;
    public final Ref.DoubleRef agentDeliveryCharge;
    public final Ref.DoubleRef codAmount;
    public final int orderId;
    public final Ref.DoubleRef officeCharge;
    public final Ref.ObjectRef customerId;
    /**
     * Kept as an int and boxed to Integer on click; from OrderClickListener it is always 0, since
     * the PIN there is parsed only for online orders, which never reach this dialog.
     */
    public final int parsedPin;
    public final OrderItemBinding binding;

    public DeliveryConfirmListener(OrderItemBinding orderItemBinding, OrdersAdapter screen, int orderId,
                                   int parsedPin, Ref.ObjectRef customerId,
                                   Ref.DoubleRef agentDeliveryCharge, Ref.DoubleRef codAmount, Ref.DoubleRef officeCharge) {
        this.binding = orderItemBinding;
        this.screen = screen;
        this.orderId = orderId;
        this.parsedPin = parsedPin;
        this.customerId = customerId;
        this.agentDeliveryCharge = agentDeliveryCharge;
        this.codAmount = codAmount;
        this.officeCharge = officeCharge;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        OrderItemBinding orderItemBinding = this.binding;
        Intrinsics.checkNotNullParameter(orderItemBinding, "$this_with");
        OrdersAdapter screen =  this.screen;
        Intrinsics.checkNotNullParameter(screen, "this$0");
        int orderId = this.orderId;
        Integer parsedPin = this.parsedPin;

        Ref.ObjectRef customerId;
            customerId = this.customerId;

        Intrinsics.checkNotNullParameter(customerId, "$customerId");

        Ref.DoubleRef agentDeliveryCharge = this.agentDeliveryCharge;
        Intrinsics.checkNotNullParameter(agentDeliveryCharge, "$agentDeliveryCharge");
        Ref.DoubleRef codAmount = this.codAmount;

        Intrinsics.checkNotNullParameter(codAmount, "$codAmount");

        Ref.DoubleRef officeCharge = this.officeCharge;
        Intrinsics.checkNotNullParameter(officeCharge, "$officeCharge");

        // Cancel is disabled before the request starts, so the order cannot be cancelled while the
        // confirmation runs; deliver is already disabled by OrderClickListener.
        orderItemBinding.cancelButton.setEnabled(false);
        Object customerValue = customerId.element;
        // checkNotNull throws if the customer box is empty, so no request is launched without a
        // customer; the box is read and checked a second time below, and both reads go to
        // createOrderTask.
        Intrinsics.checkNotNull(customerValue);

        String customer = (String) customerValue;
        double agentCharge = agentDeliveryCharge.element;
        double cod = codAmount.element;

        double office = officeCharge.element;
        Object customerValueAgain = customerId.element;
        Intrinsics.checkNotNull(customerValueAgain);

        String customerAgain = (String) customerValueAgain;
        UserViewModel userViewModel = screen.userViewModel;

        // Called only to throw when the adapter's view model is null.
        userViewModel.getClass();

        // The lambda captures the locals, so the amounts read on this click are sent even if the
        // boxes change later; for example an agent charge of 40.0, COD of 250.0 and office charge
        // of 10.0 reach createOrderTask in that order.
        BuildersKt.launch(ViewModelKt.getViewModelScope(userViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> CreateOrderTaskKt.createOrderTask(userViewModel, orderId, parsedPin, customer, agentCharge, cod, office, customerAgain, continuation));
    }
}
