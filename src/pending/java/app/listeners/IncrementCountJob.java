package app.listeners;

import androidx.lifecycle.b1_2;
import androidx.lifecycle.g0_2;

import v3.p_2;

public final class IncrementCountJob extends b4.g_2 implements g4.c_2 {
    public final OrderViewModel viewModel;
    public final double unitPrice;
    public final double shippingFee;

    public IncrementCountJob(OrderViewModel viewModel,
                            double unitPrice,
                            double shippingFee,
                            z3.e_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.unitPrice = unitPrice;
        this.shippingFee = shippingFee;
    }

    @Override
    public final z3.e_2 f(Object value, z3.e_2 continuation) {
        return new IncrementCountJob(this.viewModel, this.unitPrice, this.shippingFee, continuation);
    }

    @Override
    public final Object u(Object value, Object continuation) {
        // The work runs on the fresh copy made by f, not on this instance.
        IncrementCountJob job = (IncrementCountJob) f(value, (z3.e_2) continuation);
        p_2 unit = p_2.a;
        job.o(unit);
        return unit;
    }

    @Override
    public final Object o(Object object) {
        b1_2.y(object);
        OrderViewModel viewModel = this.viewModel;
        double unitPrice = this.unitPrice;
        double shippingFee = this.shippingFee;
        g0_2 quantity = viewModel.quantity;
        Integer currentCount = ((Integer) viewModel.quantity.d());
        // No upper bound is checked. A null count stays null, and Integer.MAX_VALUE would wrap to
        // Integer.MIN_VALUE.
        Integer newCount = currentCount != null ? currentCount + 1 : null;
        quantity.f(newCount);
        // The fetches run after every increment, unlike the decrement job, which skips them at 0.
        viewModel.fetchBottlePrice(unitPrice);
        viewModel.fetchGasPrice(shippingFee);
        viewModel.fetchAddresses();
        return p_2.a;
    }
}
