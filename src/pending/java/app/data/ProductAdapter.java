package app.data;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.home.ui.HomeDataObserver;
import com.ixvinia.ixvinia.R;
import com.ixvinia.ixvinia.data.model.Product;
import java.util.List;

/**
 * Binds each Product in items to a product_item row. The list is stored as given, not copied, so
 * a() and e() always see its current contents.
 */
public final class ProductAdapter extends o1.f0_2 {
   public final List items;
   public final g4.b_2 onItemClickListener;

   public ProductAdapter(List items, HomeDataObserver listener) {
      super();
      v3.f_2.q("onGasItemClick", listener);
      this.items = items;
      this.onItemClickListener = listener;
   }

   @Override
   public final void e(o1.c1_2 viewHolder, int position) {
      ConstraintViewHolder holder = (ConstraintViewHolder)viewHolder;
      Object[] weightArgs = new Object[1];
      Object[] priceArgs = new Object[1];
      Object[] discountArgs = new Object[1];
      // position must be below items.size(); List.get throws otherwise.
      Product product = (Product)items.get(position);
      v1.j_2 binding = holder.binding;
      ImageView productImage = (ImageView)binding.g;
      v3.f_2.p("productImage", productImage);
      String imageFile = product.getImageFile();
      v1.p_2 imageLoader = v1.a_2.a(productImage.getContext());
      f2.h_2 builder = new f2.h_2(productImage.getContext());
      builder.c = imageFile;
      builder.d = new h2.b_2(productImage);
      builder.H = null;
      builder.I = null;
      builder.O = 0;
      builder.m = new i2.a_2(100);
      imageLoader.b(builder.a());
      double priceDiscount = product.getPriceGasDiscount();
      ((TextView)binding.h).setText(product.getName());
      TextView sizeText = (TextView)binding.i;
      Resources resources = sizeText.getContext().getResources();
      // The (int) casts drop the fraction: a weight of 2.7 shows as 2, and a price of 99.99 as 99.
      weightArgs[0] = Integer.valueOf((int)product.getWeight());
      sizeText.setText(resources.getString(R.string.productWeight, weightArgs));
      TextView priceText = (TextView)binding.e;
      resources = priceText.getContext().getResources();
      priceArgs[0] = Integer.valueOf((int)product.getPriceGas());
      priceText.setText(resources.getString(R.string.priceTag, priceArgs));
      TextView discountText = (TextView)binding.f;
      resources = discountText.getContext().getResources();
      discountArgs[0] = Integer.valueOf((int)product.getPriceGasDiscount());
      discountText.setText(resources.getString(R.string.priceTag, discountArgs));
      // A discount of at least 1 shows the cancel line, the divider and the discount price.
      // Anything lower, such as 0 or 0.5, hides them as GONE. The discount text is set either way.
      if (priceDiscount >= (double)1.0F) {
         ((View)binding.d).setVisibility(0);
         ((View)binding.c).setVisibility(0);
         ((TextView)binding.f).setVisibility(0);
      } else {
         ((View)binding.d).setVisibility(8);
         ((View)binding.c).setVisibility(8);
         ((TextView)binding.f).setVisibility(8);
      }

      // A stock of zero or less counts as out of stock, and only then is the status label visible.
      if (product.getStock() <= 0) {
         ((TextView)binding.j).setVisibility(0);
      } else {
         ((TextView)binding.j).setVisibility(8);
      }

      // A listener is set on every bind, in both branches, so a recycled row never keeps the click
      // action of the product it showed before.
      if (product.getStock() > 0) {
         holder.a.setOnClickListener((new DispatchClickListener(this, 0, product)));
      } else {
         holder.a.setOnClickListener((new ActionClickListener(0, holder)));
      }

   }

   @Override
   public final int a() {
      return this.items.size();
   }

   @Override
   public final o1.c1_2 f(RecyclerView parent, int viewType) {
      v3.f_2.q("parent", parent);
      // attachToRoot is false because RecyclerView adds the row to the parent itself.
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.product_item, parent, false);
      // id of the child view being looked up, reported if it is missing
      int missingId = R.id.priceCancelLineRegular;
      // Each lookup first stores its id in missingId, so the exception names the first required
      // view that was not found.
      View cancelLine = n4.d0_2.g0(view, R.id.priceCancelLineRegular);
      if (cancelLine != null) {
         missingId = R.id.priceDividerLine;
         View dividerLine = n4.d0_2.g0(view, R.id.priceDividerLine);
         if (dividerLine != null) {
            missingId = R.id.priceText;
            TextView priceText = (TextView)n4.d0_2.g0(view, R.id.priceText);
            if (priceText != null) {
               missingId = R.id.priceTextDiscount;
               TextView discountText = (TextView)n4.d0_2.g0(view, R.id.priceTextDiscount);
               if (discountText != null) {
                  missingId = R.id.productImage;
                  ImageView productImage = (ImageView)n4.d0_2.g0(view, R.id.productImage);
                  if (productImage != null) {
                     missingId = R.id.productNameText;
                     TextView nameText = (TextView)n4.d0_2.g0(view, R.id.productNameText);
                     if (nameText != null) {
                        missingId = R.id.sizeText;
                        TextView sizeText = (TextView)n4.d0_2.g0(view, R.id.sizeText);
                        if (sizeText != null) {
                           missingId = R.id.tVStockStatus;
                           TextView stockStatusText = (TextView)n4.d0_2.g0(view, R.id.tVStockStatus);
                           if (stockStatusText != null) {
                              v1.j_2 binding = new v1.j_2((ConstraintLayout)view, cancelLine, dividerLine, priceText, discountText, productImage, nameText, sizeText, stockStatusText, 2);
                              return new ConstraintViewHolder(binding);
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only if some child lookup returned null.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
   }
}
