/*
 * Row holder for the orders list; it keeps the item binding plus two mutable slots, a text watcher
 * and an observer, that other code can set for each row.
 */
package app.data;

import androidx.recyclerview.widget.RecyclerView;

import android.text.TextWatcher;

import app.databinding.OrderItemBinding;
import observers.FunctionWrapper;

public final class OrderHolder extends RecyclerView.ViewHolder {
    public final OrderItemBinding binding;
    public TextWatcher textWatcher;
    // The signed-in user's observer of this row's latest bind (OrdersAdapter)
    public FunctionWrapper authObserver;

    public OrderHolder(OrderItemBinding orderItemBinding) {
        super(orderItemBinding.root);
        this.binding = orderItemBinding;
    }
}
