/*
 * Runs one of two row actions, chosen by which constructor built the listener. Mode 0 completes a
 * delivery: an "online" order needs a six-digit PIN and sends createOrderTask at once, while any
 * other order opens a dialog with DeliveryConfirmListener and DeliveryCancelListener. Both paths
 * then observe the user response live data with a mode 1 ServerResponseCallback. Mode 1 drives the
 * action button: it refuses suspended accounts, then launches updateOrderTask with a mode 0
 * callback or reports that the limit is over. Shared Kotlin boxes are read at click time.
 */
package app.data;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.databinding.OrderItemBinding;
import app.navigation.ResultHandler;
import observers.FunctionWrapper;
import app.user.handlers.CreateOrderTaskKt;
import app.user.handlers.UpdateOrderTaskKt;
import app.user.handlers.UserViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class OrderClickListener implements View.OnClickListener {
    /**
     * Set to 0 by the delivery constructor and 1 by the action constructor; onClick sends any
     * value but 0 to the mode 1 branch.
     */
    public final int mode;
    /**
     * Holds a ProgressBar in mode 0 and a Ref.ObjectRef with the customer in mode 1; each branch
     * of onClick casts it to what its constructor stored.
     */
    public final Object view;
    public final OrdersAdapter screen;
    public final OrderItemBinding binding;
    public final int orderId;
    public final OrderHolder holder;
    /**
     * In mode 1 these four boxes hold other values than their names say, as the null-check labels
     * in onClick show: customerId holds the account status, agentDeliveryCharge the balance,
     * codAmount the credit to add and officeCharge the new credit.
     */
    public final Ref.ObjectRef customerId;
    public final Ref.DoubleRef agentDeliveryCharge;
    public final Ref.DoubleRef codAmount;
    public final Ref.DoubleRef officeCharge;
    /**
     * Compared with "online" in mode 0; passed unchanged to updateOrderTask in mode 1.
     */
    public final String paymentType;

    public OrderClickListener(OrdersAdapter screen, OrderItemBinding binding, ProgressBar view, String paymentType,
                              OrderHolder holder, int orderId, Ref.ObjectRef customerId,
                              Ref.DoubleRef agentDeliveryCharge, Ref.DoubleRef codAmount, Ref.DoubleRef officeCharge) {
        this.mode = 0;
        this.screen = screen;
        this.binding = binding;
        this.view = view;
        this.paymentType = paymentType;
        this.holder = holder;
        this.orderId = orderId;
        this.customerId = customerId;
        this.agentDeliveryCharge = agentDeliveryCharge;
        this.codAmount = codAmount;
        this.officeCharge = officeCharge;
    }

    /**
     * Mode 1 constructor; its argument order differs from the mode 0 one, so each caller must
     * match every position, and viewRef ends up in the view field.
     */
    public OrderClickListener(Ref.ObjectRef customerId, OrdersAdapter screen, OrderHolder holder,
                              Ref.DoubleRef agentDeliveryCharge, Ref.DoubleRef codAmount, OrderItemBinding binding,
                              int orderId, Ref.ObjectRef viewRef, Ref.DoubleRef officeCharge, String paymentType) {
        this.mode = 1;
        this.customerId = customerId;
        this.screen = screen;
        this.holder = holder;
        this.agentDeliveryCharge = agentDeliveryCharge;
        this.codAmount = codAmount;
        this.binding = binding;
        this.orderId = orderId;
        this.view = viewRef;
        this.officeCharge = officeCharge;
        this.paymentType = paymentType;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                ProgressBar progressBar = (ProgressBar) this.view;
                int orderId = this.orderId;
                // Every captured reference is checked before anything changes, so a null field
                // throws here and leaves the row as it was.
                Intrinsics.checkNotNullParameter(this.screen, "this$0");
                Intrinsics.checkNotNullParameter(this.binding, "$this_with");
                Intrinsics.checkNotNullParameter(progressBar, "$progressBar");
                Intrinsics.checkNotNullParameter(this.paymentType, "$paymentType");
                Intrinsics.checkNotNullParameter(this.holder, "$holder");
                Intrinsics.checkNotNullParameter(this.customerId, "$customerId");
                Intrinsics.checkNotNullParameter(this.agentDeliveryCharge, "$agentDeliveryCharge");
                Intrinsics.checkNotNullParameter(this.codAmount, "$codAmount");
                Intrinsics.checkNotNullParameter(this.officeCharge, "$officeCharge");
                OrdersAdapter adapter = this.screen;
                UserViewModel userViewModel;
                userViewModel = adapter.userViewModel;
                // Cleared before any request, so the observer added at the end first gets null,
                // which ServerResponseCallback skips, instead of the result of an earlier
                // delivery.
                userViewModel.getUserResponseLiveData().setValue(null);
                OrderItemBinding orderItemBinding;
                orderItemBinding = this.binding;
                // Deliver is disabled and the progress bar shown for both payment types; the PIN
                // refusal below and DeliveryCancelListener undo exactly these two steps.
                orderItemBinding.deliverButton.setEnabled(false);
                progressBar.setVisibility(0);
                // pin stays 0 unless the payment type is "online", so the dialog path always hands
                // 0 to DeliveryConfirmListener.
                int pin = 0;
                if (Intrinsics.areEqual(this.paymentType, "online")) {
                    try {
                        pin = Integer.parseInt(this.binding.pinInput.getText().toString());
                    } catch (NumberFormatException ex) {
                        // An empty or non-numeric PIN is rejected by the length check below
                        pin = 0;
                    }
                }
                boolean isOnline;
                isOnline = Intrinsics.areEqual(this.paymentType, "online");
                OrderHolder orderHolder;
                orderHolder = this.holder;
                if (isOnline) {
                    // The check is on the decimal length of the parsed number: input 123456 gives
                    // "123456", length 6, and goes on, while 12345 gives length 5 and is refused
                    // with a toast.
                    if (String.valueOf(pin).length() != 6) {
                        View itemView;
                        itemView = orderHolder.itemView;
                        Context context = itemView.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                        OrdersAdapter.showToast(context, "Please enter a 6-digit Delivery PIN number");
                        progressBar.setVisibility(8);
                        orderItemBinding.deliverButton.setEnabled(true);
                        // Returning here also skips the observer registration at the end, so a
                        // refused PIN adds no callback.
                        return;
                    }
                }
                // Online orders send the request at once with no dialog; cancel is disabled first
                // so the row cannot be cancelled while the request runs.
                if (Intrinsics.areEqual(this.paymentType, "online")) {
                    this.binding.cancelButton.setEnabled(false);
                    UserViewModel viewModel;
                    viewModel = adapter.userViewModel;
                    int pinValue = pin;
                    Object customerValue;
                    customerValue = this.customerId.element;
                    // checkNotNull throws if the customer box is empty; by then the deliver button
                    // and progress bar have already changed.
                    Intrinsics.checkNotNull(customerValue);
                    String customer;
                    customer = (String) customerValue;
                    double agentCharge;
                    agentCharge = this.agentDeliveryCharge.element;
                    double cod;
                    cod = this.codAmount.element;
                    double office;
                    office = this.officeCharge.element;
                    Object customerValueAgain;
                    customerValueAgain = this.customerId.element;
                    Intrinsics.checkNotNull(customerValueAgain);
                    String customerAgain;
                    customerAgain = (String) customerValueAgain;
                    // Called only to throw when the adapter has no view model.
                    viewModel.getClass();
                    // The coroutine uses the locals captured above, so values as of this click
                    // reach createOrderTask, with the PIN boxed to Integer.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, continuation) -> CreateOrderTaskKt.createOrderTask(viewModel, this.orderId, Integer.valueOf(pinValue), customer, agentCharge, cod, office, customerAgain, continuation));
                } else {
                    String message;
                    message = "Click YES to complete the delivery";
                    Ref.ObjectRef customerRef;
                    customerRef = this.customerId;
                    int dialogOrderId = this.orderId;
                    Ref.DoubleRef agentChargeRef = this.agentDeliveryCharge;
                    Ref.DoubleRef codRef = this.codAmount;
                    Ref.DoubleRef officeRef = this.officeCharge;

                    View itemView = orderHolder.itemView;

                    // Build the confirmation dialog
                    AlertDialog.Builder dialogBuilder;
                    dialogBuilder = new AlertDialog.Builder(itemView.getContext());
                    dialogBuilder.setTitle("Delivery completed?");
                    dialogBuilder.setMessage(message);

                    // Define the YES button click listener
                    dialogBuilder.setPositiveButton("YES", new DeliveryConfirmListener
                            (this.binding, this.screen, dialogOrderId, pin, customerRef, agentChargeRef, codRef, officeRef));

                    // Define the NO button click listener
                    dialogBuilder.setNegativeButton("NO", new DeliveryCancelListener(progressBar,
                            this.binding, this.screen, this.holder));

                    // Create and show the dialog
                    dialogBuilder.show();
                }


                // Reached on both payment paths; for non-online orders the observer is attached
                // while the dialog is still open, before any request has been launched.
                ServerResponseCallback resultHandler;
                // Mode 1 of the callback is the delivery branch: it hides the progress bar, and on
                // success it hides deliver, cancel and the PIN field.
                resultHandler = new ServerResponseCallback(this.screen, this.holder, this.binding, 1);
                FunctionWrapper observer;
                observer = new FunctionWrapper(3, resultHandler);
                LifecycleOwner lifecycleOwner;
                lifecycleOwner = this.screen.lifecycleOwner;
                userViewModel.getUserResponseLiveData().observe(lifecycleOwner, observer);

                break;
            }

            default: {
                int orderId = this.orderId;
                String paymentType = this.paymentType;

                Intrinsics.checkNotNullParameter(this.customerId, "$accountStatus");
                Intrinsics.checkNotNullParameter(this.screen, "this$0");
                Intrinsics.checkNotNullParameter(this.holder, "$holder");
                Intrinsics.checkNotNullParameter(this.agentDeliveryCharge, "$balance");
                Intrinsics.checkNotNullParameter(this.codAmount, "$newAddCredit");
                Intrinsics.checkNotNullParameter(this.binding, "$this_with");
                Intrinsics.checkNotNullParameter((Ref.ObjectRef) this.view, "$customerId");
                Intrinsics.checkNotNullParameter(this.officeCharge, "$newCredit");
                Ref.ObjectRef accountStatusRef;
                accountStatusRef = this.customerId;
                Object accountStatus;
                accountStatus = accountStatusRef.element;
                boolean suspended;
                // Only the exact string "suspended" blocks the action; areEqual gives false for
                // null or any other status, so the flow goes on.
                suspended = Intrinsics.areEqual(accountStatus, "suspended");
                OrderHolder orderHolder;
                orderHolder = this.holder;
                View itemView;
                itemView = orderHolder.itemView;
                if (suspended) {
                    Context context = itemView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    OrdersAdapter.showToast(context, "Your account is suspended until you finish the pending orders' delivery.");
                    // break leaves onClick with nothing disabled and no request sent.
                    break;
                }

                Ref.DoubleRef balanceRef;
                balanceRef = this.agentDeliveryCharge;
                double balance;
                balance = balanceRef.element;
                Ref.DoubleRef newAddCreditRef;
                newAddCreditRef = this.codAmount;
                double newAddCredit;
                newAddCredit = newAddCreditRef.element;
                boolean withinLimit;
                // The action is allowed when the balance covers the credit to add, equality
                // included: balance 100.0 against credit 100.0 passes, while 99.5 against 100.0
                // goes to the over-limit branch.
                withinLimit = balance >= newAddCredit;
                View actionButton;
                actionButton = this.binding.actionButton;
                if (withinLimit) {
                    // The action button is disabled before the request; ServerResponseCallback
                    // mode 0 re-enables it on failure and hides it on success.
                    actionButton.setEnabled(false);
                    UserViewModel userViewModel;
                    userViewModel = this.screen.userViewModel;
                    Ref.ObjectRef customerRef;
                    customerRef = (Ref.ObjectRef) this.view;
                    Object customerValue;
                    customerValue = customerRef.element;
                    String customer;
                    customer = (String) customerValue;
                    Ref.DoubleRef newCreditRef;
                    newCreditRef = this.officeCharge;
                    double newCredit;
                    newCredit = newCreditRef.element;
                    userViewModel.getClass();
                    // Cleared so the observer attached below skips any stale value; this is the
                    // response live data, not the user response live data that mode 0 uses.
                    userViewModel.getResponseLiveData().setValue(null);
                    // The customer string fills both string slots of UpdateOrderTask here. The
                    // cancel flow passes "" in the first of them.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(userViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, continuation) -> UpdateOrderTaskKt.updateOrderTask(userViewModel, orderId, customer,
                                    newCredit, customer, paymentType, continuation));
                    MutableLiveData responseLiveData = userViewModel.getResponseLiveData();
                    // Mode 0 of the callback handles this answer: on success it records the row
                    // position in disabledPositionsA and swaps the action button for the done
                    // layout.
                    ServerResponseCallback callback = new ServerResponseCallback(this.screen, this.holder, this.binding, 0);
                    FunctionWrapper observer;
                    observer = new FunctionWrapper(3, callback);

                    LifecycleOwner lifecycleOwner;
                    lifecycleOwner = this.screen.lifecycleOwner;
                    responseLiveData.observe(lifecycleOwner, observer);

                    break;
                }

                // Over the limit: the button stays usable, a toast explains why, and the row's
                // current position goes to adapter.notifyItemChanged.
                actionButton.setEnabled(true);
                View holderView;
                holderView = this.holder.itemView;
                Context context;
                context = holderView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                OrdersAdapter.showToast(context, "Your Order Limit is Over");
                OrdersAdapter adapter;
                adapter = this.screen;
                OrderHolder currentHolder;
                currentHolder = this.holder;
                int position;
                // The position is read now, so the rebind targets wherever the holder sits at the
                // time of the toast.
                position = currentHolder.getAdapterPosition();
                adapter.notifyItemChanged(position);
            }
        }
    }
}
