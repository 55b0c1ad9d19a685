/*
 * Sets the view model's gasPrice LiveData to the current bottle count times a fixed unit price.
 * The work runs as the body of a coroutine. Each run goes through create, which copies the
 * captured view model and price into a new instance; invoke then starts that copy. invokeSuspend
 * has no suspension point and finishes in one synchronous step. LiveData.setValue must be called
 * on the main thread, so the coroutine has to be dispatched there.
 */
package app.listeners;

import kotlin.ResultKt;
import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ComputeAltSubtotalJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OrderViewModel viewModel;
    /**
     * Price per bottle, fixed when the job is built and carried into every copy made by create.
     */
    public final double unitPrice;

    public ComputeAltSubtotalJob(OrderViewModel viewModel,
                          double unitPrice,
                          Continuation continuation) {
        // Arity 2 matches the two-argument invoke that starts the job.
        super(2, continuation);
        this.viewModel = viewModel;
        this.unitPrice = unitPrice;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ComputeAltSubtotalJob(this.viewModel, this.unitPrice, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The work runs on the fresh copy made by create, not on this instance.
        ComputeAltSubtotalJob job = (ComputeAltSubtotalJob) create(value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // Whatever invokeSuspend returns is dropped; invoke always returns Unit.
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Rethrows if the coroutine was resumed with a failure result, before any state is read.
        ResultKt.throwOnFailure(object);
        OrderViewModel viewModel = this.viewModel;
        double unitPrice = this.unitPrice;
        MutableLiveData gasData = viewModel.gasPrice;
        Integer bottleCount = (Integer) viewModel.bottleCount.getValue();
        // A null count gives null rather than zero; for example 3 bottles at 2.5 gives 7.5.
        Double gasPrice = bottleCount != null ? bottleCount * unitPrice : null;
        gasData.setValue(gasPrice);
        return Unit.INSTANCE;
    }
}
