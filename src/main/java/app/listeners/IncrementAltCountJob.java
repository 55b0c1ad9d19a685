/*
 * Raises the view model's bottle count by one, then calls fetchCharge, fetchGasPrice and
 * fetchAddresses with the captured prices. The work runs as a coroutine body. Unlike the
 * decrement, this has no bound and no null check. create copies the captured state into a new
 * instance for each run. invokeSuspend runs synchronously and calls LiveData.setValue, so the
 * coroutine must run on the main thread.
 */
package app.listeners;

import kotlin.ResultKt;
import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class IncrementAltCountJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OrderViewModel viewModel;
    public final double unitPrice;
    /**
     * Passed to fetchGasPrice on every increment.
     */
    public final double shippingFee;

    public IncrementAltCountJob(OrderViewModel viewModel,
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
        return new IncrementAltCountJob(this.viewModel, this.unitPrice, this.shippingFee, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The work runs on the fresh copy made by create, not on this instance.
        IncrementAltCountJob job = (IncrementAltCountJob) create(value, (Continuation) continuation);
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
        MutableLiveData bottleCount = viewModel.bottleCount;
        Integer currentCount = (Integer) viewModel.bottleCount.getValue();
        // A null count stays null rather than starting at 1; a count of 2 becomes 3.
        Integer nextCount = currentCount != null ? currentCount + 1 : null;
        bottleCount.setValue(nextCount);
        // Runs after the new count is stored, so that value is already set when these calls
        // happen.
        viewModel.fetchCharge(unitPrice);
        viewModel.fetchGasPrice(shippingFee);
        viewModel.fetchAddresses();
        return Unit.INSTANCE;
    }
}
