package app.data;

import bindings.OrderItemBinding;
import listeners.RecyclerViewHolder;

/**
 * Keeps the order item binding so bind code can reach child views without lookups.
 */
public final class OrderViewHolder extends RecyclerViewHolder {
    public final OrderItemBinding binding;

    public OrderViewHolder(OrderItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
