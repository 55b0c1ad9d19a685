package app.data;

import android.content.Context;

import com.ixvinia.ixvinia.data.model.ServerResponse;

import app.databinding.OrderItemBinding;

/**
 * Result observer for order requests. Mode 0 serves the action-button flow and any other mode
 * serves the delivery and cancel flows.
 */
public final class ServerResponseCallback extends h4.l_2 implements g4.b_2 {
    public final int mode;
    public final OrdersAdapter screen;
    public final OrderHolder holder;
    public final OrderItemBinding binding;

    public ServerResponseCallback(OrdersAdapter screen, OrderHolder holder,
                                  OrderItemBinding binding, int mode) {
        super(1);
        this.mode = mode;
        this.screen = screen;
        this.holder = holder;
        this.binding = binding;
    }
    /**
     * A null response counts as failure and shows a toast with a null message.
     */
    public final void handleResponse(ServerResponse serverResponse) {
        OrderItemBinding orderItemBinding;
        orderItemBinding = this.binding;
        OrdersAdapter adapter;
        adapter = this.screen;
        o1.c1_2 orderHolder;
        orderHolder = this.holder;
        String noMessage;
        noMessage = null;
        switch (mode) {
            case 0: {
                String status = serverResponse != null ? serverResponse.getStatus() : null;
                String success;
                success = "success";
                // Only the status "success" counts; any other status, or none, goes to the failure
                // branch.
                if (v3.f_2.f(status, success)) {
                    adapter.loginViewModel.refresh();

                    int position = orderHolder.c();
                    // The position is recorded in disabledPositionsA before the button is hidden
                    // and the done layout shown (0 is VISIBLE).
                    adapter.disabledPositionsA.add(position);
                    orderItemBinding.actionButton.setVisibility(8);

                    orderItemBinding.doneLayout.setVisibility(0);
                } else {
                    String message = serverResponse != null ?
                            serverResponse.getMessage() : noMessage;
                    Context context = orderHolder.a.getContext();
                    v3.f_2.p("getContext(...)", context);

                    adapter.getClass();

                    OrdersAdapter.showToast(context, message);
                    // On failure the action button is usable again, and the row at its current
                    // position is passed to adapter.d.
                    orderItemBinding.actionButton.setEnabled(true);
                    adapter.d(orderHolder.c());
                }
                return;
            }

            default: {
                String status;
                status = serverResponse != null ? serverResponse.getStatus() : null;

                if (v3.f_2.f(status, "success")) {
                    adapter.loginViewModel.refresh();
                    int position = orderHolder.c();
                    // The position is recorded in disabledPositionsB. Deliver, cancel and the PIN
                    // field are hidden (8 is GONE) and the done layout is shown.
                    adapter.disabledPositionsB.add(position);
                    int gone = 8;
                    orderItemBinding.deliverButton.setVisibility(gone);
                    orderItemBinding.cancelButton.setVisibility(gone);
                    orderItemBinding.pinInput.setVisibility(gone);
                    orderItemBinding.doneLayout.setVisibility(0);
                } else {
                    // On failure only deliver is re-enabled. Cancel stays as the earlier click
                    // left it.
                    orderItemBinding.deliverButton.setEnabled(true);
                    String message = serverResponse != null ? serverResponse.getMessage() : noMessage;
                    Context context = orderHolder.a.getContext();
                    v3.f_2.p("getContext(...)", context);
                    adapter.getClass();

                    OrdersAdapter.showToast(context, message);
                    int position = orderHolder.c();
                    adapter.d(position);
                }
            }
        }
    }

    /**
     * Both modes run handleResponse, which switches on mode itself, and always return the same
     * unit value.
     */
    @Override
    public final Object w(Object obj) {
        v3.p_2 unit = v3.p_2.a;
        switch (mode) {
            case 0:
                handleResponse((ServerResponse) obj);
                return unit;
            default:
                handleResponse((ServerResponse) obj);
                return unit;
        }
    }
}
