/*
 * Adds the bottle count and the quantity, stores that sum in totalPrice, and stores the sum times
 * the unit price in bottlePrice. The work runs as a coroutine body. create copies the captured
 * view model and price into a new instance for each run. invokeSuspend runs synchronously and
 * calls LiveData.setValue, so the coroutine must run on the main thread.
 */
package app.listeners;

import kotlin.ResultKt;
import androidx.lifecycle.MutableLiveData;

import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RecalculateTotalJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OrderViewModel viewModel;
    /**
     * Multiplier applied to the combined count to get the value stored in bottlePrice.
     */
    public final double unitPrice;

    public RecalculateTotalJob(OrderViewModel viewModel,
                        double unitPrice,
                        Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.unitPrice = unitPrice;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RecalculateTotalJob(this.viewModel, this.unitPrice, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The work runs on the fresh copy made by create, not on this instance.
        RecalculateTotalJob job = (RecalculateTotalJob) create(value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        OrderViewModel viewModel = this.viewModel;
        double unitPrice = this.unitPrice;
        Integer bottleCount = (Integer) viewModel.bottleCount.getValue();
        // Both counts must be non-null; either one being null throws NullPointerException before
        // anything is written.
        Objects.requireNonNull(bottleCount);
        Integer itemCount = (Integer) viewModel.quantity.getValue();
        Objects.requireNonNull(itemCount);
        // For example, 2 bottles plus 3 items gives 5.
        Integer count = bottleCount + itemCount;
        // totalPrice receives the combined count itself, not a monetary amount.
        viewModel.totalPrice.setValue(count);
        MutableLiveData bottlePrice = viewModel.bottlePrice;
        // Continuing the example, 5 at a unit price of 4.0 gives 20.0, stored in bottlePrice.
        double total = count * unitPrice;
        bottlePrice.setValue(total);
        return Unit.INSTANCE;
    }
}
