/*
 * Pairs a slider_item root with its image view. The caller supplies both, already found, so no
 * lookup happens here.
 */
package app.ui;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of layout slider_item. */
public final class SliderItemBinding {
    public final ConstraintLayout root;
    public final ImageView sliderItemImageView;

    public SliderItemBinding(ConstraintLayout root, ImageView sliderItemImageView) {
        this.root = root;
        this.sliderItemImageView = sliderItemImageView;
    }
}
