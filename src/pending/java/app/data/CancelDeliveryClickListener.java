package app.data;

import android.view.View;

import app.databinding.OrderItemBinding;

/**
 * Row click handler that asks for confirmation before cancelling an order's delivery.
 */
public final class CancelDeliveryClickListener implements View.OnClickListener {

    public final int orderId;
    public final OrdersAdapter screen;
    public final OrderHolder holder;
    public final OrderItemBinding binding;
    public final h4.w_2 customerId;
    public final h4.t_2 newCredit;
    public final String paymentType;

    public CancelDeliveryClickListener(int orderId, OrderHolder holder,
                                       OrdersAdapter screen, OrderItemBinding binding,
                                       String paymentType, h4.t_2 newCredit,
                                       h4.w_2 customerId) {
        this.orderId = orderId;
        this.screen = screen;
        this.holder = holder;
        this.binding = binding;
        this.customerId = customerId;
        this.newCredit = newCredit;
        this.paymentType = paymentType;
    }

    @Override
    public final void onClick(View view) {
        int orderId = this.orderId;
        String paymentType = this.paymentType;
        OrderItemBinding orderItemBinding = this.binding;
        v3.f_2.q("$this_with", orderItemBinding);
        OrderHolder orderHolder = this.holder;
        v3.f_2.q("$holder", orderHolder);
        OrdersAdapter screen = this.screen;
        v3.f_2.q("this$0", screen);
        h4.t_2 newCredit = this.newCredit;
        v3.f_2.q("$newCredit", newCredit);
        h4.w_2 customerId = this.customerId;
        v3.f_2.q("$customerId", customerId);

        // Delivery is disabled before the dialog appears, so the order cannot be delivered while
        // cancelling is being decided.
        orderItemBinding.deliverButton.setEnabled(false);
        View itemView;
        itemView = orderHolder.a;

        // Build the confirmation dialog
        g.i_2 dialogBuilder;
        dialogBuilder = new g.i_2(itemView.getContext());
        dialogBuilder.e("Cancel Delivery?");

        // The dialog text warns that repeated cancelling suspends the account; mode 1 of
        // OrderClickListener blocks orders for a "suspended" status.
        dialogBuilder.b("Click YES to cancel the order delivery. Your account will be suspended for canceling too many delivery");

        // Define the YES button click listener
        dialogBuilder.d("YES",
                new CancelDeliveryConfirmListener(orderId, orderHolder
                        , screen, orderItemBinding, paymentType, newCredit, customerId));
        // Define the NO button click listener

        dialogBuilder.c("NO",
                new DismissCancelListener(orderItemBinding, screen, orderHolder, 1)
        );
        // Create and show the dialog
        dialogBuilder.f();

    }

}
