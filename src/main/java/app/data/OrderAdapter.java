/*
 * Binds a list of Order objects to order_item rows. It fills the text fields from the order and
 * sets the cancel button's state from payment type, order status and delivery status. Each bind
 * attaches a fresh ClickActionListener holding the current holder and order, and that listener
 * opens the cancel dialog. The adapter's viewModel and lifecycleOwner are what the listener and
 * the dialog handlers use to launch and observe the cancel request.
 */
package app.data;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvinia.ixvinia.R;
import com.ixvinia.ixvinia.data.model.Order;

import java.util.LinkedHashSet;
import java.util.List;

import app.user.handlers.UserViewModel;
import app.databinding.OrderItemBinding;
import kotlin.jvm.internal.Intrinsics;

public final class OrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Positions held here get their cancel button disabled at the start of binding; the status
     * branches below can still change the button afterwards.
     */
    public final LinkedHashSet selectedPositions;
    /**
     * Raw list whose elements are cast to Order on bind; its size is the item count.
     */
    public final List orders;
    public final LifecycleOwner lifecycleOwner;
    public final UserViewModel viewModel;

    public OrderAdapter(List orders, LifecycleOwner lifecycleOwner, UserViewModel userViewModel) {
        Intrinsics.checkNotNullParameter(userViewModel, "userViewModel");
        this.orders = orders;
        this.lifecycleOwner = lifecycleOwner;
        this.viewModel = userViewModel;
        this.selectedPositions = new LinkedHashSet();
    }



    @Override
	public final int getItemCount() {
        return this.orders.size();
    }



    @Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Context context = recyclerView.getContext();
        LayoutInflater from = LayoutInflater.from(context);
        // One holder type serves every row; the viewType argument is not consulted.
        return new OrderViewHolder(OrderItemBinding.inflate(from, recyclerView));
    }



    @Override
	public final void onBindViewHolder(RecyclerView.ViewHolder recyclerViewHolder, int i) {
        OrderViewHolder holder = (OrderViewHolder) recyclerViewHolder;
        Order order = (Order) this.orders.get(i);

		// Integer.valueOf boxes the position so it compares equal to the Integer entries in the
		// set.
		boolean contains = this.selectedPositions.contains(Integer.valueOf(i));
        OrderItemBinding binding = holder.binding;
        binding.btnOrderCancel.setEnabled(!contains);
        String cancelText = "Product: " + order.getProductName();
        binding.productName.setText(cancelText);
        View deliveryConstraint = binding.agentDeliveryConstraint;
        Intrinsics.checkNotNullExpressionValue(deliveryConstraint, "agentDeliveryConstraint");
        // 8 is View.GONE; the agent delivery section is hidden on every row here.
        deliveryConstraint.setVisibility(8);
        StringBuilder builder3 = new StringBuilder();
        builder3.append("Order No: ");
        int orderNoInt = order.getOrderNo();
        builder3.append(orderNoInt);
        String orderNoString = builder3.toString();
        binding.orderNo.setText(orderNoString);
        String dateStr = "Order Date: " + order.getOrderDate();
        binding.orderDate.setText(dateStr);
        String exchangeQtyStr = order.getProductExchangeQuantity();
        binding.exchangeQuantity.setText(exchangeQtyStr);
        String exchangeQtyPriceStr = order.getProductExchangeQuantityPrice();
        binding.exchangeQuantityPrice.setText(exchangeQtyPriceStr);
        String newQtyStr = order.getProductNewQuantity();
        binding.newQuantity.setText(newQtyStr);
        String newQtyPriceStr = order.getProductNewQuantityPrice();
        binding.newQuantityPrice.setText(newQtyPriceStr);
        // Delivery charge and total are shown via String.valueOf of the values the order returns,
        // with no currency formatting.
        String deliveryStr = String.valueOf(order.getDeliveryCharge());
        binding.deliveryCharge.setText(deliveryStr);
        String priceStr2 = String.valueOf(order.getTotalPrice());
        binding.totalPrice.setText(priceStr2);
        StringBuilder builder5 = new StringBuilder("Return: ");
        String exchangeQtyStr2 = order.getProductExchangeQuantity();
        // A null exchange quantity reads "Return: No Empty cylinder return from customer"; a
        // quantity of "2" reads "Return: 2 Empty cylinder return from customer".
        String cylinderReturnText = String.join("", builder5, exchangeQtyStr2 == null ? "No" : exchangeQtyStr2,
                " Empty cylinder return from customer");
        binding.returnText.setText(cylinderReturnText);
        String otpText;
        // An OTP that is null or 0 shows NA; any other value, such as 4821, is shown as its
        // digits.
        if (order.getOtp() != null) {
            Integer otp2 = order.getOtp();
            if (otp2 == null || otp2.intValue() != 0) {
                otpText = order.getOtp().toString();
            } else {
                otpText = "NA";
            }
        } else {
            otpText = "NA";
        }
        binding.otp.setText(otpText);
        String deliveryStatusStr = "Delivery: " + order.getDeliveryStatus() + " ";
        binding.deliveryStatus.setText(deliveryStatusStr);
        boolean deliveredCheck = Intrinsics.areEqual(order.getDeliveryStatus(), "Delivered");
        // 0 and 8 are View.VISIBLE and View.GONE; only the exact status Delivered shows the
        // indicator.
        int deliveredVisibility = deliveredCheck ? 0 : 8;
        binding.deliveredIndicator.setVisibility(deliveredVisibility);
        boolean cashOnDelivery = Intrinsics.areEqual(order.getPaymentType(), "COD");
        TextView paymentTextView = binding.paymentMode;
        Button cancelButton = binding.btnOrderCancel;
        // For cash on delivery the button stays live while the order is neither cancelled nor
        // delivered. It shows as a disabled Order Cancelled label when the order is cancelled but
        // not delivered, and is hidden once delivered.
        if (cashOnDelivery) {
            paymentTextView.setText("Payment Mode: Cash on Delivery");
            if (!Intrinsics.areEqual(order.getOrderStatus(), "cancel") && !Intrinsics.areEqual(order.getDeliveryStatus(), "Delivered")) {
                Intrinsics.checkNotNullExpressionValue(cancelButton, "btnOrderCancel");
                cancelButton.setVisibility(0);
                // A recycled row may still read "Order Cancelled" in red; the row's other buttons keep the theme's colours.
                cancelButton.setText(R.string.order_cancel);
                cancelButton.setTextColor(binding.btnAcceptOrder.getTextColors());
            } else if (Intrinsics.areEqual(order.getOrderStatus(), "cancel") && !Intrinsics.areEqual(order.getDeliveryStatus(), "Delivered")) {
                Intrinsics.checkNotNullExpressionValue(cancelButton, "btnOrderCancel");
                cancelButton.setVisibility(0);
                cancelButton.setEnabled(false);
                cancelButton.setText("Order Cancelled");
                // -65536 is 0xFFFF0000, opaque red as an ARGB colour.
                cancelButton.setTextColor(-65536);
            } else {
                Intrinsics.checkNotNullExpressionValue(cancelButton, "btnOrderCancel");
                cancelButton.setVisibility(8);
            }
        } else if (Intrinsics.areEqual(order.getPaymentType(), "online")) {
            paymentTextView.setText("Payment Mode: Total paid \u09f3" + order.getTotalPaid() + "(online)");
            if (!Intrinsics.areEqual(order.getOrderStatus(), "cancel")) {
                Intrinsics.checkNotNullExpressionValue(cancelButton, "btnOrderCancel");
                cancelButton.setVisibility(8);
            } else {
                Intrinsics.checkNotNullExpressionValue(cancelButton, "btnOrderCancel");
                cancelButton.setVisibility(0);
                cancelButton.setEnabled(false);
                // Unlike the COD path, the text colour is not set here, so it keeps whatever
                // colour the recycled view last had.
                cancelButton.setText("Order Cancelled");
            }
        }

        // A new listener per bind captures this row's holder and order, so the click acts on the
        // order currently shown in the row.
        ClickActionListener listener = new ClickActionListener(

				this, binding, holder, order, 0);

        cancelButton.setOnClickListener(listener);

    }
}
