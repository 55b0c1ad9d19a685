package app.listeners;

import androidx.lifecycle.b1_2;
import androidx.lifecycle.g0_2;

import java.util.Objects;

import v3.p_2;

public final class RecalculateTotalJob extends b4.g_2 implements g4.c_2 {
    public final OrderViewModel viewModel;
    public final double unitPrice;

    public RecalculateTotalJob(OrderViewModel viewModel,
                        double unitPrice,
                        z3.e_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.unitPrice = unitPrice;
    }

    @Override
    public final z3.e_2 f(Object value, z3.e_2 continuation) {
        return new RecalculateTotalJob(this.viewModel, this.unitPrice, continuation);
    }

    @Override
    public final Object u(Object value, Object continuation) {
        // The work runs on the fresh copy made by f, not on this instance.
        RecalculateTotalJob job = (RecalculateTotalJob) f(value, (z3.e_2) continuation);
        p_2 unit = p_2.a;
        job.o(unit);
        return unit;
    }

    @Override
    public final Object o(Object object) {
        b1_2.y(object);
        OrderViewModel viewModel = this.viewModel;
        double unitPrice = this.unitPrice;
        Integer bottleCount = (Integer) viewModel.bottleCount.d();
        Objects.requireNonNull(bottleCount);
        Integer itemCount = (Integer) viewModel.quantity.d();
        // Both counts must be non-null. Either null throws before anything is written.
        Objects.requireNonNull(itemCount);
        Integer count = bottleCount + itemCount;
        // totalPrice receives the summed count, not a price.
        viewModel.totalPrice.f(count);
        g0_2 data = viewModel.bottlePrice;
        // Example: 2 bottles plus 3 items at 10.0 gives a count of 5 and 50.0.
        double total = count * unitPrice;
        data.f(total);
        return p_2.a;
    }
}
