package app.data;

import android.content.DialogInterface;

import app.databinding.OrderItemBinding;
import app.user.handlers.CreateOrderTask;
import app.user.handlers.UserViewModel;

/**
 * YES handler of the delivery dialog for non-online payments. It sends the delivery request.
 */
public final class DeliveryConfirmListener implements DialogInterface.OnClickListener {
    public final OrdersAdapter screen;
    public final h4.t_2 agentDeliveryCharge;
    public final h4.t_2 codAmount;
    public final int orderId;
    public final h4.t_2 officeCharge;
    public final h4.w_2 customerId;
    /**
     * Always 0 in the dialog path, because the PIN is only parsed for online payments.
     */
    public final int parsedPin;
    public final OrderItemBinding binding;

    public DeliveryConfirmListener(OrderItemBinding orderItemBinding, OrdersAdapter screen, int orderId,
                                   int parsedPin, h4.w_2 customerId,
                                   h4.t_2 agentDeliveryCharge, h4.t_2 codAmount, h4.t_2 officeCharge) {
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
        v3.f_2.q("$this_with", orderItemBinding);
        OrdersAdapter screen =  this.screen;
        v3.f_2.q("this$0", screen);
        int orderId = this.orderId;
        // Boxed because CreateOrderTask takes an Integer PIN.
        Integer parsedPin = this.parsedPin;

        h4.w_2 customerId;
            customerId = this.customerId;

        v3.f_2.q("$customerId", customerId);

        h4.t_2 agentDeliveryCharge = this.agentDeliveryCharge;
        v3.f_2.q("$agentDeliveryCharge", agentDeliveryCharge);
        h4.t_2 codAmount = this.codAmount;

        v3.f_2.q("$codAmount", codAmount);

        h4.t_2 officeCharge = this.officeCharge;
        v3.f_2.q("$officeCharge", officeCharge);

        // Cancel is disabled while the delivery request runs. The result observer was already
        // registered by OrderClickListener before the dialog opened.
        orderItemBinding.cancelButton.setEnabled(false);
        Object customerValue = customerId.c;
        v3.f_2.n(customerValue);

        String customer = (String) customerValue;
        double agentCharge = agentDeliveryCharge.c;
        double cod = codAmount.c;

        double office = officeCharge.c;
        // The same customerId value is read again for the second customer slot of CreateOrderTask.
        Object customerValueAgain = customerId.c;
        v3.f_2.n(customerValueAgain);

        String customerAgain = (String) customerValueAgain;
        UserViewModel userViewModel = screen.userViewModel;

        userViewModel.getClass();

        v6.y_2.U(n4.d0_2.P0(userViewModel), null,
                new CreateOrderTask(userViewModel, orderId, parsedPin, customer, agentCharge, cod, office, customerAgain, null), 3);
    }
}
