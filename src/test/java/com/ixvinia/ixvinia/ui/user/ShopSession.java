/*
 * Shared harness for the user screen tests: the constructor starts a stub ShopServer, makes
 * Robolectric report an internet-capable active network and clears the stored user; signIn builds
 * MainActivity and logs in through AuthViewModel, open navigates to a destination, and the
 * remaining methods run the main looper and query the stub over HTTP. Everything runs on the test
 * thread: idle advances the main looper by 20 ms, and waitFor repeats idle until a condition
 * holds, because server replies arrive on other threads. signIn must come before open, auth and
 * waitForUser, which use activity, and close must come last to stop the server.
 */
package com.ixvinia.ixvinia.ui.user;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import app.auth.AuthViewModel;
import app.auth.LoggedInUserHolder;
import app.data.AuthRepository;
import com.ixvinia.ixvinia.MainActivity;
import com.ixvinia.ixvinia.R;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.TimeoutKt;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import stub.ShopServer;

/** The app signed in against a fresh stub server, for the user screens' tests. */
public final class ShopSession {
    /**
     * Usernames the stub knows; the matching passwords are given where signIn is called.
     */
    static final String CUSTOMER = "customer@shop.test";
    static final String AGENT = "agent@shop.test";

    final ShopServer server;
    /**
     * Both set by signIn and null before it; each signIn replaces them with a new activity.
     */
    MainActivity activity;
    org.robolectric.android.controller.ActivityController<MainActivity> controller;

    ShopSession() throws IOException, InterruptedException {
        server = ShopServer.start();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // Gives the active network the INTERNET capability, so code that checks connectivity
        // through ConnectivityManager finds one.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        // The preferences store outlives a test: sign out whoever an earlier test left signed in.
        AuthRepository repository = new AuthRepository(RuntimeEnvironment.getApplication());
        // Blocks the test thread until clearUser finishes or 5000 ms pass; withTimeoutOrNull
        // returns null on timeout, so a slow clear does not fail the test.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                TimeoutKt.withTimeoutOrNull(5_000, (inner, c) -> repository.clearUser(c), continuation));
    }

    AuthViewModel auth() {
        // A provider scoped to the activity returns the same AuthViewModel on every call while the
        // activity lives, so this is the app's own instance.
        return new ViewModelProvider(activity).get(AuthViewModel.class);
    }

    /** Waits until the signed-in user, as the app last read it from the server, passes the check. */
    void waitForUser(java.util.function.Predicate<com.ixvinia.ixvinia.data.model.LoggedInUser> check) {
        // Keeps polling while no result has arrived; a check that never passes ends in the
        // 10-second timeout.
        waitFor(() -> auth().getAuthResult().getValue() != null && check.test(auth().getAuthResult().getValue().user));
    }

    /** Starts MainActivity signed in as username. */
    MainActivity signIn(String username, String password) {
        // setup drives the new activity through creation, start and resume.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        AuthViewModel auth = auth();
        auth.login(username, password);
        waitFor(() -> {
            LoggedInUserHolder holder = auth.getAuthResult().getValue();
            // A failed login never reaches this state, so it ends in the waitFor timeout.
            return holder != null && holder.user != null && holder.user.getUsername().equals(username);
        });
        return activity;
    }

    /** Opens a drawer destination with these arguments and returns its fragment. */
    @SuppressWarnings("unchecked")
    <F extends Fragment> F open(int destination, Bundle args) {
        activity.navController.navigate(destination, args);
        // Running the looper commits the navigation, so the new fragment exists and has its view.
        idle();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // Takes the first child of the nav host as the destination just opened; the caller chooses
        // the fragment type.
        return (F) host.getChildFragmentManager().getFragments().get(0);
    }

    /** Runs what is due on the main looper, a frame included (so lists lay out their rows). */
    void idle() {
        // 20 ms is longer than one frame at 60 Hz (about 16.7 ms), so a pending layout pass runs
        // too.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** Presses a button of the dialog on screen: BUTTON_POSITIVE (YES) or BUTTON_NEGATIVE (NO). */
    void answerDialog(int which) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // button1 and button2 are the platform ids of an alert dialog's positive and negative
        // buttons; any value other than BUTTON_POSITIVE presses button2.
        dialog.findViewById(which == DialogInterface.BUTTON_POSITIVE ? android.R.id.button1 : android.R.id.button2).performClick();
        idle();
    }

    /** Runs the main looper until the condition holds (server answers arrive on other threads). */
    void waitFor(BooleanSupplier condition) {
        // The condition is checked before the deadline, so a condition already true passes even
        // when the deadline has gone by; each 10 ms sleep gives other threads time to answer.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** A form POST (or GET when form is null) to the stub; returns the JSON text. */
    String call(String path, String form) throws IOException {
        return call(server, path, form);
    }

    /** The same call to any running stub. */
    public static String call(ShopServer server, String path, String form) throws IOException {
        // The path goes straight after the base URL, so a GET carries its query string in the
        // path.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        // With a form the request gets a body, which makes it a POST; with null it stays a GET
        // with no body.
        if (form != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        // Codes of 400 and above are read from the error stream, so the reply text comes back
        // instead of an exception.
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The customer orders a 12 kg refill to Dhaka ("COD", or "online" paid from the balance); returns its number. */
    int placeOrder(String paymentType) throws IOException {
        // reference1 ties the order to the customer, whose order list orderField then reads;
        // totalPrice 1450 is the credit the delivery tests expect after one accept.
        String reply = call("placeOrder", "productName=LPG%2012%20kg&totalQuantity=1&totalPrice=1450&regularCharge=50"
                + "&totalAgentDCC1=30&recipientName=Rahim&houseRoadNo=House%201&village=Gulshan&policeStation=Gulshan"
                + "&district=Dhaka&mobileNo=01711000001&note=&paymentType=" + paymentType + "&reference1=" + CUSTOMER);
        Matcher m = Pattern.compile("Order no (\\d+)").matcher(reply);
        // A reply without "Order no" and digits fails with the reply as the message.
        assertTrue(reply, m.find());
        return Integer.parseInt(m.group(1));
    }

    /** The field of one order, as the stub stores it (JSON text of the value; "null" when absent). */
    String orderField(int orderNo, String field) throws IOException {
        String orders = call("customerOrders?customerId=" + CUSTOMER, null);
        // Matches one brace-free JSON object holding this orderNo followed by a comma or closing
        // brace, so for order 1 an object with "orderNo":12 is skipped, since 2 is neither.
        Matcher m = Pattern.compile("\\{[^{}]*\"orderNo\":" + orderNo + "[,}][^{}]*").matcher(orders);
        assertTrue(orders, m.find());
        // A string value is kept with its quotes; any other value runs to the next comma or brace,
        // so "otp":123456 gives 123456 and "x":"a" gives "a" with its quotes.
        Matcher f = Pattern.compile("\"" + field + "\":(\"[^\"]*\"|[^,}]*)").matcher(m.group());
        return f.find() ? f.group(1) : "null";
    }

    /** How many observers the live data has (LiveData keeps them in a private map). */
    public static int observers(LiveData<?> data) {
        try {
            java.lang.reflect.Field field = LiveData.class.getDeclaredField("mObservers");
            field.setAccessible(true);
            // The private map's size is the count of registered observers, active or not.
            return ((androidx.arch.core.internal.SafeIterableMap<?, ?>) field.get(data)).size();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    void close() {
        // Lets a last write of the signed-in user, which finishes on the main looper, complete.
        long end = System.currentTimeMillis() + 300;
        waitFor(() -> System.currentTimeMillis() >= end);
        server.stop();
    }
}
