/*
 * Asks the user to confirm cancelling a delivery. On click it disables the row's deliver button,
 * then shows a YES/NO dialog. The YES listener gets every value this listener holds, and the NO
 * listener gets the binding, adapter and holder. Any request, and any restoring of the row, is
 * left to those two dialog listeners.
 */
package app.data;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.databinding.OrderItemBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class CancelDeliveryClickListener implements View.OnClickListener {

    public final int orderId;
    public final OrdersAdapter screen;
    public final OrderHolder holder;
    public final OrderItemBinding binding;
    /**
     * Kotlin boxes shared with the code that built this listener; the boxes themselves, not their
     * current values, are handed to the YES listener, so later writes to them are still seen
     * there.
     */
    public final Ref.ObjectRef customerId;
    public final Ref.DoubleRef newCredit;
    public final String paymentType;

    public CancelDeliveryClickListener(int orderId, OrderHolder holder,
                                       OrdersAdapter screen, OrderItemBinding binding,
                                       String paymentType, Ref.DoubleRef newCredit,
                                       Ref.ObjectRef customerId) {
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
        // Each checkNotNullParameter throws if its field is null, so a listener built with a null
        // binding, holder, adapter or box fails here on click, before any view changes.
        Intrinsics.checkNotNullParameter(orderItemBinding, "$this_with");
        OrderHolder orderHolder = this.holder;
        Intrinsics.checkNotNullParameter(orderHolder, "$holder");
        OrdersAdapter screen = this.screen;
        Intrinsics.checkNotNullParameter(screen, "this$0");
        Ref.DoubleRef newCredit = this.newCredit;
        Intrinsics.checkNotNullParameter(newCredit, "$newCredit");
        Ref.ObjectRef customerId = this.customerId;
        Intrinsics.checkNotNullParameter(customerId, "$customerId");

        // Disabled before the dialog opens and never re-enabled in this class; what happens to the
        // button next rests with the YES and NO listeners attached below.
        orderItemBinding.deliverButton.setEnabled(false);
        View itemView;
        itemView = orderHolder.itemView;

        // Build the confirmation dialog
        AlertDialog.Builder dialogBuilder;
        // The dialog is built on the row's item view context, the only context this listener can
        // reach.
        dialogBuilder = new AlertDialog.Builder(itemView.getContext());
        dialogBuilder.setTitle("Cancel Delivery?");

        dialogBuilder.setMessage("Click YES to cancel the order delivery. Your account will be suspended for canceling too many delivery");

        // Define the YES button click listener
        dialogBuilder.setPositiveButton("YES",
                new CancelDeliveryConfirmListener(orderId, orderHolder
                        , screen, orderItemBinding, paymentType, newCredit, customerId));
        // Define the NO button click listener

        dialogBuilder.setNegativeButton("NO",
                new DismissCancelListener(orderItemBinding, screen, orderHolder, 1)
        );
        // Create and show the dialog
        dialogBuilder.show();

    }

}
