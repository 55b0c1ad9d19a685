/*
 * Finds every view of the order_item row once, at inflation, and keeps them in final fields so row
 * handlers can fill them without looking them up again. The views fall into three groups: shared
 * order details, the customer's part and the agent's part. Each group has its own container view,
 * so a handler can show or hide a whole group with one call. The alias fields copy references to
 * views already found, so both names change the same widget.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixvinia.ixvinia.R;

/**
 * View binding of order_item, the row of my orders (OrderAdapter) and of the agent's deliveries
 * (OrdersAdapter). The row handlers name some views twice; those names point at the same view.
 */
public final class OrderItemBinding {
    /**
     * The inflated row itself. Every other field is a descendant found under it.
     */
    public final View root;
    // shared part
    public final View orderMutualConstraint;
    public final TextView tvOrderNo, tvOrderDate, tvProductName, tvTotalQuantity, tvExchangeQuantity;
    // the customer's part
    public final View userOrderConstraintLayout;
    public final TextView exchangeQuantityPrice, newQuantity, newQuantityPrice, deliveryCharge, totalPrice, returnText,
            otp, deliveryStatus, paymentMode;
    public final View deliveredIndicator;
    public final Button btnOrderCancel;
    // the agent's part
    public final View agentDeliveryConstraint;
    public final TextView tVCODAgent, tvOrderStatus, tvAddress;
    public final EditText edtAgentOTP;
    public final ProgressBar loadingDeliveryConfirmation;
    public final Button btnAcceptOrder, btnConfirmDelivery, btnCancelDelivery;
    public final View doneLayout;
    public final View agentDeliveredOrderConstraint;
    public final TextView tvDeliveryDate, tvDeliveredOrderNo, tvCodAmount, tvOfficeCharge, tvAgentCharge, tvAgentBalance;
    // other names of the same views
    public final TextView orderNo, orderDate, productName, exchangeQuantity;
    public final Button actionButton, deliverButton, cancelButton, btnOrderCancelSecondary;
    public final EditText pinInput;

    /**
     * The constructor is private, so instances come only from inflate and each binding matches
     * exactly one freshly inflated row. findViewById searches the row's subtree and returns null
     * for an id the layout lacks, so a field becomes null if order_item loses that id.
     */
    private OrderItemBinding(View root) {
        this.root = root;
        orderMutualConstraint = root.findViewById(R.id.orderMutualConstraint);
        tvOrderNo = root.findViewById(R.id.tvOrderNo);
        tvOrderDate = root.findViewById(R.id.tvOrderDate);
        tvProductName = root.findViewById(R.id.tvProductName);
        tvTotalQuantity = root.findViewById(R.id.tvTotalQuantity);
        tvExchangeQuantity = root.findViewById(R.id.tvExchangeQuantity);
        userOrderConstraintLayout = root.findViewById(R.id.userOrderConstraintLayout);
        exchangeQuantityPrice = root.findViewById(R.id.exchangeQuantityPrice);
        newQuantity = root.findViewById(R.id.newQuantity);
        newQuantityPrice = root.findViewById(R.id.newQuantityPrice);
        deliveryCharge = root.findViewById(R.id.deliveryCharge);
        totalPrice = root.findViewById(R.id.totalPrice);
        returnText = root.findViewById(R.id.returnText);
        otp = root.findViewById(R.id.otp);
        deliveryStatus = root.findViewById(R.id.deliveryStatus);
        paymentMode = root.findViewById(R.id.paymentMode);
        deliveredIndicator = root.findViewById(R.id.deliveredIndicator);
        btnOrderCancel = root.findViewById(R.id.btnOrderCancel);
        agentDeliveryConstraint = root.findViewById(R.id.agentDeliveryConstraint);
        tVCODAgent = root.findViewById(R.id.tVCODAgent);
        tvOrderStatus = root.findViewById(R.id.tvOrderStatus);
        tvAddress = root.findViewById(R.id.tvAddress);
        edtAgentOTP = root.findViewById(R.id.edtAgentOTP);
        loadingDeliveryConfirmation = root.findViewById(R.id.loadingDeliveryConfirmation);
        btnAcceptOrder = root.findViewById(R.id.btnAcceptOrder);
        btnConfirmDelivery = root.findViewById(R.id.btnConfirmDelivery);
        btnCancelDelivery = root.findViewById(R.id.btnCancelDelivery);
        doneLayout = root.findViewById(R.id.doneLayout);
        agentDeliveredOrderConstraint = root.findViewById(R.id.agentDeliveredOrderConstraint);
        tvDeliveryDate = root.findViewById(R.id.tvDeliveryDate);
        tvDeliveredOrderNo = root.findViewById(R.id.tvDeliveredOrderNo);
        tvCodAmount = root.findViewById(R.id.tvCodAmount);
        tvOfficeCharge = root.findViewById(R.id.tvOfficeCharge);
        tvAgentCharge = root.findViewById(R.id.tvAgentCharge);
        tvAgentBalance = root.findViewById(R.id.tvAgentBalance);
        // The aliases are assigned after the lookups they copy. Moving one above its source would
        // read a blank final field, which Java rejects at compile time.
        orderNo = tvOrderNo;
        orderDate = tvOrderDate;
        productName = tvProductName;
        exchangeQuantity = tvExchangeQuantity;
        actionButton = btnAcceptOrder;
        deliverButton = btnConfirmDelivery;
        btnOrderCancelSecondary = btnConfirmDelivery;
        cancelButton = btnCancelDelivery;
        pinInput = edtAgentOTP;
    }

    public View getRoot() {
        return root;
    }

    /**
     * attachToRoot is false, so parent only supplies layout params for the row's layout_
     * attributes, and the caller adds the row itself. Passing true would return parent instead of
     * the row.
     */
    public static OrderItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new OrderItemBinding(inflater.inflate(R.layout.order_item, parent, false));
    }
}
