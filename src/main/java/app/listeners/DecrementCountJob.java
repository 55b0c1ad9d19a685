/*
 * Lowers the view model's quantity by one, then calls its fetchBottlePrice, fetchGasPrice and
 * fetchAddresses with the captured prices. The work runs as a coroutine body. A quantity of zero
 * is left unchanged and triggers no fetch, so the value cannot go negative. create copies the
 * captured state into a new instance for each run. invokeSuspend runs synchronously and calls
 * LiveData.setValue, so the coroutine must run on the main thread.
 */
package app.listeners;

import kotlin.ResultKt;
import androidx.lifecycle.MutableLiveData;

import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class DecrementCountJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OrderViewModel viewModel;
    public final double unitPrice;
    /**
     * Passed to fetchGasPrice each time the quantity changes.
     */
    public final double shippingFee;

    public DecrementCountJob(OrderViewModel viewModel,
                            double unitPrice,
                            double shippingFee,
                            Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.unitPrice = unitPrice;
        this.shippingFee = shippingFee;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DecrementCountJob(this.viewModel, this.unitPrice, this.shippingFee, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The work runs on the fresh copy made by create, not on this instance.
        DecrementCountJob job = (DecrementCountJob) create(value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        OrderViewModel viewModel = this.viewModel;
        double unitPrice = this.unitPrice;
        double shippingFee = this.shippingFee;
        Integer qty = (Integer) viewModel.quantity.getValue();
        // A null quantity throws NullPointerException instead of skipping the update.
        Objects.requireNonNull(qty);
        // For example, 2 becomes 1 and the fetches run; 0 exits without any change.
        if (qty > 0) {
            MutableLiveData quantity = viewModel.quantity;
            Integer currentCount = ((Integer) viewModel.quantity.getValue());
            Integer newCount = currentCount != null ? currentCount -1 : null;
            quantity.setValue(newCount);
            // Called after the decremented quantity is stored, so the new value is already set
            // when these run.
            viewModel.fetchBottlePrice(unitPrice);
            viewModel.fetchGasPrice(shippingFee);
            viewModel.fetchAddresses();
        }
        return Unit.INSTANCE;
    }
}
