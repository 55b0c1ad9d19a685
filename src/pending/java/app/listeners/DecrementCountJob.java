package app.listeners;

import androidx.lifecycle.b1_2;
import androidx.lifecycle.g0_2;

import java.util.Objects;

import v3.p_2;

public final class DecrementCountJob extends b4.g_2 implements g4.c_2 {
    public final OrderViewModel viewModel;
    public final double unitPrice;
    public final double shippingFee;

    public DecrementCountJob(OrderViewModel viewModel,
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
        // Builds a new job with the same captured prices, bound to the given continuation.
        return new DecrementCountJob(this.viewModel, this.unitPrice, this.shippingFee, continuation);
    }

    @Override
    public final Object u(Object value, Object continuation) {
        // The work runs on the fresh copy made by f, not on this instance.
        DecrementCountJob job = (DecrementCountJob) f(value, (z3.e_2) continuation);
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
        Integer qty = (Integer) viewModel.quantity.d();
        // A null quantity throws here instead of being skipped.
        Objects.requireNonNull(qty);
        // The count stops at 0: at 0 nothing changes and none of the fetches run. Example: 1
        // becomes 0, and a second press leaves 0.
        if (qty > 0) {
            g0_2 quantity = viewModel.quantity;
            Integer currentCount = ((Integer) viewModel.quantity.d());
            Integer newCount = currentCount != null ? currentCount -1 : null;
            quantity.f(newCount);
            viewModel.fetchBottlePrice(unitPrice);
            viewModel.fetchGasPrice(shippingFee);
            viewModel.fetchAddresses();
        }
        return p_2.a;
    }
}
