/*
 * One adapter class serves two kinds of list, fixed at construction. The list constructor shows
 * Transaction rows, and the no-argument constructor shows SliderData images. Every override
 * branches on viewType to count, create and bind rows of the matching kind. onCreateViewHolder
 * builds each row binding by hand, looking up each child view and failing with the resource name
 * of the first missing one. Slider images load asynchronously through Coil's image loader.
 */
package app.data;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvinia.ixvinia.R;
import com.ixvinia.ixvinia.data.model.SliderData;
import com.ixvinia.ixvinia.data.model.Transaction;

import java.util.List;

import java.util.Collections;
import coil.ImageLoader;
import coil.Coil;
import android.view.ViewGroup;
import coil.request.ImageRequest;
import kotlin.jvm.internal.Intrinsics;
import coil.target.ImageViewTarget;
import androidx.viewbinding.ViewBindings;
import app.ui.SliderItemBinding;
import views.TransactionItemBinding;

/**
 * viewType is set only by the constructor used and never changes, so every row of one instance has
 * the same kind.
 */
public final class TransactionSliderAdapter extends RecyclerView.Adapter {
    // 0: transaction list, otherwise image slider
    public final int viewType;
    /**
     * Public and mutable: the slider instance starts with an empty list and gets its images by
     * assigning this field. Elements must match viewType or binding throws a ClassCastException.
     */
    public List items;


    /**
     * Transaction mode: items must hold Transaction objects.
     */
    public TransactionSliderAdapter(List items) {
        this.viewType = 0;
        this.items = items;
    }



    /**
     * Slider mode: shows no rows until items is replaced with SliderData objects.
     */
    public TransactionSliderAdapter() {
        this.viewType = 1;
        this.items = Collections.emptyList();
    }



    @Override
	public final int getItemCount() {
        // Both modes count the same list.
        switch (this.viewType) {
            case 0: {
				return this.items.size();
            }
            default:
                return this.items.size();
        }
    }



    @Override
	public final void onBindViewHolder(RecyclerView.ViewHolder recyclerViewHolder, int i) {
        switch (this.viewType) {
            case 0: {
                TransactionViewHolder viewHolder = (TransactionViewHolder) recyclerViewHolder;
                Transaction item = (Transaction) this.items.get(i);
                String str = "credit";

                // Only the exact type string credit counts as credit; any other value, including
                // null, takes the other branch.
                boolean isCredit = Intrinsics.areEqual(item.getTransactionType(), str);

                // A credit shows transactionTo with a minus sign and anything else shows
                // transactionFrom with a plus sign; a credit of 50 reads "- 50".
                String account = isCredit ? item.getTransactionTo() : item.getTransactionFrom();
                String amountText = isCredit ? "- " + item.getAmount()
                        : "+ " + item.getAmount();

                TransactionItemBinding binding = viewHolder.binding;
                ((TextView) binding.transactionDate).setText(item.getTransactionDate());
                ((TextView) binding.transactionAccount).setText(account);
                String string = item.getPaymentService();

                binding.paymentService.setText(string);
                ((TextView) binding.transactionStatus).setText(item.getStatus());

                ((TextView) binding.transactionAmount).setText(amountText);

                return;
            }
            default: {

				// Any viewType other than 0 binds a slider image.
				ConstraintHolder holder = (ConstraintHolder) recyclerViewHolder;

				SliderData sliderItem = (SliderData) this.items.get(i);

				ImageView imageView = (ImageView) holder.binding.sliderItemImageView;

				Intrinsics.checkNotNullExpressionValue(imageView, "sliderItemImageView");

				String imageSource = sliderItem.getImageSource();

				Context context = imageView.getContext();
                // Coil's shared loader for this context; the request built below targets the row's
                // ImageView.
                ImageLoader imageLoader = Coil.imageLoader(context);

                Context context2 = imageView.getContext();
                ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(context2);

				imageRequestBuilder.data(imageSource);

                ImageViewTarget imageViewTarget = new ImageViewTarget(imageView);
                imageRequestBuilder.target(imageViewTarget);

                // 100 is the crossfade duration in milliseconds.
                imageRequestBuilder.crossfade(100);

                // enqueue returns at once; the image is set on the view when loading completes.
                imageLoader.enqueue(imageRequestBuilder.build());

				return;
            }

        }

    }

    @Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        switch (this.viewType) {
            case 0: {
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                Context context = recyclerView.getContext();
                LayoutInflater from = LayoutInflater.from(context);
                // attachToRoot is false because RecyclerView attaches the row itself.
                View inflate = from.inflate(R.layout.transaction_item, recyclerView, false);

                // i2 always holds the id being looked up, so the exception below names the first
                // view that was not found.
                int i2 = R.id.divider10;
                View divider10 = ViewBindings.findChildViewById(inflate, R.id.divider10);

                if (divider10 != null) {
                    i2 = R.id.tVPaymentService;
                    TextView textView = ViewBindings.findChildViewById(inflate, R.id.tVPaymentService);
                    if (textView != null) {
                        i2 = R.id.tVTransactionAccount;
                        TextView textView2 = ViewBindings.findChildViewById(inflate, R.id.tVTransactionAccount);
                        if (textView2 != null) {
                            i2 = R.id.tVTransactionAmount;
                            TextView textView3 = ViewBindings.findChildViewById(inflate, R.id.tVTransactionAmount);
                            if (textView3 != null) {
                                i2 = R.id.tVTransactionDate;
                                TextView textView4 = ViewBindings.findChildViewById(inflate, R.id.tVTransactionDate);
                                if (textView4 != null) {
                                    i2 = R.id.tVTransactionStatus;
                                    TextView textView5 = ViewBindings.findChildViewById(inflate, R.id.tVTransactionStatus);
                                    if (textView5 != null) {
                                        // The root is cast to ConstraintLayout, so the
                                        // transaction_item layout's root must be one; divider10 is
                                        // kept as a plain View.
                                        TransactionItemBinding transactionItemBinding = new TransactionItemBinding((ConstraintLayout) inflate, divider10, textView, textView2, textView3, textView4, textView5);
                                        return new TransactionViewHolder(transactionItemBinding);
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
            }
            default: {

                Intrinsics.checkNotNullParameter(recyclerView, "parent");

                Context context = recyclerView.getContext();

                LayoutInflater from = LayoutInflater.from(context);

				View inflate = from.inflate(R.layout.slider_item, recyclerView, false);

                int i3 = R.id.sliderItemImageView;

				ImageView imageView = ViewBindings.findChildViewById(inflate, R.id.sliderItemImageView);

                if (imageView == null) {
                    // Thrown when slider_item lacks the image view; the message carries its
                    // resource name.
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i3)));
                }

				// As with the transaction row, the slider_item root must be a ConstraintLayout for
				// this cast.
				SliderItemBinding sliderItemBinding = new SliderItemBinding((ConstraintLayout) inflate, imageView);
				return new ConstraintHolder(sliderItemBinding);
            }

        }

    }


}
