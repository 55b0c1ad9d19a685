package binding;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** View binding of layout fragment_home. */
public final class FragmentHomeBinding {
    private final ConstraintLayout root;
    public final Button btnReloadProduct;
    public final RecyclerView productsRecyclerView;

    public FragmentHomeBinding(ConstraintLayout root, Button btnReloadProduct, LinearLayout indicatorContainer,
                               ConstraintLayout noNetHmeConstLyot, RecyclerView productList,
                               RecyclerView sliderImageViewer, TextView textView3) {
        this.root = root;
        this.btnReloadProduct = btnReloadProduct;
        this.productsRecyclerView = productList;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
