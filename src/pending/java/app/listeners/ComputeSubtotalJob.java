package app.listeners;

import androidx.lifecycle.b1_2;
import androidx.lifecycle.g0_2;

import v3.p_2;

public final class ComputeSubtotalJob extends b4.g_2 implements g4.c_2 {
    public final OrderViewModel viewModel;
    public final double unitPrice;

    public ComputeSubtotalJob(OrderViewModel viewModel,
                       double unitPrice,
                       z3.e_2 continuation
    ) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.unitPrice = unitPrice;
    }

    @Override
    public final z3.e_2 f(Object value, z3.e_2 continuation) {
        return new ComputeSubtotalJob(this.viewModel, this.unitPrice, continuation);
    }

    @Override
    public final Object u(Object value, Object continuation) {
        // The work runs on the fresh copy made by f, not on this instance.
        ComputeSubtotalJob job = (ComputeSubtotalJob) f(value, (z3.e_2) continuation);
        p_2 unit = p_2.a;
        job.o(unit);
        return unit;
    }

    @Override
    public final Object o(Object object) {
        b1_2.y(object);
        OrderViewModel viewModel = this.viewModel;
        double unitPrice = this.unitPrice;
        g0_2 price = viewModel.price;
        Integer quantity = (Integer) viewModel.quantity.d();
        // A null quantity yields null, not 0. Example: 4 at 2.5 gives 10.0.
        Double value = quantity != null ? quantity * unitPrice : null;
        price.f(value);
        return p_2.a;
    }
}
