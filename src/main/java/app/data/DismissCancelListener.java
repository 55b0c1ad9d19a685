/*
 * Handles the NO button of a cancel-order dialog: it closes the dialog, re-enables the cancel
 * button that was disabled when the dialog opened, and asks the adapter to rebind that row. kind
 * picks the row type. 0 means OrderAdapter rows using btnOrderCancel, and any other value means
 * OrdersAdapter rows using btnOrderCancelSecondary.
 */
package app.data;

import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.OrderItemBinding;
import kotlin.jvm.internal.Intrinsics;

public final class DismissCancelListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final OrderItemBinding binding;
    public final RecyclerView.Adapter adapter;
    public final RecyclerView.ViewHolder holder;

    /**
     * owner is the row's view holder; its concrete class must match kind or the cast in onClick
     * throws.
     */
    public DismissCancelListener(OrderItemBinding binding, RecyclerView.Adapter adapter, RecyclerView.ViewHolder owner, int kind) {
        this.kind = kind;
        this.binding = binding;
        this.adapter = adapter;
        this.holder = owner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int kind = this.kind;
        OrderItemBinding binding = this.binding;
        RecyclerView.ViewHolder owner = this.holder;
        RecyclerView.Adapter adapter = this.adapter;
        switch (kind) {
            case 0: {
                RecyclerView.Adapter orderAdapter = (OrderAdapter) adapter;
                RecyclerView.ViewHolder holder = (OrderViewHolder) owner;
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                Intrinsics.checkNotNullParameter(orderAdapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                dialogInterface.dismiss();
                binding.btnOrderCancel.setEnabled(true);
                // The position is read now rather than stored, so it follows any moves since the
                // dialog opened; notifyItemChanged makes onBindViewHolder reapply the row's state,
                // which may disable the button again.
                int position = holder.getAdapterPosition();
                orderAdapter.notifyItemChanged(position);
                return;

            }
            default: {
                RecyclerView.Adapter ordersAdapter = (OrdersAdapter) adapter;
                RecyclerView.ViewHolder holder2 = (OrderHolder) owner;
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                Intrinsics.checkNotNullParameter(ordersAdapter, "this$0");
                Intrinsics.checkNotNullParameter(holder2, "$holder");
                dialogInterface.dismiss();
                binding.btnOrderCancelSecondary.setEnabled(true);
                int position2 = holder2.getAdapterPosition();
                ordersAdapter.notifyItemChanged(position2);

            }
        }
    }
}
