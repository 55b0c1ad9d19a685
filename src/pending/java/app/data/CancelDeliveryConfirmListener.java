package app.data;

import android.content.DialogInterface;

import app.databinding.OrderItemBinding;
import app.observers.FunctionWrapper;
import app.user.handlers.PlaceOrderTask;
import app.user.handlers.UserViewModel;

/**
 * YES handler of the cancel-delivery dialog. It sends the cancel request and observes its result.
 */
public final class CancelDeliveryConfirmListener implements DialogInterface.OnClickListener {
    public final OrdersAdapter screen;
    public final int orderId;
    public final h4.t_2 newCredit;
    public final h4.w_2 customerId;
    public final String paymentType;
    public final OrderItemBinding binding;
    public final OrderHolder holder;

    public CancelDeliveryConfirmListener(int orderId, OrderHolder holder,
                                         OrdersAdapter screen, OrderItemBinding binding,
                                         String paymentType, h4.t_2 newCredit,
                                         h4.w_2 customerId) {
        this.screen = screen;
        this.orderId = orderId;
        this.newCredit = newCredit;
        this.customerId = customerId;
        this.paymentType = paymentType;
        this.holder = holder;
        this.binding = binding;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int orderId = this.orderId;
        String paymentType = this.paymentType;
        OrdersAdapter screen =  this.screen;
        v3.f_2.q("this$0", screen);
        h4.t_2 newCredit = this.newCredit;
        v3.f_2.q("$newCredit", newCredit);
        h4.w_2 customerId = this.customerId;
        v3.f_2.q("$customerId", customerId);
        OrderHolder holder = this.holder;
        v3.f_2.q("$holder", holder);
        OrderItemBinding orderItemBinding = this.binding;
        v3.f_2.q("$this_with", orderItemBinding);



        double newCreditValue = newCredit.c;
        UserViewModel userViewModel;

        userViewModel = screen.userViewModel;
        Object customerValue = customerId.c;


        String customer = (String) customerValue;

        userViewModel.getClass();

        // "" fills the slot where the action-button flow passes the customer string. The customer
        // goes in the later slot together with the new credit and payment type.
        v6.y_2.U(n4.d0_2.P0(userViewModel), null,
                new PlaceOrderTask(userViewModel, orderId,
                        "", newCreditValue, customer, paymentType, null), 3);

        androidx.lifecycle.g0_2 responseLiveData;
        responseLiveData = userViewModel.responseLiveData;

        // Mode 1 of the callback hides the deliver, cancel and PIN views on success, or re-enables
        // deliver on failure.
        responseLiveData.e(screen.lifecycleOwner, new FunctionWrapper(3,
                        new ServerResponseCallback(screen, holder, orderItemBinding, 1)));

    }
}
