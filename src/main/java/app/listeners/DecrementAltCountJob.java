/*
 * Lowers the view model's bottle count by one, then calls the view model's fetchCharge,
 * fetchGasPrice and fetchAddresses with the captured prices. The work runs as a coroutine body.
 * The count never goes below zero: at zero nothing changes and no fetch is called. create copies
 * the captured state into a new instance for each run. invokeSuspend runs synchronously and calls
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

public final class DecrementAltCountJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OrderViewModel viewModel;
    public final double unitPrice;
    /**
     * Passed to fetchGasPrice each time the count changes.
     */
    public final double shippingFee;

    public DecrementAltCountJob(OrderViewModel viewModel,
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
        return new DecrementAltCountJob(this.viewModel, this.unitPrice, this.shippingFee, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The work runs on the fresh copy made by create, not on this instance.
        DecrementAltCountJob job = (DecrementAltCountJob) create(value, (Continuation) continuation);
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
        Integer bottleCount = (Integer) viewModel.bottleCount.getValue();
        // A null count throws NullPointerException here; it is not treated as zero.
        Objects.requireNonNull(bottleCount);
        Integer count = bottleCount.intValue();
        // For example, a count of 1 becomes 0 and the fetches run; at 0 the method returns without
        // changes.
        if (count > 0) {
            MutableLiveData bottleData = viewModel.bottleCount;
            Integer nextCount = (Integer) viewModel.bottleCount.getValue();
            // The value is read a second time, but nothing in between changes it, so this is the
            // same count minus one.
            Integer nextValue = nextCount != null ? nextCount -1 : null;
            bottleData.setValue(nextValue);
            // These run after setValue, so the new count is already stored when they are called.
            viewModel.fetchCharge(unitPrice);
            viewModel.fetchGasPrice(shippingFee);
            viewModel.fetchAddresses();
        }
        return Unit.INSTANCE;
    }
}
