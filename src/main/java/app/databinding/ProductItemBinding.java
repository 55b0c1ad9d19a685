/*
 * Holds the views of one product_item row, which the caller finds and passes in. Nothing here
 * inflates a layout or looks up a view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of layout product_item; the fields keep the letters ProductAdapter reads. */
public final class ProductItemBinding {
    public final ConstraintLayout root;
    public final View c;        // priceCancelLineRegular
    public final View d;        // priceDividerLine
    public final TextView e;    // priceText
    public final TextView f;    // priceTextDiscount
    public final ImageView g;   // productImage
    public final TextView h;    // productNameText
    public final TextView i;    // sizeText
    public final TextView j;    // tVStockStatus

    /**
     * Arguments go in field order, c through j. Five of them are TextView, so swapping two of
     * those still compiles and only shows the wrong text at run time.
     */
    public ProductItemBinding(ConstraintLayout root, View c, View d, TextView e, TextView f, ImageView g,
                              TextView h, TextView i, TextView j) {
        this.root = root;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
    }
}
