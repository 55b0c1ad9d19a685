/*
 * Holds an OrderItemBinding and passes its root view to RecyclerView as the item view, so adapters
 * reach the row's widgets through binding.
 */
package app.data;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.OrderItemBinding;

public final class OrderViewHolder extends RecyclerView.ViewHolder {
    public final OrderItemBinding binding;

    public OrderViewHolder(OrderItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
