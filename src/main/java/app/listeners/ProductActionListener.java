/*
 * Serves several buttons of the product screen with one click listener class, choosing the
 * behavior by the action number fixed at construction. Actions 0 to 3 launch a count job in the
 * view model's scope with either totalPrice or exchangePrice and the fragment's deliveryCharge; 4
 * and every other value uncheck a payment radio button and show a message. Each click reads the
 * fragment's fields at that moment, so price changes made between clicks are picked up.
 */
package app.listeners;

import android.view.View;

import androidx.lifecycle.ViewModelKt;
import app.databinding.ProductFragmentBinding;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.ixvinia.ixvinia.ui.product.ProductFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for the product screen; the action selects which button it serves.
 */
public final class ProductActionListener implements android.view.View.OnClickListener {

    /**
     * 0 and 1 raise and lower one count, 2 and 3 the other, 4 rejects bikashButton, and any other
     * value, not only 5, rejects nagadButton.
     */
    public final int action;
    public final ProductFragment fragment;

    public ProductActionListener(ProductFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    /**
     * Changes the new or exchange cylinder count, or rejects an unavailable
     * payment method, depending on the action.
     *
     * @param v The view that was clicked.
     */
    @Override
    public final void onClick(View v) {
        int i = this.action;
        ProductFragment productFragment = this.fragment;
        switch (i) {
            case 0: {
                int defaultInt = ProductFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(productFragment, "this$0");
                // Raising is allowed only with a positive totalPrice; with 0 or less the toast is
                // shown and no job starts.
                if (productFragment.totalPrice > 0) {
                    OrderViewModel productViewModel = productFragment.getProductViewModel();
                    double price = productFragment.totalPrice;
                    double deliveryCharge = productFragment.deliveryCharge;
                    BuildersKt.launch(ViewModelKt.getViewModelScope(productViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IncrementCountJob(productViewModel, price, deliveryCharge, null));
                } else {
                    productFragment.showToast("New cylinder is not available Now. Only Gas refill is available");
                }
                return;
            }
            case 1: {
                int defaultInt = ProductFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(productFragment, "this$0");
                OrderViewModel productViewModel = productFragment.getProductViewModel();
                double price = productFragment.totalPrice;
                double deliveryCharge = productFragment.deliveryCharge;
                // Lowering has no price check, so it launches even when totalPrice is 0; any lower
                // bound is left to DecrementCountJob.
                BuildersKt.launch(ViewModelKt.getViewModelScope(productViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DecrementCountJob(productViewModel, price, deliveryCharge, null));
                return;
            }
            case 2: {
                int defaultInt = ProductFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(productFragment, "this$0");
                // Needs a positive exchangePrice and a non-null bottleCount value; when
                // bottleCount has no value yet, the click does nothing and shows no message.
                if (productFragment.exchangePrice > 0) {
                    OrderViewModel productViewModel = productFragment.getProductViewModel();
                    double price = productFragment.exchangePrice;
                    double deliveryCharge = productFragment.deliveryCharge;
                    Integer count = (Integer) productViewModel.bottleCount.getValue();
                    if (count != null) {
                        BuildersKt.launch(ViewModelKt.getViewModelScope(productViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IncrementAltCountJob(productViewModel, price, deliveryCharge, null));
                    }
                } else {
                    productFragment.showToast("New cylinder is not available Now. Only Gas refill is available");
                }
                return;
            }
            case 3: {
                int defaultInt = ProductFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(productFragment, "this$0");
                OrderViewModel productViewModel = productFragment.getProductViewModel();
                double price = productFragment.exchangePrice;
                double deliveryCharge = productFragment.deliveryCharge;
                // Lowering skips the price check but still needs bottleCount to hold a value;
                // otherwise no job starts.
                Integer count = (Integer) productViewModel.bottleCount.getValue();
                if (count != null) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(productViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DecrementAltCountJob(productViewModel, price, deliveryCharge, null));
                }
                return;
            }
            case 4: {
                int defaultInt = ProductFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(productFragment, "this$0");
                ProductFragmentBinding productFragmentBinding = productFragment.binding;
                Intrinsics.checkNotNull(productFragmentBinding);
                // The radio button is unchecked before the message is shown, so the rejected
                // choice does not stay selected.
                productFragmentBinding.bikashButton.setChecked(false);
                productFragment.showMessage("Bikash is not available now, Try later.");
                return;
            }
            default: {
                int defaultInt = ProductFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(productFragment, "this$0");
                ProductFragmentBinding productFragmentBinding = productFragment.binding;
                Intrinsics.checkNotNull(productFragmentBinding);
                // Reached for any action other than 0 to 4, including negative values.
                productFragmentBinding.nagadButton.setChecked(false);
                productFragment.showMessage("Nagad is not available now.Try later.");
                return;
            }
        }
    }
}
