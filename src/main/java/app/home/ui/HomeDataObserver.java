/*
 * Handles the home screen's data callbacks as a Kotlin one-argument function whose behaviour is
 * chosen by kind. A product list fills the products RecyclerView and shows or hides the no-network
 * layout. A slider list sets up the slider, its delays and its dot indicators. A clicked product
 * is handed to an activity-scoped view model before navigating to the product screen. invoke is
 * the entry point: it sends both list kinds to onDataLoaded, and everything else is treated as a
 * click. All state is written on the HomeFragment passed in: its binding, views, sliderData, delay
 * fields and slider adapter.
 */
package app.home.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.data.ProductAdapter;
import app.data.TransactionSliderAdapter;

import com.ixvinia.ixvinia.R;
import com.ixvinia.ixvinia.data.model.Product;
import com.ixvinia.ixvinia.data.model.SliderData;
import com.ixvinia.ixvinia.ui.home.HomeFragment;

import binding.FragmentHomeBinding;

import kotlin.jvm.internal.Lambda;

import java.util.Iterator;
import java.util.List;

import app.comparators.HomeListComparator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import app.listeners.OrderViewModel;

import kotlin.collections.CollectionsKt;

public final class HomeDataObserver extends Lambda implements kotlin.jvm.functions.Function1 {
    // 0: product list, 1: slider list, any other value: product click
    public final int kind;
    /**
     * Target whose views and fields every branch reads and writes; each branch dereferences it, so
     * it must be non-null.
     */
    public final HomeFragment fragment;
    public HomeDataObserver(HomeFragment f, int kind) {
        // Passes arity 1 to Kotlin's Lambda base, matching the single parameter of invoke.
        super(1);
        this.kind = kind;
        this.fragment = f;
    }

    /**
     * Only kind 0 takes the product path; any other kind, including click kinds, falls through to
     * the slider path below.
     */
    public final void onDataLoaded(List list) {
        if (kind == 0) {
            // A null product list throws here, before any view is touched.
            Intrinsics.checkNotNull(list);
            List adapterItems = CollectionsKt.sortedWith(list, new HomeListComparator(2));
            HomeFragment fragment = this.fragment;
            FragmentHomeBinding binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            ((RecyclerView) binding.productsRecyclerView).setAdapter(new ProductAdapter(adapterItems, fragment.onProductClick));
            // An empty list is treated as a network failure: a long toast plus the no-network
            // layout.
            if (list.isEmpty()) {
                Context context = fragment.getContext();
                Context applicationContext;
                // The toast is skipped when the fragment is detached and has no context, but the
                // no-network layout is still shown.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = null;
                }
                if (applicationContext != null) {
                    Toast.makeText(applicationContext, "Internet is slow or No internet connection!", 1).show();
                }
                View noNetView = fragment.noNetHmeConstLayout;
                if (noNetView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("noNetHmeConstLayout");
                    throw null;
                }
                noNetView.setVisibility(View.VISIBLE);
            } else {
                View noNetView = fragment.noNetHmeConstLayout;
                if (noNetView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("noNetHmeConstLayout");
                    throw null;
                }
                // 8 is View.GONE, hiding the no-network layout once products arrive.
                noNetView.setVisibility(8);
            }
            return;
        }

