/*
 * Drives the home screen of a real MainActivity: the product slider and its dots, the product
 * grid, tapping a product, the offline banner and the storage-permission answer. Each test calls
 * start, which either runs a stub server or points the app at a closed local port, then sets the
 * connectivity the app sees and builds the activity. The home helper then takes the HomeFragment
 * out of the navigation host. Server replies come back on other threads, so await alternates
 * main-looper runs with real sleeps until a condition holds.
 */
package com.ixvinia.ixvinia.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import app.listeners.OrderViewModel;
import com.ixvinia.ixvinia.MainActivity;
import com.ixvinia.ixvinia.R;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import stub.ShopServer;

/** The home screen in MainActivity against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private ShopServer server;

    @After
    public void stop() {
        // The offline test never starts a server, so the field can still be null here.
        if (server != null) server.stop();
    }

    @Test
    public void sliderAndGridShowTheServersCatalogue() throws Exception {
        HomeFragment home = home(start(true, true));
        await(() -> home.sliderAdapter.getItemCount() == 2 && grid(home).getAdapter() != null);
        assertEquals(3, grid(home).getAdapter().getItemCount());
        assertEquals(2, home.indicatorContainer.getChildCount());
        // The "Home" slider's own delays
        assertEquals(1000L, home.retryDelayMs);
        assertEquals(3000L, home.autoSlideIntervalMs);
        assertEquals(View.GONE, home.noNetHmeConstLayout.getVisibility());
    }

    @Test
    public void sliderMovesByItselfPausesWhileTouchedAndItsDotsFollow() throws Exception {
        HomeFragment home = home(start(true, true));
        await(() -> home.sliderAdapter.getItemCount() == 2);
        // Advancing the looper clock by one auto-slide interval (3000 ms, as the first test
        // checks) lets the slider move once, from slide 0 to slide 1. Dot 1 then takes the
        // selected colour and dot 0 the other one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(home.autoSlideIntervalMs));
        assertEquals(0xFF1B5E20, dotColour(home, 1));
        assertEquals(0xFFBDBDBD, dotColour(home, 0));

        // Pressing the slider cancels its running job. Releasing it must leave loadJob active
        // again, and the field is read afresh after the release.
        touch(home, MotionEvent.ACTION_DOWN);
        assertTrue(home.loadJob.isCancelled());
        touch(home, MotionEvent.ACTION_UP);
        assertTrue(home.loadJob.isActive());
    }

    @Test
    public void tappingAProductOpensTheProductScreenWithItSelected() throws Exception {
        MainActivity main = start(true, true);
        HomeFragment home = home(main);
        await(() -> grid(home).getAdapter() != null);
        // RecyclerView creates view holders only during layout. The grid is therefore measured and
        // laid out at 1080 by 1920 before the holder for position 0 can be found and clicked.
        grid(home).measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid(home).layout(0, 0, 1080, 1920);
        grid(home).findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.nav_productFragment, main.navController.getCurrentDestination().getId());
        // The activity-scoped OrderViewModel carries the tapped product to the product screen. The
        // first item of the stub's catalogue is the one expected.
        OrderViewModel viewModel = new ViewModelProvider(main).get(OrderViewModel.class);
        assertEquals("LPG 12 kg", viewModel.selectedProduct.getValue().getName());
    }

    @Test
    public void offlineShowsTheBannerWhoseButtonRestartsThroughSplash() throws Exception {
        MainActivity main = start(false, false);
        HomeFragment home = home(main);
        // The banner shows at once and is still shown after the grid's load attempt ends, because
        // the app sees no internet capability and no server answers.
        assertEquals(View.VISIBLE, home.noNetHmeConstLayout.getVisibility());
        await(() -> grid(home).getAdapter() != null);
        assertEquals(View.VISIBLE, home.noNetHmeConstLayout.getVisibility());
        home.binding.btnReloadProduct.performClick();
        // Robolectric records the intent that the reload button starts, so its component shows
        // that Splash is the next activity.
        assertEquals(Splash.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void grantingStorageShowsASnackbar() throws Exception {
        MainActivity main = start(true, true);
        // MainActivity asks for the permission during setup. The test answers that same request,
        // with its own code and permissions, by granting it.
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Storage permission granted", ((TextView) main.findViewById(R.id.snackbar_text)).getText().toString());
    }

    private MainActivity start(boolean online, boolean serverUp) throws Exception {
        // Port 9 on the loopback address normally has nothing listening, so every call the app
        // makes fails as a refused connection.
        if (serverUp) server = ShopServer.start();
        else System.setProperty(ShopServer.PROPERTY, "http://127.0.0.1:9/");
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A new capabilities object has no internet capability until one is added. Offline
        // therefore means no capability at all for the active network.
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        if (online) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), capabilities);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static HomeFragment home(MainActivity main) {
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The nav host's first child fragment is the visible destination, which right after setup
        // is Home.
        return (HomeFragment) host.getChildFragmentManager().getFragments().get(0);
    }

    private static RecyclerView grid(HomeFragment home) {
        return home.binding.productsRecyclerView;
    }

    private static int dotColour(HomeFragment home, int index) {
        ImageView dot = (ImageView) home.indicatorContainer.getChildAt(index);
        return ((GradientDrawable) dot.getDrawable()).getColor().getDefaultColor();
    }

    private static void touch(HomeFragment home, int action) {
        long now = SystemClock.uptimeMillis();
        home.sliderRecyclerView.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10f, 10f, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the server calls come back and the main thread run their results. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Waits at most 400 rounds of 25 ms sleep, about ten seconds in all. Each round first runs
        // whatever the server replies have posted to the main looper.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }
}
