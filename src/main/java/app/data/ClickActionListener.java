/*
 * Routes a click to one of two actions, chosen by kind, using four untyped slots that each action
 * casts to its own types. For an order row's cancel button it clears the view model's user
 * response and disables the button. It then shows a YES/NO dialog whose buttons hand off to
 * ConfirmCancelListener and DismissCancelListener, and observes the response LiveData through an
 * OrderCancelCallback. For the login button it shows the progress bar and passes the typed
 * username and password to the fragment's view model.
 */
package app.data;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.lifecycle.LifecycleOwner;

import com.ixvinia.ixvinia.data.model.Order;
import com.ixvinia.ixvinia.ui.login.LoginFragment;

import app.user.handlers.UserViewModel;
import app.databinding.OrderItemBinding;
import callbacks.OrderCancelCallback;
import androidx.appcompat.app.AlertDialog;
import observers.FunctionWrapper;
import kotlin.jvm.internal.Intrinsics;

/**
 * The constructor stores the slots without checking them, so a kind that does not match the slot
 * types fails with a ClassCastException only when the view is clicked.
 */
public final class ClickActionListener implements View.OnClickListener {
    // 0: cancel-order button of an order item, otherwise the login button
    public final int kind;
    /**
     * Kind 0 expects adapter, row binding, view holder and order in these four slots; other kinds
     * expect progress bar, login fragment, username field and password field.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;

    public ClickActionListener(Object primary, Object secondary, Object tertiary, Object quaternary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object quaternary = this.quaternary;
        Object tertiary = this.tertiary;
        Object secondary = this.secondary;
        Object primary = this.primary;
        switch (kind) {
            case 0: {
                OrderAdapter adapter = (OrderAdapter) primary;
                OrderItemBinding binding = (OrderItemBinding) secondary;
                OrderViewHolder holder = (OrderViewHolder) tertiary;
                Order order = (Order) quaternary;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                Intrinsics.checkNotNullParameter(order, "$order");
                UserViewModel userViewModel = adapter.viewModel;
                // Clearing the value first means the observer added below starts from null instead
                // of being handed the response left by an earlier request as soon as it attaches.
                userViewModel.getUserResponseLiveData().setValue(null);
                Button button = binding.btnOrderCancel;
                // The button stays disabled while the dialog is open, and a disabled button takes
                // no clicks; in this file only the NO handler turns it back on.
                button.setEnabled(false);
                AlertDialog.Builder alertDialog =
                        new AlertDialog.Builder(holder.itemView.getContext());
                String str = "CANCEL ORDER";
                alertDialog.setTitle(str);
                String msg = "Click YES to cancel the Order";
                alertDialog.setMessage(msg);
                String str2 = "YES";
                // AlertDialog closes itself after a button click, so the YES handler only has to
                // start the cancel request.
                alertDialog.setPositiveButton(str2, new ConfirmCancelListener(adapter, order));
                String str3 = "NO";
                alertDialog.setNegativeButton(str3, new DismissCancelListener(binding, adapter, holder, 0));
                alertDialog.show();
                OrderCancelCallback orderCancelCallback =
                        new OrderCancelCallback(adapter, holder, binding, 4);

                FunctionWrapper functionWrapper = new FunctionWrapper(2, orderCancelCallback);

                LifecycleOwner lifecycleOwner = adapter.lifecycleOwner;
                // The observer is bound to the adapter's lifecycle owner, so LiveData removes it
                // when that owner is destroyed.
                userViewModel.getUserResponseLiveData().observe(lifecycleOwner, functionWrapper);
                return;
            }
            // Any kind other than 0 lands here.
            default: {
                ProgressBar loadingProgressBar = (ProgressBar) primary;
                LoginFragment fragment = (LoginFragment) secondary;
                EditText usernameEditText = (EditText) tertiary;
                EditText passwordEditText = (EditText) quaternary;
                int i = LoginFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(loadingProgressBar, "$loadingProgressBar");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(usernameEditText, "$usernameEditText");
                Intrinsics.checkNotNullParameter(passwordEditText, "$passwordEditText");
                // 0 is View.VISIBLE; the bar is shown before the login call starts.
                loadingProgressBar.setVisibility(0);
                // Both fields are read at click time; an empty field is sent as an empty string.
                fragment.getViewModel().login(usernameEditText.getText().toString(),
                        passwordEditText.getText().toString());
                return;
            }
        }
    }
}
