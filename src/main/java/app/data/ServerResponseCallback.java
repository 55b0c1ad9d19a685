/*
 * Observer body for server answers about an order row; the row listeners wrap it in
 * FunctionWrapper and observe live data with it. invoke drops null, then handleResponse branches
 * on mode: 0 for the action-button flow and any other value for the delivery and cancel flows. On
 * a "success" status both branches reload the logged-in user, add the row position to one of the
 * adapter's disabled-position collections and show the done layout. Otherwise they toast the
 * server message, re-enable a button and rebind the row.
 */
package app.data;

import android.content.Context;
import android.view.View;

import com.ixvinia.ixvinia.data.model.ServerResponse;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.OrderItemBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ServerResponseCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final int mode;
    public final OrdersAdapter screen;
    public final OrderHolder holder;
    public final OrderItemBinding binding;

    public ServerResponseCallback(OrdersAdapter screen, OrderHolder holder,
                                  OrderItemBinding binding, int mode) {
        // super(1) gives the Lambda an arity of one, matching Function1.
        super(1);
        this.mode = mode;
        this.screen = screen;
        this.holder = holder;
        this.binding = binding;
    }
    public final void handleResponse(ServerResponse serverResponse) {
        OrderItemBinding orderItemBinding;
        orderItemBinding = this.binding;
        OrdersAdapter adapter;
        adapter = this.screen;
        RecyclerView.ViewHolder orderHolder;
        orderHolder = this.holder;
        String noMessage;
        noMessage = null;
        switch (mode) {
            case 0: {
                // serverResponse is null-checked again even though invoke drops null, so
                // handleResponse also copes when called directly.
                String status = serverResponse != null ? serverResponse.getStatus() : null;
                String success;
                success = "success";
                // Only the exact status "success" counts; a null status or any other text takes
                // the failure branch.
                if (Intrinsics.areEqual(status, success)) {
                    adapter.loginViewModel.loadLoggedInUser();

                    int position = orderHolder.getAdapterPosition();
                    // The position is stored before the views change; a holder with no current
                    // position gives RecyclerView.NO_POSITION, -1, which is stored as it is.
                    adapter.disabledPositionsA.add(position);
                    // 8 and 0 are View.GONE and View.VISIBLE: the action button leaves the layout
                    // and the done layout takes its place.
                    orderItemBinding.actionButton.setVisibility(8);

                    orderItemBinding.doneLayout.setVisibility(0);
                } else {
                    String message = serverResponse != null ?
                            serverResponse.getMessage() : noMessage;
                    Context context = orderHolder.itemView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");

                    // Called only to throw when the adapter is null; showToast below is static and
                    // does not use it.
                    adapter.getClass();

                    OrdersAdapter.showToast(context, message);
                    // On failure the action button is usable again, and the row at its current
                    // position is passed to adapter.notifyItemChanged.
                    orderItemBinding.actionButton.setEnabled(true);
                    adapter.notifyItemChanged(orderHolder.getAdapterPosition());
                }
                return;
            }

            default: {
                String status;
                status = serverResponse != null ? serverResponse.getStatus() : null;
                // The delivery flow showed the row's progress bar; any answer ends it
                orderItemBinding.loadingDeliveryConfirmation.setVisibility(View.GONE);

                if (Intrinsics.areEqual(status, "success")) {
                    adapter.loginViewModel.loadLoggedInUser();
                    int position = orderHolder.getAdapterPosition();
                    // Delivery and cancel successes go to disabledPositionsB, which is kept apart
                    // from the action flow's collection.
                    adapter.disabledPositionsB.add(position);
                    int gone = 8;
                    orderItemBinding.deliverButton.setVisibility(gone);
                    orderItemBinding.cancelButton.setVisibility(gone);
                    orderItemBinding.pinInput.setVisibility(gone);
                    orderItemBinding.doneLayout.setVisibility(0);
                } else {
                    // Only deliver is re-enabled here; cancel, which some delivery paths disable,
                    // is not touched in this branch.
                    orderItemBinding.deliverButton.setEnabled(true);
                    String message = serverResponse != null ? serverResponse.getMessage() : noMessage;
                    Context context = orderHolder.itemView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    adapter.getClass();

                    OrdersAdapter.showToast(context, message);
                    int position = orderHolder.getAdapterPosition();
                    adapter.notifyItemChanged(position);
                }
            }
        }
    }

    @Override
    public final Unit invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // The flows clear the live data before a request; that null is not an answer
        if (obj == null) return unit;
        // Both cases make the same call, and handleResponse reads the mode again itself.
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
