package app.data;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ProgressBar;

import app.databinding.OrderItemBinding;

/**
 * NO handler of the delivery dialog. It returns the row to its state before the click.
 */
public final class DeliveryCancelListener implements DialogInterface.OnClickListener {
    public final ProgressBar progressBar;
    public final OrderItemBinding binding;
    public final OrderHolder holder;
    public final OrdersAdapter screen;

    public DeliveryCancelListener(ProgressBar progressBar, OrderItemBinding orderItemBinding,
                                  OrdersAdapter screen, OrderHolder holder) {
        this.progressBar = progressBar;
        this.binding = orderItemBinding;
        this.screen = screen;
        this.holder = holder;
    }
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        View progressBar = this.progressBar;
        v3.f_2.q("$progressBar", progressBar);
        OrderItemBinding orderItemBinding = this.binding;
        v3.f_2.q("$this_with", orderItemBinding);
        OrdersAdapter screen =  this.screen;
        v3.f_2.q("this$0", screen);
        o1.c1_2 holder = this.holder;
        v3.f_2.q("$holder", holder);

        // Order matters: dismiss first, then hide the progress bar (8 is GONE). Both buttons are
        // re-enabled, since the click disabled deliver.
        dialog.dismiss();
        progressBar.setVisibility(8);
        orderItemBinding.deliverButton.setEnabled(true);
        orderItemBinding.cancelButton.setEnabled(true);
        // Passes the holder's current position to screen.d.
        screen.d(holder.c());
    }
}
