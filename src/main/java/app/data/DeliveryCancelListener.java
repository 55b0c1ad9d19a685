/*
 * Restores an order row when a delivery confirmation dialog's NO is chosen. It closes the dialog,
 * hides the row's progress bar, re-enables the deliver and cancel buttons and asks the adapter to
 * rebind that row. No request is sent on this path.
 */
package app.data;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.OrderItemBinding;
import kotlin.jvm.internal.Intrinsics;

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
        Intrinsics.checkNotNullParameter(progressBar, "$progressBar");
        OrderItemBinding orderItemBinding = this.binding;
        Intrinsics.checkNotNullParameter(orderItemBinding, "$this_with");
        OrdersAdapter screen =  this.screen;
        Intrinsics.checkNotNullParameter(screen, "this$0");
        RecyclerView.ViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(holder, "$holder");

        dialog.dismiss();
        // 8 is View.GONE, so the bar that OrderClickListener made VISIBLE is taken out of the
        // layout, not just hidden.
        progressBar.setVisibility(8);
        // Deliver was disabled by OrderClickListener before the dialog appeared; cancel is enabled
        // as well, so both row buttons are usable again.
        orderItemBinding.deliverButton.setEnabled(true);
        orderItemBinding.cancelButton.setEnabled(true);
        // Passes the holder's current position to screen.notifyItemChanged.
        screen.notifyItemChanged(holder.getAdapterPosition());
    }
}
