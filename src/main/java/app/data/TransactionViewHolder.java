/*
 * Wraps a TransactionItemBinding and casts its root to ConstraintLayout for the item view, so the
 * transaction_item layout's root must be a ConstraintLayout.
 */
package app.data;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.recyclerview.widget.RecyclerView;
import views.TransactionItemBinding;

public final class TransactionViewHolder extends RecyclerView.ViewHolder {
    public final TransactionItemBinding binding;

    public TransactionViewHolder(TransactionItemBinding binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }
}
