package app.data;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import app.databinding.OrderItemBinding;
import app.navigation.ResultHandler;
import app.observers.FunctionWrapper;
import app.user.handlers.CreateOrderTask;
import app.user.handlers.PlaceOrderTask;
import app.user.handlers.UserViewModel;

/**
 * Click handler for one order row, shared by two flows. The constructor used fixes mode: 0 is the
 * delivery flow, which needs a progress bar; 1 is the action-button flow. The fields are reused
 * between the flows, so a field name only fits mode 0.
 */
public final class OrderClickListener implements View.OnClickListener {
    public final int mode;
    public final Object view;
    public final OrdersAdapter screen;
    public final OrderItemBinding binding;
    public final int orderId;
    public final OrderHolder holder;
    public final h4.w_2 customerId;
    public final h4.t_2 agentDeliveryCharge;
    public final h4.t_2 codAmount;
    public final h4.t_2 officeCharge;
    public final String paymentType;

    /**
     * Mode 0 constructor: fields hold exactly what their names say, and view holds the row's
     * ProgressBar.
     */
    public OrderClickListener(OrdersAdapter screen, OrderItemBinding binding, ProgressBar view, String paymentType,
                              OrderHolder holder, int orderId, h4.w_2 customerId,
                              h4.t_2 agentDeliveryCharge, h4.t_2 codAmount, h4.t_2 officeCharge) {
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
     * Mode 1 constructor. Going by the labels checked in onClick, customerId holds the account
     * status and agentDeliveryCharge holds the balance. codAmount holds the new added credit,
     * viewRef holds the customer id, and officeCharge holds the new credit.
     */
    public OrderClickListener(h4.w_2 customerId, OrdersAdapter screen, OrderHolder holder,
                              h4.t_2 agentDeliveryCharge, h4.t_2 codAmount, OrderItemBinding binding,
                              int orderId, h4.w_2 viewRef, h4.t_2 officeCharge, String paymentType) {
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
                v3.f_2.q("this$0", this.screen);
                v3.f_2.q("$this_with", this.binding);
                v3.f_2.q("$progressBar", progressBar);
                v3.f_2.q("$paymentType", this.paymentType);
                v3.f_2.q("$holder", this.holder);
                v3.f_2.q("$customerId", this.customerId);
                v3.f_2.q("$agentDeliveryCharge", this.agentDeliveryCharge);
                v3.f_2.q("$codAmount", this.codAmount);
                v3.f_2.q("$officeCharge", this.officeCharge);
                OrdersAdapter adapter = this.screen;
                UserViewModel userViewModel;
                userViewModel = adapter.userViewModel;
                userViewModel.userResponseLiveData.f(null);
                OrderItemBinding orderItemBinding;
                orderItemBinding = this.binding;
                // The button is disabled before any request or dialog, so a second tap cannot
                // start another delivery while this one is pending.
                orderItemBinding.deliverButton.setEnabled(false);
                progressBar.setVisibility(0);
                // pin stays 0 for non-online payments, and that 0 is what the confirmation dialog
                // passes on.
                int pin = 0;
                if (v3.f_2.f(this.paymentType, "online")) {
                    try {
                        pin = Integer.parseInt(this.binding.pinInput.getText().toString());
                    } catch (NumberFormatException ex) {
                        // An empty or non-numeric PIN is rejected by the length check below
                        pin = 0;
                    }
                }
                boolean isOnline;
                isOnline = v3.f_2.f(this.paymentType, "online");
                OrderHolder orderHolder;
                orderHolder = this.holder;
                if (isOnline) {
                    // Examples: "123456" parses to 123456, six digits, and passes. "12345" gives
                    // five digits and an empty field gives 0, one digit; both are rejected.
                    if (String.valueOf(pin).length() != 6) {
                        View itemView;
                        itemView = orderHolder.a;
                        Context context = itemView.getContext();
                        v3.f_2.p("getContext(...)", context);
                        OrdersAdapter.showToast(context, "Please enter a 6-digit Delivery PIN number");
                        // 8 is View.GONE. The click ends here without a request or dialog.
                        progressBar.setVisibility(8);
                        return;
                    }
                }
                // Online payments skip the confirmation dialog, and the request goes out at once
                // with the parsed PIN.
                if (v3.f_2.f(this.paymentType, "online")) {
                    // Cancel is also disabled so the order cannot be cancelled while its delivery
                    // request is running.
                    this.binding.cancelButton.setEnabled(false);
                    UserViewModel viewModel;
                    viewModel = adapter.userViewModel;
                    int pinValue = pin;
                    Object customerValue;
                    customerValue = this.customerId.c;
                    v3.f_2.n(customerValue);
                    String customer;
                    customer = (String) customerValue;
                    double agentCharge;
                    agentCharge = this.agentDeliveryCharge.c;
                    double cod;
                    cod = this.codAmount.c;
                    double office;
                    office = this.officeCharge.c;
                    // The same customerId value is read again for the second customer slot of
                    // CreateOrderTask.
                    Object customerValueAgain;
                    customerValueAgain = this.customerId.c;
                    v3.f_2.n(customerValueAgain);
                    String customerAgain;
                    customerAgain = (String) customerValueAgain;
                    viewModel.getClass();
                    v6.y_2.U(n4.d0_2.P0(viewModel), null,
                            new CreateOrderTask(viewModel, this.orderId, Integer.valueOf(pinValue), customer, agentCharge, cod, office, customerAgain, null), 3);
                } else {
                    // Other payment types send nothing yet. YES in the dialog sends the delivery
                    // request with pin 0, and NO restores the row.
                    String message;
                    message = "Click YES to complete the delivery";
                    h4.w_2 customerRef;
                    customerRef = this.customerId;
                    int dialogOrderId = this.orderId;
                    h4.t_2 agentChargeRef = this.agentDeliveryCharge;
                    h4.t_2 codRef = this.codAmount;
                    h4.t_2 officeRef = this.officeCharge;

                    View itemView = orderHolder.a;

                    // Build the confirmation dialog
                    g.i_2 dialogBuilder;
                    dialogBuilder = new g.i_2(itemView.getContext());
                    dialogBuilder.e("Delivery completed?");
                    dialogBuilder.b(message);

                    // Define the YES button click listener
                    dialogBuilder.d("YES", new DeliveryConfirmListener
                            (this.binding, this.screen, dialogOrderId, pin, customerRef, agentChargeRef, codRef, officeRef));

                    // Define the NO button click listener
                    dialogBuilder.c("NO", new DeliveryCancelListener(progressBar,
                            this.binding, this.screen, this.holder));

                    // Create and show the dialog
                    dialogBuilder.f();
                }


                // The result observer is registered on both paths, even while the dialog is still
                // open. It is therefore in place before YES can send the request.
                ResultHandler resultHandler;
                resultHandler = new ResultHandler(this.screen, this.holder, this.binding, progressBar, 1);
                FunctionWrapper observer;
                observer = new FunctionWrapper(3, resultHandler);
                androidx.lifecycle.y_2 lifecycleOwner;
                lifecycleOwner = this.screen.lifecycleOwner;
                userViewModel.userResponseLiveData.e(lifecycleOwner, observer);

                break;
            }

            // Mode 1: the labels below give the real meaning of each reused field.
            default: {
                int orderId = this.orderId;
                String paymentType = this.paymentType;

                v3.f_2.q("$accountStatus", this.customerId);
                v3.f_2.q("this$0", this.screen);
                v3.f_2.q("$holder", this.holder);
                v3.f_2.q("$balance", this.agentDeliveryCharge);
                v3.f_2.q("$newAddCredit", this.codAmount);
                v3.f_2.q("$this_with", this.binding);
                v3.f_2.q("$customerId", (h4.w_2) this.view);
                v3.f_2.q("$newCredit", this.officeCharge);
                h4.w_2 accountStatusRef;
                accountStatusRef = this.customerId;
                Object accountStatus;
                accountStatus = accountStatusRef.c;
                boolean suspended;
                suspended = v3.f_2.f(accountStatus, "suspended");
                OrderHolder orderHolder;
                orderHolder = this.holder;
                View itemView;
                itemView = orderHolder.a;
                // A suspended account gets only a toast; no request is sent and the action button
                // is left as it was.
                if (suspended) {
                    Context context = itemView.getContext();
                    v3.f_2.p("getContext(...)", context);
                    OrdersAdapter.showToast(context, "Your account is suspended until you finish the pending orders' delivery.");
                    break;
                }

                h4.t_2 balanceRef;
                balanceRef = this.agentDeliveryCharge;
                double balance;
                balance = balanceRef.c;
                h4.t_2 newAddCreditRef;
                newAddCreditRef = this.codAmount;
                double newAddCredit;
                newAddCredit = newAddCreditRef.c;
                boolean withinLimit;
                // Equal values still pass. With balance 100.0, a newAddCredit of 100.0 proceeds,
                // but 100.5 shows the limit toast.
                withinLimit = balance >= newAddCredit;
                View actionButton;
                actionButton = this.binding.actionButton;
                if (withinLimit) {
                    // Disabled until ServerResponseCallback re-enables it on failure or hides it
                    // on success.
                    actionButton.setEnabled(false);
                    UserViewModel userViewModel;
                    userViewModel = this.screen.userViewModel;
                    h4.w_2 customerRef;
                    customerRef = (h4.w_2) this.view;
                    Object customerValue;
                    customerValue = customerRef.c;
                    String customer;
                    customer = (String) customerValue;
                    h4.t_2 newCreditRef;
                    newCreditRef = this.officeCharge;
                    double newCredit;
                    newCredit = newCreditRef.c;
                    userViewModel.getClass();
                    // The customer string fills both string slots of PlaceOrderTask here. The
                    // cancel flow passes "" in the first of them.
                    v6.y_2.U(n4.d0_2.P0(userViewModel), null,
                            new PlaceOrderTask(userViewModel, orderId, customer,
                                    newCredit, customer, paymentType, null), 3);
                    androidx.lifecycle.g0_2 responseLiveData = userViewModel.responseLiveData;
                    // Mode 0 of the callback reports the result on the action button and marks the
                    // row in disabledPositionsA.
                    ServerResponseCallback callback = new ServerResponseCallback(this.screen, this.holder, this.binding, 0);
                    FunctionWrapper observer;
                    observer = new FunctionWrapper(3, callback);

                    androidx.lifecycle.y_2 lifecycleOwner;
                    lifecycleOwner = this.screen.lifecycleOwner;
                    responseLiveData.e(lifecycleOwner, observer);

                    break;
                }

                // Over the limit: the button stays usable, a toast explains why, and the row's
                // current position goes to adapter.d.
                actionButton.setEnabled(true);
                View holderView;
                holderView = this.holder.a;
                Context context;
                context = holderView.getContext();
                v3.f_2.p("getContext(...)", context);
                OrdersAdapter.showToast(context, "Your Order Limit is Over");
                OrdersAdapter adapter;
                adapter = this.screen;
                OrderHolder currentHolder;
                currentHolder = this.holder;
                int position;
                position = currentHolder.c();
                adapter.d(position);
            }
        }
    }
}
