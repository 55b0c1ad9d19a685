/*
 * Sets the view model's price LiveData to the current quantity times a fixed unit price. The work
 * runs as the body of a coroutine. create copies the captured view model and price into a new
 * instance for each run, and invoke starts that copy. invokeSuspend does one synchronous
 * computation with no suspension point. It calls LiveData.setValue, so the coroutine must run on
 * the main thread.
 */
package app.listeners;

import kotlin.ResultKt;
import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ComputeSubtotalJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OrderViewModel viewModel;
    /**
     * Price per unit, fixed at construction and carried into every copy made by create.
     */
    public final double unitPrice;

    public ComputeSubtotalJob(OrderViewModel viewModel,
                       double unitPrice,
                       Continuation continuation
    ) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.unitPrice = unitPrice;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ComputeSubtotalJob(this.viewModel, this.unitPrice, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The work runs on the fresh copy made by create, not on this instance.
        ComputeSubtotalJob job = (ComputeSubtotalJob) create(value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is ignored; Unit is returned either way.
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Rethrows a failure result passed in on resumption before touching the view model.
        ResultKt.throwOnFailure(object);
        OrderViewModel viewModel = this.viewModel;
        double unitPrice = this.unitPrice;
        MutableLiveData price = viewModel.price;
        Integer quantity = (Integer) viewModel.quantity.getValue();
        // A null quantity stays null instead of becoming zero; for example a quantity of 4 at 1.25
        // gives 5.0.
        Double value = quantity != null ? quantity * unitPrice : null;
        price.setValue(value);
        return Unit.INSTANCE;
    }
}
