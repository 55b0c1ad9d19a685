/*
 * Row holder for a slider item: it keeps the item binding and gives RecyclerView the binding's
 * root, cast to ConstraintLayout, as the item view.
 */
package app.data;

import androidx.recyclerview.widget.RecyclerView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.SliderItemBinding;

public final class ConstraintHolder extends RecyclerView.ViewHolder {
    public final SliderItemBinding binding;

    public ConstraintHolder(SliderItemBinding sliderItemBinding) {
        super((ConstraintLayout) sliderItemBinding.root);
        this.binding = sliderItemBinding;
    }
}
