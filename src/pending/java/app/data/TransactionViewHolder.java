package app.data;

import androidx.constraintlayout.widget.ConstraintLayout;

import listeners.RecyclerViewHolder;
import views.TransactionItemBinding;

/**
 * Holds the transaction item binding; its root must be a ConstraintLayout, or the constructor's
 * cast throws.
 */
public final class TransactionViewHolder extends RecyclerViewHolder {
    public final TransactionItemBinding binding;

    public TransactionViewHolder(TransactionItemBinding binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }
}
