/*
 * Drives the delivery agent's screen against the stub: orders are placed and assigned through
 * direct server calls, then the agent signs in, opens the delivery destination and the test works
 * the order rows through their bindings. Three tab buttons switch between open, assigned and
 * delivered orders; tab() learns that a fresh load arrived by watching the view model's areas data
 * change, and showsRows waits for the expected row count with the first row laid out. Tests cover
 * accepting and giving back orders while the agent's credit follows, a suspended agent, rebinding
 * a row, and confirming delivery by PIN for paid orders or by dialog for cash.
 */
package com.ixvinia.ixvinia.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.data.OrderHolder;
import app.databinding.OrderItemBinding;
import com.ixvinia.ixvinia.R;
import com.ixvinia.ixvinia.databinding.FragmentDeliveryBinding;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DeliveryFragmentTest {
    private ShopSession session;
    /**
     * Set by openDeliveries; the helpers below read it, so a test opens the screen before using
     * them.
     */
    private FragmentDeliveryBinding screen;
    private DeliveryFragment fragment;

    @Before
    public void start() throws Exception {
        session = new ShopSession();
    }

    @After
    public void stop() {
        session.close();
    }

    /**
     * openOrders is the row count the opening tab must reach before the test goes on.
     */
    private void openDeliveries(int openOrders) {
        session.signIn(ShopSession.AGENT, "agent123");
        fragment = session.open(R.id.nav_delivery, null);
        screen = fragment.binding;
        showsRows(openOrders);
    }

    /** Presses a tab button and waits for its fresh load. */
    private void tab(View button, int rows) {
        // The value is compared by reference, so any newly posted object ends the wait, even one
        // equal in content; a click that posts no new value would time out.
        Object before = fragment.getDeliveryViewModel().getAreasLiveData().getValue();
        button.performClick();
        session.waitFor(() -> fragment.getDeliveryViewModel().getAreasLiveData().getValue() != before);
        showsRows(rows);
    }

    private void showsRows(int count) {
        RecyclerView list = screen.ordersRecyclerView;
        // With zero rows there is no holder at position 0, hence the shortcut; otherwise the first
        // row must be laid out so that row(0) can read it.
        session.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count
                && (count == 0 || list.findViewHolderForAdapterPosition(0) != null));
    }

    private OrderItemBinding row(int position) {
        // findViewHolderForAdapterPosition returns only holders of rows that are currently laid
        // out.
        return ((OrderHolder) screen.ordersRecyclerView.findViewHolderForAdapterPosition(position)).binding;
    }

    private void assign(int orderNo) throws Exception {
        // Assigns the order to the agent on the server with credit=0, without going through the
        // accept button.
        session.call("updateOrder", "orderNo=" + orderNo + "&assignedTo=" + ShopSession.AGENT + "&credit=0&username=" + ShopSession.AGENT);
    }

    @Test
    public void openOrdersShowOnOpening() throws Exception {
        int orderNo = session.placeOrder("COD");
        // The second order is assigned, so the open tab lists only the first one.
        assign(session.placeOrder("COD"));
        openDeliveries(1);
        assertEquals("Order No: " + orderNo, row(0).tvOrderNo.getText().toString());
        assertEquals(View.VISIBLE, row(0).btnAcceptOrder.getVisibility());
        assertEquals(View.GONE, row(0).btnConfirmDelivery.getVisibility());
        assertEquals(View.GONE, screen.agentDeliveryCompleteConstraint.getVisibility());
    }

    @Test
    public void eachTabButtonShowsItsOrders() throws Exception {
        session.placeOrder("COD");
        int assigned = session.placeOrder("COD");
        int delivered = session.placeOrder("COD");
        assign(assigned);
        assign(delivered);
        // Confirms the third order on the server with a 30 agent charge and a 1450 cash amount, so
        // it shows under the delivered tab.
        session.call("confirmDelivery", "orderNo=" + delivered + "&username=" + ShopSession.AGENT
                + "&agentCharge=30&codAmount=1450&officeCharge=0&deliveredBy=" + ShopSession.AGENT);
        openDeliveries(1);
        tab(screen.btnAgentAssignedOrder, 1);
        assertEquals("Order No: " + assigned, row(0).tvOrderNo.getText().toString());
        assertEquals(View.VISIBLE, row(0).btnCancelDelivery.getVisibility());
        tab(screen.btnAgentDeliveredOrder, 1);
        assertEquals(String.valueOf(delivered), row(0).tvDeliveredOrderNo.getText().toString());
        assertEquals(View.VISIBLE, row(0).agentDeliveredOrderConstraint.getVisibility());
        // The delivery-complete panel shows only on the delivered tab and hides again on the open
        // tab.
        assertEquals(View.VISIBLE, screen.agentDeliveryCompleteConstraint.getVisibility());
        tab(screen.btnAgentOrder, 1);
        assertEquals(View.GONE, screen.agentDeliveryCompleteConstraint.getVisibility());
    }

    @Test
    public void aSuspendedAgentIsWarnedAndGetsNoOrders() throws Exception {
        session.placeOrder("COD");
        session.signIn(ShopSession.AGENT, "agent123");
        Bundle args = new Bundle();
        args.putString("accountStatus", "suspended");
        args.putString("userId", ShopSession.AGENT);
        // The suspended status and user id come in as arguments; the screen toasts a warning and
        // sets no adapter, although an open order exists.
        fragment = session.open(R.id.nav_delivery, args);
        assertEquals("Your account is suspended until you finish the pending orders' delivery.", ShadowToast.getTextOfLatestToast());
        assertNull(fragment.binding.ordersRecyclerView.getAdapter());
    }

    @Test
    public void anAcceptedOrderCanBeGivenBack() throws Exception {
        int orderNo = session.placeOrder("COD");
        openDeliveries(1);
        row(0).btnAcceptOrder.performClick();
        session.waitFor(() -> row(0).doneLayout.getVisibility() == View.VISIBLE);
        // orderField returns the stored JSON text, so a string keeps its quotes.
        assertEquals("\"" + ShopSession.AGENT + "\"", session.orderField(orderNo, "assignedTo"));
        // 1450 is the totalPrice every placeOrder sends, so accepting adds one order's price to
        // the agent's credit, and giving it back below returns the credit to 0.
        session.waitForUser(agent -> agent.getCredit() == 1450.0);
        tab(screen.btnAgentAssignedOrder, 1);
        row(0).btnCancelDelivery.performClick();
        // Giving back needs a YES in the dialog; afterwards assignedTo is absent or null on the
        // server, which orderField reads as "null".
        session.answerDialog(DialogInterface.BUTTON_POSITIVE);
        session.waitFor(() -> row(0).doneLayout.getVisibility() == View.VISIBLE);
        assertEquals("null", session.orderField(orderNo, "assignedTo"));
        session.waitForUser(agent -> agent.getCredit() == 0.0);
    }

    @Test
    public void anOrderTheCustomerCancelledIsGivenBack() throws Exception {
        int orderNo = session.placeOrder("COD");
        // Assigned directly with credit 1450 and then cancelled by the customer, so the open tab
        // shows nothing and the assigned tab shows the order as cancelled.
        session.call("updateOrder", "orderNo=" + orderNo + "&assignedTo=" + ShopSession.AGENT + "&credit=1450&username=" + ShopSession.AGENT);
        session.call("cancelOrder", "orderNo=" + orderNo);
        openDeliveries(0);
        tab(screen.btnAgentAssignedOrder, 1);
        assertEquals("ORDER CANCELLED", row(0).tvOrderStatus.getText().toString());
        session.waitForUser(agent -> agent.getCredit() == 1450.0);
        row(0).btnCancelDelivery.performClick();
        session.answerDialog(DialogInterface.BUTTON_POSITIVE);
        session.waitForUser(agent -> agent.getCredit() == 0.0);
        // After giving it back, the assigned tab reloads with no rows.
        tab(screen.btnAgentAssignedOrder, 0);
    }

    @Test
    public void aRowReboundToAnotherOrderShowsThatOrder() throws Exception {
        // One cancelled and one paid order, both assigned; their row order is not assumed, so at
        // is found from the order number.
        int cancelled = session.placeOrder("COD");
        assign(cancelled);
        session.call("cancelOrder", "orderNo=" + cancelled);
        assign(session.placeOrder("online"));
        openDeliveries(0);
        tab(screen.btnAgentAssignedOrder, 2);
        int at = row(0).tvOrderNo.getText().toString().equals("Order No: " + cancelled) ? 0 : 1;
        OrderHolder holder = (OrderHolder) screen.ordersRecyclerView.findViewHolderForAdapterPosition(at);
        assertEquals("ORDER CANCELLED", holder.binding.tvOrderStatus.getText().toString());
        // Observer count on the auth result before rebinding, compared after.
        int observers = ShopSession.observers(session.auth().getAuthResult());
        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = screen.ordersRecyclerView.getAdapter();
        // The cancelled row's holder is bound twice to the other order: its status must clear, the
        // address must not stay red, and repeated binds must leave the auth result's observer
        // count unchanged.
        adapter.onBindViewHolder(holder, 1 - at);
        adapter.onBindViewHolder(holder, 1 - at);
        assertEquals("", holder.binding.tvOrderStatus.getText().toString());
        assertNotEquals(Color.RED, holder.binding.tvAddress.getCurrentTextColor());
        assertEquals(observers, ShopSession.observers(session.auth().getAuthResult()));
    }

    @Test
    public void thePinConfirmsAPaidDelivery() throws Exception {
        int orderNo = session.placeOrder("online");
        assign(orderNo);
        // The delivery PIN as the stub stores it for this order.
        String pin = session.orderField(orderNo, "otp");
        openDeliveries(0);
        tab(screen.btnAgentAssignedOrder, 1);
        // The confirm button stays disabled until a PIN is typed.
        assertFalse(row(0).btnConfirmDelivery.isEnabled());
        row(0).edtAgentOTP.setText(pin);
        assertTrue(row(0).btnConfirmDelivery.isEnabled());
        row(0).btnConfirmDelivery.performClick();
        session.waitFor(() -> row(0).doneLayout.getVisibility() == View.VISIBLE);
        assertEquals("\"Delivered\"", session.orderField(orderNo, "deliveryStatus"));
        // The balance is compared exactly as a double, so it must match to the last digit.
        session.waitForUser(agent -> agent.getBalance() == 5030.0);
    }

    @Test
    public void aWrongPinIsRefused() throws Exception {
        int orderNo = session.placeOrder("online");
        assign(orderNo);
        String pin = session.orderField(orderNo, "otp");
        openDeliveries(0);
        tab(screen.btnAgentAssignedOrder, 1);
        // Six characters, but not a six-digit PIN: refused here, and the button stays usable.
        row(0).edtAgentOTP.setText("012345");
        row(0).btnConfirmDelivery.performClick();
        assertEquals("Please enter a 6-digit Delivery PIN number", ShadowToast.getTextOfLatestToast());
        assertTrue(row(0).btnConfirmDelivery.isEnabled());
        // Chooses a six-digit value that cannot equal the real PIN, so the server refuses it and
        // the order stays Pending.
        row(0).edtAgentOTP.setText(pin.equals("123456") ? "654321" : "123456");
        row(0).btnConfirmDelivery.performClick();
        session.waitFor(() -> "Wrong delivery PIN".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("\"Pending\"", session.orderField(orderNo, "deliveryStatus"));
    }

    @Test
    public void aCashDeliveryIsConfirmedInItsDialog() throws Exception {
        int orderNo = session.placeOrder("COD");
        assign(orderNo);
        openDeliveries(0);
        tab(screen.btnAgentAssignedOrder, 1);
        row(0).btnConfirmDelivery.performClick();
        // NO leaves the order pending and the button usable; the YES that follows delivers it.
        session.answerDialog(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(row(0).btnConfirmDelivery.isEnabled());
        assertEquals("\"Pending\"", session.orderField(orderNo, "deliveryStatus"));
        row(0).btnConfirmDelivery.performClick();
        session.answerDialog(DialogInterface.BUTTON_POSITIVE);
        session.waitFor(() -> row(0).doneLayout.getVisibility() == View.VISIBLE);
        assertEquals("\"Delivered\"", session.orderField(orderNo, "deliveryStatus"));
        session.waitForUser(agent -> agent.getBalance() == 5030.0);
    }
}
