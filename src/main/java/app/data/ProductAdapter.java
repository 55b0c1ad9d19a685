/*
 * Turns a list of Product objects into product_item rows for a RecyclerView. onCreateViewHolder
 * inflates the layout, looks up each required child view and wraps them in a ProductItemBinding
 * inside a ConstraintViewHolder. onBindViewHolder reads one product by position, starts its image
 * load, fills the name, weight and prices through string resources, and shows or hides the
 * discount and stock views. In-stock rows get a DispatchClickListener that holds this adapter and
 * the product; other rows get an ActionClickListener that holds the holder.
 */
package app.data;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.home.ui.HomeDataObserver;
import app.databinding.ProductItemBinding;
import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.target.ImageViewTarget;
import android.view.ViewGroup;
import kotlin.jvm.internal.Intrinsics;
import com.ixvinia.ixvinia.R;
import com.ixvinia.ixvinia.data.model.Product;
import java.util.List;

/**
 * Binds each Product in items to a product_item row. The list is stored as given, not copied, so
 * getItemCount() and onBindViewHolder() always see its current contents.
 */
public final class ProductAdapter extends RecyclerView.Adapter {
   public final List items;
   public final kotlin.jvm.functions.Function1 onItemClickListener;

   public ProductAdapter(List items, HomeDataObserver listener) {
      super();
      // A null listener fails here, with the name onGasItemClick in the message. items is not
      // checked, so a null list only fails when getItemCount calls size().
      Intrinsics.checkNotNullParameter(listener, "onGasItemClick");
      this.items = items;
      this.onItemClickListener = listener;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      // The cast holds because onCreateViewHolder returns only ConstraintViewHolder instances.
      ConstraintViewHolder holder = (ConstraintViewHolder)viewHolder;
      // Each one-element array is the format argument list for one getString call below.
      Object[] weightArgs = new Object[1];
      Object[] priceArgs = new Object[1];
      Object[] discountArgs = new Object[1];
      Product product = (Product)items.get(position);
      ProductItemBinding binding = holder.layoutSpec;
      ImageView productImage = (ImageView)binding.g;
      Intrinsics.checkNotNullExpressionValue(productImage, "productImage");
      String imageFile = product.getImageFile();
      // The request is queued with Coil and the call returns at once; the image fills the view
      // later with a 100 ms crossfade.
      ImageLoader imageLoader = Coil.imageLoader(productImage.getContext());
      ImageRequest.Builder builder = new ImageRequest.Builder(productImage.getContext());
      builder.data(imageFile);
      builder.target(new ImageViewTarget(productImage));
      builder.crossfade(100);
      imageLoader.enqueue(builder.build());
      double priceDiscount = product.getPriceGasDiscount();
      ((TextView)binding.h).setText(product.getName());
      TextView sizeText = (TextView)binding.i;
      Resources resources = sizeText.getContext().getResources();
      // The cast truncates toward zero: a weight of 2.9 shows as 2, and a price of 149.99 shows as
      // 149.
      weightArgs[0] = Integer.valueOf((int)product.getWeight());
      sizeText.setText(resources.getString(R.string.productWeight, weightArgs));
      TextView priceText = (TextView)binding.e;
      resources = priceText.getContext().getResources();
      priceArgs[0] = Integer.valueOf((int)product.getPriceGas());
      priceText.setText(resources.getString(R.string.priceTag, priceArgs));
      TextView discountText = (TextView)binding.f;
      resources = discountText.getContext().getResources();
      discountArgs[0] = Integer.valueOf((int)product.getPriceGasDiscount());
      // The discount text is always filled, even when the test below hides it.
      discountText.setText(resources.getString(R.string.priceTag, discountArgs));
      // A value of at least 1.0 counts as a discount: 1.0 shows the three discount views (0 is
      // View.VISIBLE), and 0.99 removes them (8 is View.GONE).
      if (priceDiscount >= (double)1.0F) {
         ((View)binding.d).setVisibility(0);
         ((View)binding.c).setVisibility(0);
         ((TextView)binding.f).setVisibility(0);
      } else {
         ((View)binding.d).setVisibility(8);
         ((View)binding.c).setVisibility(8);
         ((TextView)binding.f).setVisibility(8);
      }

      // Zero or negative stock shows binding.j and any other stock hides it, so a reused row never
      // keeps the previous product's state.
      if (product.getStock() <= 0) {
         ((TextView)binding.j).setVisibility(0);
      } else {
         ((TextView)binding.j).setVisibility(8);
      }

      // A listener is set on both branches because rows are reused; setOnClickListener replaces
      // the one left by an earlier product.
      if (product.getStock() > 0) {
         holder.itemView.setOnClickListener((new DispatchClickListener(this, 0, product)));
      } else {
         holder.itemView.setOnClickListener((new ActionClickListener(0, holder)));
      }

   }

   @Override
   public final int getItemCount() {
      return this.items.size();
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // attachToRoot is false because RecyclerView adds the row to the parent itself.
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.product_item, parent, false);
      // id of the child view being looked up, reported if it is missing
      int missingId = R.id.priceCancelLineRegular;
      // Lookups run in a fixed order and stop at the first null. For example, with priceText
      // absent, missingId holds R.id.priceText when the throw below runs, and the views after it
      // are never looked up.
      View cancelLine = ViewBindings.findChildViewById(view, R.id.priceCancelLineRegular);
      if (cancelLine != null) {
         missingId = R.id.priceDividerLine;
         View dividerLine = ViewBindings.findChildViewById(view, R.id.priceDividerLine);
         if (dividerLine != null) {
            missingId = R.id.priceText;
            TextView priceText = ViewBindings.findChildViewById(view, R.id.priceText);
            if (priceText != null) {
               missingId = R.id.priceTextDiscount;
               TextView discountText = ViewBindings.findChildViewById(view, R.id.priceTextDiscount);
               if (discountText != null) {
                  missingId = R.id.productImage;
                  ImageView productImage = ViewBindings.findChildViewById(view, R.id.productImage);
                  if (productImage != null) {
                     missingId = R.id.productNameText;
                     TextView nameText = ViewBindings.findChildViewById(view, R.id.productNameText);
                     if (nameText != null) {
                        missingId = R.id.sizeText;
                        TextView sizeText = ViewBindings.findChildViewById(view, R.id.sizeText);
                        if (sizeText != null) {
                           missingId = R.id.tVStockStatus;
                           TextView stockStatusText = ViewBindings.findChildViewById(view, R.id.tVStockStatus);
                           if (stockStatusText != null) {
                              // The root view must be a ConstraintLayout, or this cast throws
                              // ClassCastException.
                              ProductItemBinding binding = new ProductItemBinding((ConstraintLayout)view, cancelLine, dividerLine, priceText, discountText, productImage, nameText, sizeText, stockStatusText);
                              return new ConstraintViewHolder(binding);
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when some child lookup returned null.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
   }
}
