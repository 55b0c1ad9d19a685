package views;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of transaction_item; TransactionSliderAdapter looks the views up and builds it. */
public final class TransactionItemBinding {
    public final ConstraintLayout root;
    public final View divider10;
    public final TextView paymentService;
    public final TextView transactionAccount;
    public final TextView transactionAmount;
    public final TextView transactionDate;
    public final TextView transactionStatus;

    public TransactionItemBinding(ConstraintLayout root, View divider10, TextView paymentService, TextView transactionAccount,
                                  TextView transactionAmount, TextView transactionDate, TextView transactionStatus) {
        this.root = root;
        this.divider10 = divider10;
        this.paymentService = paymentService;
        this.transactionAccount = transactionAccount;
        this.transactionAmount = transactionAmount;
        this.transactionDate = transactionDate;
        this.transactionStatus = transactionStatus;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
