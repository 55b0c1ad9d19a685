/*
 * Sets chargePrice to the sum of the view model's price, bottlePrice and gasPrice, or to 0.0 when
 * price is null. The work runs as a coroutine body. create copies the view model into a new
 * instance for each run, and invokeSuspend runs synchronously. It calls LiveData.setValue, so the
 * coroutine must run on the main thread.
 */
package app.listeners;

import kotlin.ResultKt;
import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SumTotalJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OrderViewModel viewModel;

    public SumTotalJob(OrderViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SumTotalJob(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The work runs on the copy made by create; invoke returns Unit whatever invokeSuspend
        // gives back.
        SumTotalJob job = (SumTotalJob) create(value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        OrderViewModel viewModel = this.viewModel;
        MutableLiveData chargePrice = viewModel.chargePrice;
        Double price = (Double) viewModel.price.getValue();
        // Only price is null-checked; bottlePrice and gasPrice are unboxed, so either being null
        // throws NullPointerException. For example, 4.0 + 1.5 + 10.0 gives 15.5.
        Double total = price != null ? (Double) viewModel.bottlePrice.getValue() + (Double) viewModel.gasPrice.getValue() + price : 0.0D;
        chargePrice.setValue(total);
        return Unit.INSTANCE;
    }
}
