/*
 * Finds every view of the fragment_product order screen once and keeps them in final fields. These
 * are the product image and name, the new and exchange quantity buttons with their totals, the
 * payment radio buttons, the wallet inputs, the delivery address inputs and the progress bar. Each
 * chained assignment in the constructor stores one lookup in several fields, so every alias refers
 * to the same widget as its primary field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import com.ixvinia.ixvinia.R;

/**
 * View binding of fragment_product, the order screen. ProductFragment and the handlers in
 * app.listeners name some views twice; those names point at the same view.
 */
public final class ProductFragmentBinding {
    public final View root;
    public final ImageView imgVOrderDetail;
    public final TextView productNameText, txtVproductName, txtVNewQty, txtVNewPriceTotal, txtVExchangeQty,
            txtVExchangePriceTotal, txtVDeliveryChargeTotal, txtVTotalPrice;
    public final Button btnDcreaseNewQty, btnIncreaseNewQty, btnDcreaseExchangeQty, btnIncreaseExchangeQty, btnOrder;
    public final RadioButton btnCODPayment, btnFingcashOnlinePayment, btnPayMainBalance, btnPayReward, btnBikash, btnNagad;
    public final View fingcashLayout;
    public final EditText fingcashIdInput, fingcashPinInput, edtTxtVCustomerName, edtTxtVHRoadNo, editTextDeliveryNote;
    /**
     * The address and mobile number inputs are AutoCompleteTextView, a subclass of EditText, so a
     * caller can attach suggestion adapters to them.
     */
    public final AutoCompleteTextView edtTxtVDist, edtTxtVPS, edtTxtVillageArea, edtTxtVMobNo;
    public final ProgressBar orderProgressBar;
    // other names of the same views
    public final TextView quantityText, newQuantityText, newQuantityPriceText, bottleCountText, exchangeQuantityText,
            exchangeQuantityPriceText, gasPriceText, bottlePriceText, deliveryChargeText, totalPriceText;
    public final RadioButton bikashButton, nagadButton;
    public final View balanceLayout;
    public final EditText nameInput, recipientNameInput, houseRoadNoInput, noteInput;
    public final AutoCompleteTextView districtInput, policeStationInput, villageInput, mobileNoInput;

    /**
     * findViewById returns null when fragment_product lacks an id, and the chained assignment then
     * sets every alias of that view to null as well.
     */
    private ProductFragmentBinding(View root) {
        this.root = root;
        imgVOrderDetail = root.findViewById(R.id.imgVOrderDetail);
        productNameText = root.findViewById(R.id.productNameText);
        // Java assigns right to left: the lookup result goes to bottlePriceText first, then the
        // same reference goes to txtVproductName.
        txtVproductName = bottlePriceText = root.findViewById(R.id.txtVproductName);
        txtVNewQty = quantityText = newQuantityText = root.findViewById(R.id.txtVNewQty);
        txtVNewPriceTotal = newQuantityPriceText = root.findViewById(R.id.txtVNewPriceTotal);
        txtVExchangeQty = bottleCountText = exchangeQuantityText = root.findViewById(R.id.txtVExchangeQty);
        // Three names hold one TextView, so text set through gasPriceText is what
        // txtVExchangePriceTotal shows.
        txtVExchangePriceTotal = exchangeQuantityPriceText = gasPriceText = root.findViewById(R.id.txtVExchangePriceTotal);
        txtVDeliveryChargeTotal = deliveryChargeText = root.findViewById(R.id.txtVDeliveryChargeTotal);
        txtVTotalPrice = totalPriceText = root.findViewById(R.id.txtVTotalPrice);
        btnDcreaseNewQty = root.findViewById(R.id.btnDcreaseNewQty);
        btnIncreaseNewQty = root.findViewById(R.id.btnIncreaseNewQty);
        btnDcreaseExchangeQty = root.findViewById(R.id.btnDcreaseExchangeQty);
        btnIncreaseExchangeQty = root.findViewById(R.id.btnIncreaseExchangeQty);
        btnOrder = root.findViewById(R.id.btnOrder);
        btnCODPayment = root.findViewById(R.id.btnCODPayment);
        btnFingcashOnlinePayment = root.findViewById(R.id.btnFingcashOnlinePayment);
        btnPayMainBalance = root.findViewById(R.id.btnPayMainBalance);
        btnPayReward = root.findViewById(R.id.btnPayReward);
        btnBikash = bikashButton = root.findViewById(R.id.btnBikash);
        btnNagad = nagadButton = root.findViewById(R.id.btnNagad);
        fingcashLayout = balanceLayout = root.findViewById(R.id.fingcashLayout);
        fingcashIdInput = root.findViewById(R.id.fingcashIdInput);
        fingcashPinInput = root.findViewById(R.id.fingcashPinInput);
        edtTxtVCustomerName = nameInput = recipientNameInput = root.findViewById(R.id.edtTxtVCustomerName);
        edtTxtVHRoadNo = houseRoadNoInput = root.findViewById(R.id.edtTxtVHRoadNo);
        editTextDeliveryNote = noteInput = root.findViewById(R.id.editTextDeliveryNote);
        edtTxtVDist = districtInput = root.findViewById(R.id.edtTxtVDist);
        edtTxtVPS = policeStationInput = root.findViewById(R.id.edtTxtVPS);
        edtTxtVillageArea = villageInput = root.findViewById(R.id.edtTxtVillageArea);
        edtTxtVMobNo = mobileNoInput = root.findViewById(R.id.edtTxtVMobNo);
        orderProgressBar = root.findViewById(R.id.orderProgressBar);
    }

    /**
     * Inflates the view detached, then adds it to parent only when asked, so the binding always
     * wraps the inflated root and never parent. With attachToParent true, parent must be non-null
     * or addView cannot be called. With false, a null parent means the root's layout_ attributes
     * are ignored.
     */
    public static ProductFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_product, parent, false);
        if (attachToParent) parent.addView(root);
        return new ProductFragmentBinding(root);
    }

    public View getRoot() {
        return root;
    }
}
