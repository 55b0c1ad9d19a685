/*
 * Binds a list of orders to rows for either an agent or a customer view, chosen by the flags given
 * at construction. Each bind registers an auth-result observer whose handler fills shared
 * reference holders, derives office, agent and cash-on-delivery amounts from the account type held
 * in distId, and passes the same holders to the accept, cancel and confirm click listeners. Three
 * position sets, kept for the adapter's lifetime, decide which of those buttons are disabled on
 * each bind, and every bind resets the row's visibilities and texts so recycled rows show no stale
 * agent state.
 */
package app.data;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvinia.ixvinia.R;
import com.ixvinia.ixvinia.data.model.Order;

import java.util.LinkedHashSet;
import java.util.List;

import app.auth.AuthViewModel;
import app.navigation.ResultHandler;
import app.user.handlers.UserViewModel;
import app.databinding.OrderItemBinding;
import kotlin.jvm.internal.Ref;
import observers.FunctionWrapper;
import watchers.TextWatcher2;

public final class OrdersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference; getItemCount and onBindViewHolder read it directly, so a change to this
     * list needs a matching RecyclerView notify call.
     */
    public final List<Order> orders;
    /**
     * showAgentButtons shows the accept button, isAgent picks the agent layout and billing text,
     * and isDelivered picks the delivered summary over the active-order section.
     */
    public final boolean showAgentButtons, isAgent, isDelivered;
    public final LifecycleOwner lifecycleOwner;
    public final UserViewModel userViewModel;
    public final AuthViewModel loginViewModel;

    /**
     * Adapter positions whose accept, cancel and confirm buttons are disabled on bind, in that
     * order; they are keyed by position, not by order number.
     */
    public final LinkedHashSet<Integer> disabledPositionsA = new LinkedHashSet<>();
    public final LinkedHashSet<Integer> disabledPositionsB = new LinkedHashSet<>();
    public final LinkedHashSet<Integer> disabledPositionsC = new LinkedHashSet<>();

    public OrdersAdapter(final List<Order> orders,
                         final boolean showAgentButtons,
                         final boolean isAgent,
                         final boolean isDelivered,
                         final LifecycleOwner lifecycleOwner,
                         final UserViewModel userViewModel,
                         final AuthViewModel loginViewModel) {

        this.orders = orders;
        this.showAgentButtons = showAgentButtons;
        this.isAgent = isAgent;
        this.isDelivered = isDelivered;
        this.lifecycleOwner = lifecycleOwner;
        this.userViewModel = userViewModel;
        this.loginViewModel = loginViewModel;
    }

    /**
     * Shows the message as a long-duration toast on the given context.
     */
    public static void showToast(final Context context, final String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final OrderHolder orderHolder = (OrderHolder) holder;
        final Order order = orders.get(position);
        final int orderNo = order.getOrderNo();

        // Ref holders start at 0.0 or null and are shared with the observer's handler and the
        // click listeners, so all of them read and write the same values.
        final Ref.DoubleRef officeCharge = new Ref.DoubleRef(), agentCharge = new Ref.DoubleRef(), codAmount = new Ref.DoubleRef()
                , agentCredit = new Ref.DoubleRef(), agentWalletAmount = new Ref.DoubleRef(), newCredit = new Ref.DoubleRef()
                , userCredit = new Ref.DoubleRef();
        final String paymentType = order.getPaymentType(), orderStatus = order.getOrderStatus();
        final Ref.ObjectRef customerId = new Ref.ObjectRef(), distId = new Ref.ObjectRef(), userName = new Ref.ObjectRef();

        // The handler receives customerId, distId, userCredit, agentWalletAmount and userName. The
        // charge calculation below uses whatever they hold at that point.
        // A rebound holder drops the observer of its earlier bind, so each row keeps one.
        if (orderHolder.authObserver != null) loginViewModel.getAuthResult().removeObserver(orderHolder.authObserver);
        loginViewModel.getAuthResult().observe(lifecycleOwner, orderHolder.authObserver = new FunctionWrapper(3, new ResultHandler(
                customerId, distId, userCredit, agentWalletAmount, userName, 1
        )));

        // If distId is still null, or holds any type not listed below, the switch is skipped and
        // every charge stays at 0.0.
        final String accountType = (String) distId.element;
        if(accountType != null) {
            switch (accountType) {
                // Merchant example: an online order with total price 500, office charge 50 and
                // wallet 100 gives agent charge 450, agent credit 150 and new credit 50; the same
                // order paid "COD" gives agent charge 0.
                case "Merchant":
//                    Merchant
                    officeCharge.element = order.getOfficeCharge();
                    codAmount.element = 0;
                    agentCharge.element = ("COD".equals(order.getPaymentType()))
                            ? 0 : (order.getTotalPrice() - order.getOfficeCharge());
                    agentCredit.element = agentWalletAmount.element + officeCharge.element;
                    newCredit.element = officeCharge.element;
                    break;

                // Trial accounts pay no office charge and add nothing to the wallet: total paid
                // 300 with cash back 20 gives agent charge 280, and agent credit equals the wallet
                // amount.
                case "Trial":
                    officeCharge.element = 0;
                    codAmount.element = 0;
                    agentCharge.element = ("COD".equals(order.getPaymentType()))
                            ? 0 : (order.getTotalPaid() - order.getCashBack());
                    agentCredit.element = agentWalletAmount.element + codAmount.element;
                    newCredit.element = codAmount.element;
                    break;

                // Both distributor types collect the full price on "COD" orders: total price 500
                // with wallet 100 gives cod amount 500, agent credit 600 and new credit 500. The
                // agent charge is DCC1 for local and DCC2 for divisional distributors, or 0 when
                // that value is null.
                case "Local Distributor":
                case "Divisional Distributor":
                    officeCharge.element = 0;
                    codAmount.element = ("COD".equals(order.getPaymentType()))
                            ? order.getTotalPrice() : 0;
                    agentCharge.element = (!accountType.equals("Divisional Distributor"))
                            ? (order.getAgentDCC1() != null ? order.getAgentDCC1() : 0)
                            : (order.getAgentDCC2() != null ? order.getAgentDCC2() : 0);
                    agentCredit.element = agentWalletAmount.element + codAmount.element;
                    newCredit.element = codAmount.element;
                    break;

                default:
                    break;
            }
        }

        final boolean _1, _2, _3;
        _1 = disabledPositionsA.contains(position);
        _2 = disabledPositionsB.contains(position);
        _3 = disabledPositionsC.contains(position);

        // A position in a set disables the matching button; confirm is also hidden for agents when
        // disabled, and always hidden for non-agents.
        orderHolder.binding.btnAcceptOrder.setEnabled(!_1);
        orderHolder.binding.btnCancelDelivery.setEnabled(!_2);
        orderHolder.binding.btnConfirmDelivery.setEnabled(!_3);
        orderHolder.binding.btnConfirmDelivery.setVisibility((isAgent) && (!_3) ? View.VISIBLE : View.GONE);

//        Common For Both
        orderHolder.binding.tvOrderNo.setText("Order No: " + orderNo);
        orderHolder.binding.tvOrderDate.setText("Order Date: " + order.getOrderDate());
        orderHolder.binding.tvTotalQuantity.setText(String.valueOf(order.getTotalQuantity()));
        orderHolder.binding.tvExchangeQuantity.setText(order.getProductExchangeQuantity());
        orderHolder.binding.tvProductName.setText("Product: " + order.getProductName());
        // The customer section is always hidden and the agent delivery section always shown,
        // whichever flags are set.
        orderHolder.binding.userOrderConstraintLayout.setVisibility(View.GONE);
        
        orderHolder.binding.agentDeliveryConstraint.setVisibility(View.VISIBLE);
        
        orderHolder.binding.btnAcceptOrder.setVisibility(showAgentButtons ? View.VISIBLE : View.GONE);

        if(isAgent) {
            orderHolder.binding.btnCancelDelivery.setVisibility(View.VISIBLE);
            orderHolder.binding.btnConfirmDelivery.setVisibility(_3 ? View.GONE : View.VISIBLE);
            orderHolder.binding.tVCODAgent.setVisibility(View.VISIBLE);
            // Only the exact string "online" takes the paid branch; any other value, including
            // null, is billed as cash on delivery and hides the OTP field.
            if ("online".equals(paymentType)) {
                orderHolder.binding.edtAgentOTP.setVisibility(View.VISIBLE);
                // For online orders the confirm button starts disabled on every bind, even when
                // its position is not in the confirm set.
                orderHolder.binding.btnConfirmDelivery.setEnabled(false);
                // The paid bill excludes the office charge: total paid 500 with office charge 50
                // shows a bill of 450.
                orderHolder.binding.tVCODAgent.setText("Bill: ৳" + (order.getTotalPaid() - order.getOfficeCharge()) + " (Paid)");
                // tvOrderNo is never recoloured, so it holds the row's plain text colour.
                orderHolder.binding.tVCODAgent.setTextColor(orderHolder.binding.tvOrderNo.getTextColors());
            } else {
                orderHolder.binding.tVCODAgent.setText("Bill: ৳" + order.getTotalPrice() + " (Cash on Delivery)");
                orderHolder.binding.edtAgentOTP.setVisibility(View.GONE);
                orderHolder.binding.tVCODAgent.setTextColor(Color.RED);
            }

            // A cancelled order hides the OTP field and confirm button and replaces the address
            // with a red notice, overriding the payment branch above.
            if ("cancel".equals(orderStatus)) {
                orderHolder.binding.tvOrderStatus.setText("ORDER CANCELLED");
                orderHolder.binding.tvOrderStatus.setTextColor(Color.RED);
                orderHolder.binding.edtAgentOTP.setVisibility(View.GONE);
                orderHolder.binding.btnConfirmDelivery.setVisibility(View.GONE);
                orderHolder.binding.tvAddress.setText("This Order is cancelled by the customer. You can remove this order from the delivery list. Your account will not be blocked for removing this Order.");
                orderHolder.binding.tvAddress.setTextColor(Color.RED);
            }
            else {
                // A recycled row may still show a cancelled order's label and red address.
                orderHolder.binding.tvOrderStatus.setText("");
                orderHolder.binding.tvAddress.setTextColor(orderHolder.binding.tvOrderNo.getTextColors());
                orderHolder.binding.tvAddress.setText(
                        orderHolder.itemView.getContext().getString(R.string.formatted_address
                                , order.getRecipientName()
                                , order.getHouseRoadNo()
                                , order.getVillage()
                                , order.getPoliceStation()
                                , order.getDistrict()
                                , order.getMobileNo()
                                , order.getNote()));
            }
        }
        else {
            // Outside the agent view only village, police station and district are shown; name,
            // house or road number, mobile number and note appear as "NA".
            orderHolder.binding.tvAddress.setText(
                    orderHolder.itemView.getContext().getString(R.string.formatted_address
                            , "NA"
                            , "NA"
                            , order.getVillage()
                            , order.getPoliceStation()
                            , order.getDistrict()
                            , "NA"
                            , "NA"));
        }
        if (isDelivered) {
            orderHolder.binding.agentDeliveredOrderConstraint.setVisibility(View.VISIBLE);
            orderHolder.binding.orderMutualConstraint.setVisibility(View.GONE);
        }
        else {
            orderHolder.binding.agentDeliveredOrderConstraint.setVisibility(View.GONE);
            orderHolder.binding.orderMutualConstraint.setVisibility(View.VISIBLE);
        }
        orderHolder.binding.tvDeliveryDate.setText(order.getDeliveryDate());
        orderHolder.binding.tvDeliveredOrderNo.setText(String.valueOf(order.getOrderNo()));
        // Doubles print with a decimal part, so a cod amount of 500 shows as "500.0"; these texts
        // hold the values at bind time and are not refreshed if the holders change later.
        orderHolder.binding.tvCodAmount.setText(String.valueOf(codAmount.element));
        orderHolder.binding.tvOfficeCharge.setText(String.valueOf(officeCharge.element));
        orderHolder.binding.tvAgentCharge.setText(String.valueOf(agentCharge.element));
        orderHolder.binding.tvAgentBalance.setText(String.valueOf(order.getAgentBalance()));

        // The listeners get the holder objects themselves, so they see any later change to the .element
        // fields rather than a copy taken now.
        orderHolder.binding.btnConfirmDelivery.setOnClickListener(new OrderClickListener(this, orderHolder.binding, orderHolder.binding.loadingDeliveryConfirmation, paymentType, orderHolder, orderNo, customerId, agentCharge, codAmount, officeCharge));

        // Accept receives the credit holders and order status, while cancel below receives only
        // newCredit and customerId besides the row references.
        orderHolder.binding.btnAcceptOrder.setOnClickListener(new OrderClickListener(userName, this, orderHolder, userCredit, agentCredit, orderHolder.binding, orderNo, customerId, newCredit, orderStatus));

        orderHolder.binding.btnCancelDelivery.setOnClickListener(new CancelDeliveryClickListener(orderNo, orderHolder, this, orderHolder.binding, orderStatus, newCredit, customerId));

        // The row's previous watcher is removed before a new one is added, so the OTP field never
        // accumulates one watcher per bind.
        if (orderHolder.textWatcher != null) orderHolder.binding.edtAgentOTP.removeTextChangedListener(orderHolder.textWatcher);
        orderHolder.textWatcher = new TextWatcher2(1, orderHolder.binding);
        orderHolder.binding.edtAgentOTP.addTextChangedListener(orderHolder.textWatcher);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // viewType is ignored, so every row uses the order item layout and an OrderHolder, which
        // onBindViewHolder casts to.
        return new OrderHolder(OrderItemBinding.inflate(
                LayoutInflater.from(parent.getContext())
                , parent));
    }
}
