/*
 * Click handler for the payment choices on ProductFragment. It has two behaviors, and the
 * constructor used decides which one applies. Both constructors take the same parameter types in a
 * different order, so argument order alone sets the mode. Mode 0 unchecks all three radios, hides
 * the balance section and shows a fixed confirm label. Mode 1 checks only the balance radio, shows
 * the balance section and puts the formatted total from exchangeValue on the order button.
 */
package app.listeners;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;

import com.ixvinia.ixvinia.R;
import com.ixvinia.ixvinia.ui.product.ProductFragment;

import java.util.Objects;

public final class PaymentMethodListener implements View.OnClickListener {
    public final RadioButton primaryRadio;
    public final RadioButton balanceRadio;
    public final RadioButton rewardRadio;
    public final ProductFragment fragment;
    public final Button orderButton;
    // Mode 0 and 1
    public final int mode;

    /*
     * This constructor sets mode flag to 0, which clears every payment option
     * */
    public PaymentMethodListener(
            final RadioButton primaryRadio,
            final RadioButton balanceRadio,
            final RadioButton rewardsRadio,
            final ProductFragment fragment,
            final Button orderButton) {
        this.mode = 0;
        this.primaryRadio = primaryRadio;
        this.balanceRadio = balanceRadio;
        this.rewardRadio = rewardsRadio;
        this.fragment = fragment;
        this.orderButton = orderButton;
    }

    /*
     * This constructor sets mode flag to 1, which selects paying with the balance
     * */
    public PaymentMethodListener(
            final RadioButton primaryRadio,
            final RadioButton balanceRadio,
            final ProductFragment fragment,
            final Button orderButton,
            final RadioButton rewardRadio) {
        // In this overload the reward radio comes last; that position is what tells it apart from
        // the mode 0 constructor.
        this.mode = 1;
        this.primaryRadio = primaryRadio;
        this.balanceRadio = balanceRadio;
        this.fragment = fragment;
        this.orderButton = orderButton;
        this.rewardRadio = rewardRadio;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0: {
                primaryRadio.setChecked(false);
                balanceRadio.setChecked(false);
                rewardRadio.setChecked(false);
                // A click after the fragment's binding has been cleared throws
                // NullPointerException here.
                Objects.requireNonNull(fragment.binding).balanceLayout.setVisibility(View.GONE);
                orderButton.setText("CONFIRM ORDER");
                break;
            }
            default: {
                primaryRadio.setChecked(false);
                balanceRadio.setChecked(true);
                Objects.requireNonNull(fragment.binding).balanceLayout.setVisibility(View.VISIBLE);
                // exchangeValue fills the format argument of the totalPay string resource.
                orderButton.setText(fragment.getString(R.string.totalPay, fragment.exchangeValue));
                // balanceRadio was checked just above, so this is false and the reward radio
                // always ends unchecked.
                boolean isSelected = !balanceRadio.isChecked();
                rewardRadio.setChecked(isSelected);
                break;
            }
        }
    }
}
