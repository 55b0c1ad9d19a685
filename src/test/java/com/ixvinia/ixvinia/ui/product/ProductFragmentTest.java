/*
 * Exercises the product screen of a real MainActivity against a fresh stub server for each test.
 * It covers prices and totals, payment choices, the address form with its cascading lists, and
 * placing orders by cash on delivery, main balance or online payment. The start method gives the
 * app an internet-capable network, clears any stored user and builds the activity. open then waits
 * for the catalogue and cart, selects the first product, navigates to the screen and keeps the
 * fragment and its binding in fields. Tests that pay from the account call signIn first, and call
 * reads the stub's records to check what was really placed.
 */
package com.ixvinia.ixvinia.ui.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.widget.Filterable;
import android.widget.ListAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import app.auth.AuthViewModel;
import app.auth.LoggedInUserHolder;
import app.data.AuthRepository;
import app.databinding.ProductFragmentBinding;
import app.listeners.OrderViewModel;
import com.ixvinia.ixvinia.MainActivity;
import com.ixvinia.ixvinia.R;
import com.ixvinia.ixvinia.data.model.Product;
import com.ixvinia.ixvinia.ui.user.ShopSession;
import java.io.IOException;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;
import stub.ShopServer;

/** The product screen in MainActivity against the stub server, with "LPG 12 kg" chosen on Home. */
@RunWith(RobolectricTestRunner.class)
public class ProductFragmentTest {
    private static final String CUSTOMER = "customer@shop.test";

    private ShopServer server;
    private MainActivity main;
    private ProductFragment fragment;
    private ProductFragmentBinding b;

    @Before
    public void start() throws Exception {
        server = ShopServer.start();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Installs a new capabilities object with internet for the active network, so the app's
        // connectivity check passes.
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        // signed out: no user kept from an earlier test
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> new AuthRepository(RuntimeEnvironment.getApplication()).clearUser(c));
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void showsTheChosenProductWithItsPricesAndDeliveryCharge() {
        open();
        assertEquals("LPG 12 kg", b.productNameText.getText().toString());
        assertEquals("1", b.txtVNewQty.getText().toString());
        // One new unit at 1400 plus a delivery charge of 50 gives the total of 1450.
        assertEquals("৳ 1400.00", b.txtVNewPriceTotal.getText().toString());
        assertEquals("Delivery Charge ৳ 50.00", b.txtVDeliveryChargeTotal.getText().toString());
        assertEquals("৳ 1450.00", b.txtVTotalPrice.getText().toString());
        assertTrue(b.btnOrder.isEnabled());
    }

    @Test
    public void plusAndMinusMoveTheQuantitiesLinePricesAndTotal() {
        open();
        b.btnIncreaseNewQty.performClick();
        b.btnIncreaseExchangeQty.performClick();
        assertEquals("2", b.txtVNewQty.getText().toString());
        assertEquals("৳ 2800.00", b.txtVNewPriceTotal.getText().toString());
        assertEquals("1", b.txtVExchangeQty.getText().toString());
        assertEquals("Exchange price: ৳ 2500.00", b.txtVExchangePriceTotal.getText().toString());
        assertEquals("৳ 5450.00", b.txtVTotalPrice.getText().toString()); // 2800 + 2500 + 3 x 50
        // The exchange quantity is decreased twice from 1 but shows 0, so it stops at zero. The
        // new quantity goes from 2 to 1, and the total returns to 1400 + 50 = 1450.
        b.btnDcreaseExchangeQty.performClick();
        b.btnDcreaseExchangeQty.performClick();
        b.btnDcreaseNewQty.performClick();
        assertEquals("0", b.txtVExchangeQty.getText().toString());
        assertEquals("1", b.txtVNewQty.getText().toString());
        assertEquals("৳ 1450.00", b.txtVTotalPrice.getText().toString());
    }

