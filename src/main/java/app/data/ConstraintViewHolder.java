/*
 * Wraps one inflated product item binding as a RecyclerView row, using its root constraint layout
 * as the item view and keeping the binding for later access.
 */
package app.data;

import androidx.recyclerview.widget.RecyclerView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.ProductItemBinding;

public final class ConstraintViewHolder extends RecyclerView.ViewHolder {
    public final ProductItemBinding layoutSpec;

    public ConstraintViewHolder(ProductItemBinding productItemBinding) {
        super((ConstraintLayout)productItemBinding.root);
        this.layoutSpec = productItemBinding;
    }
}
