package app.listeners;

import androidx.lifecycle.b1_2;
import androidx.lifecycle.g0_2;

import v3.p_2;

public final class SumTotalJob extends b4.g_2 implements g4.c_2 {
    public final OrderViewModel viewModel;

    public SumTotalJob(OrderViewModel viewModel, z3.e_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final z3.e_2 f(Object value, z3.e_2 continuation) {
        return new SumTotalJob(this.viewModel, continuation);
    }

    @Override
    public final Object u(Object value, Object continuation) {
        SumTotalJob job = (SumTotalJob) f(value, (z3.e_2) continuation);
        p_2 unit = p_2.a;
        job.o(unit);
        return unit;
    }

    @Override
    public final Object o(Object object) {
        b1_2.y(object);
        OrderViewModel viewModel = this.viewModel;
        g0_2 data = viewModel.chargePrice;
        Double value = (Double) viewModel.price.d();
        // Only price is null-checked. When it is set, a null bottlePrice or gasPrice throws on
        // unboxing. A null price gives 0.0. Example: 10.0 + 5.0 + 20.0 = 35.0.
        Double total = value != null ? (Double) viewModel.bottlePrice.d() + (Double) viewModel.gasPrice.d() + value : 0.0D;
        data.f(total);
        return p_2.a;
    }
}