        // With no slider data, both the slider and its indicator row are hidden (GONE), and no
        // delays or adapter items change.
        if (list == null || list.isEmpty()) {
            View view = fragment.sliderRecyclerView;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sliderRecyclerView");
                throw null;
            }
            view.setVisibility(8);
            View view2 = fragment.indicatorContainer;
            if (view2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("indicatorContainer");
                throw null;
            }
            view2.setVisibility(8);
            return;
        }

        // Picks the first entry whose slider name is exactly "Home"; if none matches, sliderData
        // stays null and both delays keep their defaults.
        SliderData sliderData = null;
        Iterator<SliderData> iterator = list.iterator();
        while (true) {
            if (iterator.hasNext()) {
                SliderData next = iterator.next();
                if (Intrinsics.areEqual(next.getSliderName(), "Home")) {
                    sliderData = next;
                    break;
                }
            } else {
                break;
            }
        }
        fragment.sliderData = sliderData;
        SliderData sliderData2 = fragment.sliderData;
        long initialDelay = 10000L;
        // A null or empty value keeps the 10000 ms default; text such as "3000" gives 3000, while
        // non-numeric text makes parseLong throw NumberFormatException.
        if (sliderData2 != null && sliderData2.getInitialDelay() != null && sliderData2.getInitialDelay().length() != 0) {
            initialDelay = Long.parseLong(sliderData2.getInitialDelay());
        }
        fragment.retryDelayMs = initialDelay;
        long autoScrollDelay = 5000L;
        // Same rule as above with a 5000 ms default, stored as the auto-slide interval.
        if (sliderData2 != null && sliderData2.getAutoScrollDelay() != null && sliderData2.getAutoScrollDelay().length() != 0) {
            autoScrollDelay = Long.parseLong(sliderData2.getAutoScrollDelay());
        }
        fragment.autoSlideIntervalMs = autoScrollDelay;

        View view6 = fragment.sliderRecyclerView;
        if (view6 != null)
        {
            view6.setVisibility(View.VISIBLE);
            View view7 = fragment.indicatorContainer;
            if (view7 != null)
            {
                view7.setVisibility(View.VISIBLE);
                // The adapter receives the whole list sorted, not only the "Home" entry; that
                // entry supplies just the delays.
                List filteredList = CollectionsKt.sortedWith(list, new HomeListComparator(3));
                TransactionSliderAdapter sliderAdapter = fragment.sliderAdapter;
                sliderAdapter.items = filteredList;
                int size = filteredList.size();
                // The full-refresh notify is needed because the items list is swapped directly on
                // the adapter.
                sliderAdapter.notifyDataSetChanged();

                HomeFragment $this$updateIndicators = fragment;
                int indicatorCount = filteredList.size();
                ViewGroup viewGroup = $this$updateIndicators.indicatorContainer;
                if (viewGroup != null)
                {
                    // Old dots are cleared first so repeated loads don't pile up indicators; one
                    // ImageView is then added per slider item, for example 4 items give 4 dots.
                    viewGroup.removeAllViews();
                    for (int i2 = 0; i2 < indicatorCount; i2++)
                    {
                        View indicator = new ImageView($this$updateIndicators.requireContext());

                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        // Margins are raw pixels, so dots sit 16 px apart regardless of screen
                        // density.
                        params.setMargins(8, 0, 8, 0);
                        indicator.setLayoutParams(params);
                        Context context = $this$updateIndicators.requireContext();
                        Drawable drawable = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_indicator_inactive_12);
                        ((ImageView) indicator).setImageDrawable(drawable);
                        viewGroup = $this$updateIndicators.indicatorContainer;
                        if (viewGroup != null)
                        {
                            viewGroup.addView(indicator);
                        }
                        else
                        {
                            Intrinsics.throwUninitializedPropertyAccessException("indicatorContainer");
                            throw null;
                        }
                    }
                    // All dots start with the inactive drawable; this call is made with position 0
                    // once every dot exists.
                    $this$updateIndicators.updateIndicators(0);
                    // Receives the item count, not a position.
                    fragment.loadSliders(filteredList.size());
                    return;
                }
                else
                {
                    Intrinsics.throwUninitializedPropertyAccessException("indicatorContainer");
                    throw null;
                }
            }
            else
            {
                Intrinsics.throwUninitializedPropertyAccessException("indicatorContainer");
                throw null;
            }

        }
        else
        {
            Intrinsics.throwUninitializedPropertyAccessException("sliderRecyclerView");
            throw null;
        }
    }

    @Override
    public final Object invoke(Object p) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0 -> {
                onDataLoaded((List) p);
                return unit;
            }
            case 1 -> {
                onDataLoaded((List) p);
                return unit;
            }
            default -> {
                // Casts without a type check; a non-Product argument throws ClassCastException,
                // and null fails the parameter check next.
                Product product = (Product) p;
                Intrinsics.checkNotNullParameter(product, "product");
                int i = HomeFragment.INITIAL_VALUE;
                HomeFragment f = fragment;
                // The provider is keyed on the activity, so other fragments in the same activity
                // that fetch OrderViewModel this way get this same instance and its
                // selectedProduct.
                OrderViewModel productViewModel = new androidx.lifecycle.ViewModelProvider(f.requireActivity()).get(OrderViewModel.class);
                productViewModel.selectedProduct.setValue(product);
                // The product is set before navigating so the destination can read it from the
                // shared view model.
                androidx.navigation.fragment.NavHostFragment.findNavController(f).navigate(R.id.action_nav_home_to_nav_productFragment, null, null);
                return unit;
            }
        }
    }
}
