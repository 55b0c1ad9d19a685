package callbacks;

import android.widget.Toast;

import com.ixvinia.ixvinia.data.model.ServerResponse;

import app.data.OrderAdapter;
import app.data.OrderViewHolder;
import app.databinding.OrderItemBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Answer to "cancel order" for one row of my orders. The null the click clears the live data with
 * is no answer. On success the row's position joins the adapter's cancelled positions, so its
 * button stays disabled; otherwise the message is shown and the button is usable again. kind is
 * the caller's tag.
 */
public final class OrderCancelCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final OrderAdapter adapter;
    public final OrderViewHolder holder;
    public final OrderItemBinding binding;
    public final int kind;

    public OrderCancelCallback(OrderAdapter adapter, OrderViewHolder holder, OrderItemBinding binding, int kind) {
        super(1);
        this.adapter = adapter;
        this.holder = holder;
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object obj) {
        ServerResponse response = (ServerResponse) obj;
        if (response == null) return Unit.INSTANCE;
        Toast.makeText(holder.itemView.getContext(), response.getMessage(), Toast.LENGTH_LONG).show();
        if (Intrinsics.areEqual(response.getStatus(), "success")) {
            adapter.selectedPositions.add(holder.getAdapterPosition());
            binding.btnOrderCancel.setText("Order Cancelled");
            binding.btnOrderCancel.setEnabled(false);
        } else {
            binding.btnOrderCancel.setEnabled(true);
        }
        return Unit.INSTANCE;
    }
}
