package app.data;

import android.content.DialogInterface;

import bindings.OrderItemBinding;
import listeners.RecyclerAdapter;
import listeners.RecyclerViewHolder;
import runtime.Checks;

/**
 * Handler for the NO button of a cancel dialog. kind 0 serves OrderAdapter rows and any other kind
 * serves OrdersAdapter rows; the casts throw if the objects do not match the kind.
 */
public final class DismissCancelListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final OrderItemBinding binding;
    public final RecyclerAdapter adapter;
    public final RecyclerViewHolder holder;

    public DismissCancelListener(OrderItemBinding binding, RecyclerAdapter adapter, RecyclerViewHolder owner, int kind) {
        this.kind = kind;
        this.binding = binding;
        this.adapter = adapter;
        this.holder = owner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int kind = this.kind;
        OrderItemBinding binding = this.binding;
        RecyclerViewHolder owner = this.holder;
        RecyclerAdapter adapter = this.adapter;
        switch (kind) {
            case 0: {
                RecyclerAdapter orderAdapter = (OrderAdapter) adapter;
                RecyclerViewHolder holder = (OrderViewHolder) owner;
                Checks.checkParameter("$this_with", binding);
                Checks.checkParameter("this$0", orderAdapter);
                Checks.checkParameter("$holder", holder);
                // The dialog is closed before the row is refreshed, and the button the tap
                // disabled is enabled again.
                dialogInterface.dismiss();
                binding.btnOrderCancel.setEnabled(true);
                // The position is read at tap time rather than at bind time, because the row may
                // have moved while the dialog was open.
                int position = holder.getAdapterPosition();
                // Rebinding the row lets onBindViewHolder decide the button's final state.
                orderAdapter.notifyItemChanged(position);
                return;

            }
            default: {
                RecyclerAdapter ordersAdapter = (OrdersAdapter) adapter;
                RecyclerViewHolder holder2 = (OrderHolder) owner;
                Checks.checkParameter("$this_with", binding);
                Checks.checkParameter("this$0", ordersAdapter);
                Checks.checkParameter("$holder", holder2);
                dialogInterface.dismiss();
                binding.btnOrderCancelSecondary.setEnabled(true);
                // The position is read at tap time, as in the kind 0 branch.
                int position2 = holder2.getAdapterPosition();
                ordersAdapter.notifyItemChanged(position2);

            }
        }
    }
}