    @Test
    public void paymentMethodsShowOrHideTheFingCashFields() {
        open();
        b.btnCODPayment.performClick();
        assertEquals(View.GONE, b.fingcashLayout.getVisibility());
        assertEquals("CONFIRM ORDER", b.btnOrder.getText().toString());
        b.btnFingcashOnlinePayment.performClick();
        assertEquals(View.VISIBLE, b.fingcashLayout.getVisibility());
        assertFalse(b.btnCODPayment.isChecked());
        // The other wallet option refuses itself: it shows a toast and its button is left
        // unchecked.
        b.btnBikash.performClick();
        assertFalse(b.btnBikash.isChecked());
        assertEquals("Bikash is not available now, Try later.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mainBalanceIsTakenWhenItCoversTheTotalAndRefusedWhenShort() {
        signIn();
        open();
        b.btnPayMainBalance.performClick(); // 1450 of 2000
        assertTrue(b.btnPayMainBalance.isChecked());
        b.btnIncreaseNewQty.performClick(); // 2900
        // At two new units the total is 2800 + 2 × 50 = 2900, which is over the balance of 2000.
        // The choice is refused and cash on delivery is checked instead.
        b.btnPayMainBalance.performClick();
        assertEquals("Your main balance is too low for this order", ShadowToast.getTextOfLatestToast());
        assertFalse(b.btnPayMainBalance.isChecked());
        assertTrue(b.btnCODPayment.isChecked());
    }

    @Test
    public void rewardPointsAreRefusedWhenShort() {
        signIn();
        open();
        b.btnPayReward.performClick(); // 100 points for 1450
        assertEquals("You do not have enough reward points for this order", ShadowToast.getTextOfLatestToast());
        // A refused payment source falls back to cash on delivery, as with the main balance.
        assertFalse(b.btnPayReward.isChecked());
        assertTrue(b.btnCODPayment.isChecked());
    }

    @Test
    public void theSavedAddressFillsTheForm() throws Exception {
        // The address is saved on the stub before signing in, so the form can only get it from the
        // server.
        call("saveAddress", "userId=" + CUSTOMER + "&name=Rahim&houseRoadNo=House%201&village=Nill"
                + "&policeStation=Gulshan&district=Dhaka&mobileNo=01711000001&note=Gate%202");
        signIn();
        open();
        // The mobile number is awaited first, because the form fills after the address arrives.
        // The other fields are then read as they stand.
        await(() -> b.edtTxtVMobNo.getText().toString().equals("01711000001"));
        assertEquals("Rahim", b.edtTxtVCustomerName.getText().toString());
        assertEquals("Dhaka", b.edtTxtVDist.getText().toString());
        assertEquals("Gulshan", b.edtTxtVPS.getText().toString());
        assertEquals("Gate 2", b.editTextDeliveryNote.getText().toString());
    }

    @Test
    public void policeStationsFollowTheDistrictAndAreasThePoliceStation() {
        open();
        assertTrue(items(b.edtTxtVDist.getAdapter()).contains("Bandarban"));
        // After a district is chosen, the police-station list holds that district's stations and
        // no longer the district names.
        pick(b.edtTxtVDist, "Bagerhat");
        assertTrue(items(b.edtTxtVPS.getAdapter()).contains("Mongla"));
        assertFalse(items(b.edtTxtVPS.getAdapter()).contains("Bandarban"));
        pick(b.edtTxtVPS, "Mongla");
        ((Filterable) b.edtTxtVillageArea.getAdapter()).getFilter().filter(null); // the suggestions as the field shows them
        // Filtering runs on a worker thread and publishes to the main thread. The area list is
        // therefore awaited until it is exactly the one area of the chosen station.
        await(() -> items(b.edtTxtVillageArea.getAdapter()).equals(List.of("Nill")));
    }

    @Test
    public void cashOnDeliveryPlacesTheOrderThenHomeAndMyOrdersReload() throws Exception {
        signIn();
        open();
        fillAddress();
        b.btnCODPayment.performClick();
        b.btnOrder.performClick();
        // Locked while the order is on its way; a reply that beats the click's own suspension is already handled.
        assertTrue(!b.btnOrder.isEnabled() || "Order placed. Order no 1001".equals(ShadowToast.getTextOfLatestToast()));
        await(() -> "Order placed. Order no 1001".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(R.id.nav_home, main.navController.getCurrentDestination().getId());
        String orders = call("customerOrders?customerId=" + CUSTOMER, null);
        assertTrue(orders, orders.contains("\"orderNo\":1001") && orders.contains("\"paymentType\":\"COD\""));
        app.user.handlers.UserViewModel users = new ViewModelProvider(main).get(app.user.handlers.UserViewModel.class);
        // Waits until the activity's UserViewModel publishes a districts list with exactly one
        // entry.
        await(() -> users.getDistrictsLiveData().getValue() instanceof List
                && ((List<?>) users.getDistrictsLiveData().getValue()).size() == 1);
    }

    @Test
    public void mainBalanceOrderIsPaidFromTheBalance() throws Exception {
        signIn();
        open();
        fillAddress();
        b.btnPayMainBalance.performClick();
        b.btnOrder.performClick();
        await(() -> "Order placed. Order no 1001".equals(ShadowToast.getTextOfLatestToast()));
        // The account is read back from the stub, so the balance checked is the server's after the
        // order.
        String account = call("userAccount/loginByPhone", "username=" + CUSTOMER);
        assertTrue(account, account.contains("\"balance\":550.0")); // 2000 - 1400 - 50
    }

    @Test
    public void aShortMobileNumberSendsNothing() {
        open();
        b.btnCODPayment.performClick();
        b.edtTxtVMobNo.setText("0171234");
        // A seven-digit number is refused within the click itself: a toast appears, the button
        // stays enabled and the progress bar stays hidden.
        b.btnOrder.performClick();
        assertEquals("Please enter a mobile number", ShadowToast.getTextOfLatestToast());
        assertTrue(b.btnOrder.isEnabled());
        assertEquals(View.GONE, b.orderProgressBar.getVisibility());
    }

    @Test
    public void payingOnlineSignedOutAsksToLogIn() {
        open();
        fillAddress();
        b.btnFingcashOnlinePayment.performClick();
        b.btnOrder.performClick();
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // android.R.id.button1 is the positive button of the last dialog shown, the one the order
        // button raised. Accepting it goes to the login screen.
        shown.get(shown.size() - 1).findViewById(android.R.id.button1).performClick();
        idle();
        assertEquals(R.id.nav_loginFragment, main.navController.getCurrentDestination().getId());
    }

    @Test
    public void unpaidFingCashShowsTheServersAnswerAndPlacesNothing() throws Exception {
        signIn();
        open();
        payWithFingCash();
        // The stub reports online payments as unpaid unless setFingCashPaid(true) is called. The
        // app shows that answer and places nothing.
        await(() -> "FingCash payment was not completed".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, b.orderProgressBar.getVisibility());
        assertTrue(b.btnOrder.isEnabled());
        // Paying again adds no second observer of the answer.
        int observers = ShopSession.observers(fragment.getProductViewModel().errors);
        // Resetting the toasts makes the second await see a new message rather than the one from
        // the first attempt.
        ShadowToast.reset();
        b.btnOrder.performClick();
        await(() -> "FingCash payment was not completed".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(observers, ShopSession.observers(fragment.getProductViewModel().errors));
        // An empty JSON array means neither attempt left an order on the stub.
        assertEquals("[]", call("customerOrders?customerId=" + CUSTOMER, null));
    }

    @Test
    public void paidFingCashPlacesTheOrder() throws Exception {
        server.setFingCashPaid(true);
        signIn();
        open();
        // A cash-on-delivery try first, refused for its short number, leaves the delivery charge as it was.
        b.btnCODPayment.performClick();
        b.edtTxtVMobNo.setText("0171234");
        b.btnOrder.performClick();
        // The online payment then reuses the same form, with a valid number put back by
        // fillAddress inside payWithFingCash.
        payWithFingCash();
        await(() -> "Payment successful. Order no 1001".equals(ShadowToast.getTextOfLatestToast()));
        String orders = call("customerOrders?customerId=" + CUSTOMER, null);
        // The total of 1450 is one unit plus one delivery charge. The transaction id is the one
        // the stub issued for the payment.
        assertTrue(orders, orders.contains("\"totalPaid\":1450.0") && orders.contains("\"transactionId\":\"FC1001\""));
        assertTrue(orders, orders.contains("\"deliveryCharge\":50.0"));
    }

    private void payWithFingCash() {
        fillAddress();
        b.btnFingcashOnlinePayment.performClick();
        b.fingcashIdInput.setText("01911000000");
        b.fingcashPinInput.setText("1234");
        b.btnOrder.performClick();
    }

    /**
     * Fills every address field the order needs, typing straight into the views without picking
     * from the lists.
     */
    private void fillAddress() {
        b.edtTxtVCustomerName.setText("Rahim");
        b.edtTxtVHRoadNo.setText("House 1");
        b.edtTxtVDist.setText("Dhaka");
        b.edtTxtVPS.setText("Gulshan");
        b.edtTxtVillageArea.setText("Nill");
        b.edtTxtVMobNo.setText("01711000001");
    }

    private void signIn() {
        AuthViewModel auth = new ViewModelProvider(main).get(AuthViewModel.class);
        // Logs in through the activity's AuthViewModel, so the product screen sees the same
        // signed-in user, then waits until the result holds a user.
        auth.login(CUSTOMER, "customer123");
        await(() -> {
            LoggedInUserHolder holder = auth.getAuthResult().getValue();
            return holder != null && holder.user != null;
        });
    }

    /** Chooses "LPG 12 kg" as Home does and opens the product screen. */
    @SuppressWarnings("unchecked")
    private void open() {
        OrderViewModel viewModel = new ViewModelProvider(main).get(OrderViewModel.class);
        // Both the product list and the cart must have arrived before the screen is opened.
        await(() -> viewModel.getProducts().getValue() instanceof List && viewModel.getCartItems().getValue() != null);
        viewModel.selectedProduct.setValue(((List<Product>) viewModel.getProducts().getValue()).get(0));
        // Navigates by the action Home itself defines, as a tap on a product would.
        main.navController.navigate(R.id.action_nav_home_to_nav_productFragment);
        idle();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The nav host's first child is the screen just navigated to; its binding is kept for the
        // tests.
        fragment = (ProductFragment) host.getChildFragmentManager().getFragments().get(0);
        b = fragment.binding;
    }

    private static void pick(android.widget.AutoCompleteTextView field, String item) {
        int position = items(field.getAdapter()).indexOf(item);
        // Passing false sets the text without filtering. The item listener is then called
        // directly, with the item's position as the choice. It receives a null parent, so it must
        // rely only on the position.
        field.setText(item, false);
        field.getOnItemClickListener().onItemClick(null, field, position, position);
    }

    private static List<String> items(ListAdapter adapter) {
        java.util.ArrayList<String> items = new java.util.ArrayList<>();
        // Collects the adapter's current items, which after filtering are only the ones it shows.
        for (int i = 0; i < adapter.getCount(); i++) items.add((String) adapter.getItem(i));
        return items;
    }

    private static void idle() {
        // Advances the looper clock by 20 ms, so tasks posted with short delays run as well, not
        // only those already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** Runs the main looper until the condition holds (server answers arrive on other threads). */
    private static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            // Allows ten seconds of wall time. The condition is checked before the deadline test,
            // so a condition met late still passes.
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Turns an interrupt into a test failure, which keeps await free of checked
                // exceptions.
                throw new AssertionError(e);
            }
        }
    }

    /** A form POST (or GET when form is null) to the stub; returns the JSON text. */
    private String call(String path, String form) throws IOException {
        return ShopSession.call(server, path, form);
    }
}
