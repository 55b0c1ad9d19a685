/*
 * On click, unchecks one radio and rewrites the order button with the totalPay string. Mode 0
 * fills it with the fragment's exchangeValue, and any other mode uses newPriceValue.
 */
package app.listeners;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;

import com.ixvinia.ixvinia.R;
import com.ixvinia.ixvinia.ui.product.ProductFragment;

public final class PaymentRadioListener implements View.OnClickListener {
    public final RadioButton radio;
    public final Button orderButton;
    public final ProductFragment fragment;
    // Mode 0 and 1
    public final int mode;

    public PaymentRadioListener(
            final RadioButton radio,
            final Button orderButton,
            final ProductFragment fragment,
            int mode
    ) {
        this.mode = mode;
        this.radio = radio;
        this.orderButton = orderButton;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0: {
                // Only this radio is unchecked; the other radios and the balance section are left
                // as they are.
                radio.setChecked(false);
                // This resets the value of the total price
                orderButton.setText(fragment.getString(R.string.totalPay, fragment.exchangeValue));
                break;
            }
            default: {
                radio.setChecked(false);
                // This resets the value of the total price
                orderButton.setText(fragment.getString(R.string.totalPay, fragment.newPriceValue));
                break;
            }
        }
    }
}
