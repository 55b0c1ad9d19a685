/*
 * Runs when the cancel dialog's YES is chosen. It reads the current credit and customer from the
 * shared boxes, clears the view model's response live data and launches updateOrderTask in the
 * view model's coroutine scope, with an empty string in its third argument. It then observes that
 * same live data with a ServerResponseCallback in mode 1. The clear has to come before the
 * observer is attached.
 */
package app.data;

import android.content.DialogInterface;

import app.databinding.OrderItemBinding;
import observers.FunctionWrapper;
import app.user.handlers.UpdateOrderTaskKt;
import app.user.handlers.UserViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class CancelDeliveryConfirmListener implements DialogInterface.OnClickListener {
    public final OrdersAdapter screen;
    public final int orderId;
    public final Ref.DoubleRef newCredit;
    public final Ref.ObjectRef customerId;
    public final String paymentType;
    public final OrderItemBinding binding;
    public final OrderHolder holder;

    public CancelDeliveryConfirmListener(int orderId, OrderHolder holder,
                                         OrdersAdapter screen, OrderItemBinding binding,
                                         String paymentType, Ref.DoubleRef newCredit,
                                         Ref.ObjectRef customerId) {
        this.screen = screen;
        this.orderId = orderId;
        this.newCredit = newCredit;
        this.customerId = customerId;
        this.paymentType = paymentType;
        this.holder = holder;
        this.binding = binding;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int orderId = this.orderId;
        String paymentType = this.paymentType;
        OrdersAdapter screen =  this.screen;
        Intrinsics.checkNotNullParameter(screen, "this$0");
        Ref.DoubleRef newCredit = this.newCredit;
        Intrinsics.checkNotNullParameter(newCredit, "$newCredit");
        Ref.ObjectRef customerId = this.customerId;
        Intrinsics.checkNotNullParameter(customerId, "$customerId");
        OrderHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(holder, "$holder");
        OrderItemBinding orderItemBinding = this.binding;
        Intrinsics.checkNotNullParameter(orderItemBinding, "$this_with");



        // The credit and customer are read here on the click, so the coroutine gets their values
        // as of the YES choice even if the boxes change later.
        double newCreditValue = newCredit.element;
        UserViewModel userViewModel;

        userViewModel = screen.userViewModel;
        Object customerValue = customerId.element;


        // The cast expects the box to hold a String; any other type throws ClassCastException
        // before a request starts.
        String customer = (String) customerValue;

        // Called only for its effect of throwing NullPointerException when the adapter has no view
        // model, before any live data is touched.
        userViewModel.getClass();

        // Clearing first means the observer attached below is handed null on attach, which
        // ServerResponseCallback skips, rather than an answer left over from an earlier request.
        userViewModel.getResponseLiveData().setValue(null);
        BuildersKt.launch(ViewModelKt.getViewModelScope(userViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> UpdateOrderTaskKt.updateOrderTask(userViewModel, orderId,
                        "", newCreditValue, customer, paymentType, continuation));

        MutableLiveData responseLiveData;
        responseLiveData = userViewModel.getResponseLiveData();

        // Observation follows the adapter's lifecycle owner; mode 1 selects the delivery branch of
        // ServerResponseCallback, which on success hides the deliver, cancel and PIN views and on
        // failure re-enables deliver and rebinds the row.
        responseLiveData.observe(screen.lifecycleOwner, new FunctionWrapper(3,
                        new ServerResponseCallback(screen, holder, orderItemBinding, 1)));

    }
}
