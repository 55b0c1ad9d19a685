/*
 * Tests the customer's order list: orders are placed on the stub beforehand, the customer signs in
 * and opens the order destination, and openMyOrders waits until the list holds the expected count
 * with its first row laid out. row scrolls to a position before reading it so that rows off screen
 * get a holder. Tests cover newest-first ordering, cancelling through the dialog, keeping an order
 * on NO, how cancelled and paid orders show, and rebinding a cancelled row to an active order.
 */
package com.ixvinia.ixvinia.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.data.OrderViewHolder;
import app.databinding.OrderItemBinding;
import com.ixvinia.ixvinia.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OrderFragmentTest {
    private ShopSession session;
    /**
     * Set by openMyOrders; row reads it.
     */
    private RecyclerView list;

    @Before
    public void start() throws Exception {
        session = new ShopSession();
    }

    @After
    public void stop() {
        session.close();
    }

    private void openMyOrders(int count) {
        session.signIn(ShopSession.CUSTOMER, "customer123");
        OrderFragment fragment = session.open(R.id.nav_order, null);
        list = fragment.get_binding().ordersRecyclerView;
        // Unlike the delivery test's wait, this one needs a holder at position 0, so count must be
        // at least 1 or the wait times out.
        session.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count
                && list.findViewHolderForAdapterPosition(0) != null);
    }

    private OrderItemBinding row(int position) {
        // Scrolling and then running the looper lays out the row, so its holder exists to be
        // found.
        list.scrollToPosition(position);
        session.idle();
        return ((OrderViewHolder) list.findViewHolderForAdapterPosition(position)).binding;
    }

    @Test
    public void myOrdersShowNewestFirst() throws Exception {
        int first = session.placeOrder("COD");
        int second = session.placeOrder("COD");
        int third = session.placeOrder("online");
        openMyOrders(3);
        assertEquals("Order No: " + third, row(0).orderNo.getText().toString());
        assertEquals("Order No: " + second, row(1).orderNo.getText().toString());
        assertEquals("Order No: " + first, row(2).orderNo.getText().toString());
        assertEquals(View.GONE, row(0).agentDeliveryConstraint.getVisibility());
    }

    @Test
    public void yesCancelsMyOrderOnTheServer() throws Exception {
        int orderNo = session.placeOrder("COD");
        openMyOrders(1);
        row(0).btnOrderCancel.performClick();
        // The button is disabled as soon as it is pressed, before the dialog is answered, and it
        // stays disabled after YES.
        assertFalse(row(0).btnOrderCancel.isEnabled());
        session.answerDialog(DialogInterface.BUTTON_POSITIVE);
        session.waitFor(() -> "Order cancelled".equals(ShadowToast.getTextOfLatestToast()));
        // A cancelled order's status is stored as "cancel"; an untouched one as "active".
        assertEquals("\"cancel\"", session.orderField(orderNo, "orderStatus"));
        assertFalse(row(0).btnOrderCancel.isEnabled());
        assertEquals("Order Cancelled", row(0).btnOrderCancel.getText().toString());
    }

    @Test
    public void noKeepsMyOrderAndItsButton() throws Exception {
        int orderNo = session.placeOrder("COD");
        openMyOrders(1);
        row(0).btnOrderCancel.performClick();
        session.answerDialog(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(row(0).btnOrderCancel.isEnabled());
        assertEquals("\"active\"", session.orderField(orderNo, "orderStatus"));
    }

    @Test
    public void aCancelledOrderShowsSoAndAPaidOneHasNoCancelButton() throws Exception {
        int cancelled = session.placeOrder("COD");
        session.call("cancelOrder", "orderNo=" + cancelled);
        session.placeOrder("online");
        openMyOrders(2);
        // The newest order, paid online, has no cancel button at all; the older, cancelled one
        // shows a disabled Order Cancelled button.
        assertEquals(View.GONE, row(0).btnOrderCancel.getVisibility());
        assertFalse(row(1).btnOrderCancel.isEnabled());
        assertEquals("Order Cancelled", row(1).btnOrderCancel.getText().toString());
    }

    @Test
    public void aCancelledOrdersRowReboundToAnActiveOneCanCancelIt() throws Exception {
        // The cancelled order is placed first, so with newest first it sits in row 1.
        session.call("cancelOrder", "orderNo=" + session.placeOrder("COD"));
        session.placeOrder("COD");
        openMyOrders(2);
        OrderItemBinding cancelledRow = row(1);
        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        // Binding the cancelled row's holder to the active order must restore the label, the
        // enabled state and a colour other than red.
        adapter.onBindViewHolder(list.findViewHolderForAdapterPosition(1), 0);
        assertEquals("Cancel order", cancelledRow.btnOrderCancel.getText().toString());
        assertTrue(cancelledRow.btnOrderCancel.isEnabled());
        assertNotEquals(Color.RED, cancelledRow.btnOrderCancel.getCurrentTextColor());
    }
}
