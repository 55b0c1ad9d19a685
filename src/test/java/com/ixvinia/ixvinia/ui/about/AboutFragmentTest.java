/*
 * Opens the About screen from the drawer of a real MainActivity and waits for the contact details
 * that the stub server sends. It then follows the privacy-and-terms button and checks the argument
 * it carries and the text it shows. A stub server is started before each test and stopped after
 * it, so every test talks to a fresh one.
 */
package com.ixvinia.ixvinia.ui.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import com.ixvinia.ixvinia.data.model.PaymentService;
import java.time.Duration;
import com.google.android.material.navigation.NavigationView;
import com.ixvinia.ixvinia.MainActivity;
import com.ixvinia.ixvinia.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stub.ShopServer;

/** The About screen in MainActivity against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class AboutFragmentTest {
    private ShopServer server;

    @Before
    public void start() throws Exception {
        server = ShopServer.start();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void drawerOpensAboutWhoseButtonOpensPrivacyAndTerms() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavigationView drawer = main.findViewById(R.id.nav_view);
        drawer.getMenu().performIdentifierAction(R.id.nav_about, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.nav_about, main.navController.getCurrentDestination().getId());
        // The first payment service's contacts, once the list has come
        TextView phone = main.findViewById(R.id.tVContactNumber);
        // The contact arrives from a server thread, so the loop advances the main looper's clock
        // 20 ms at a time until the text matches or ten seconds of wall time pass. The assertion
        // below then reports the last text seen.
        long end = System.currentTimeMillis() + 10_000;
        while (!phone.getText().toString().equals("01900000000") && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertEquals("01900000000", phone.getText().toString());

        main.findViewById(R.id.btnPrivacyAndTerms).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.privacyAndTerms, main.navController.getCurrentDestination().getId());
        // The destination receives the chosen service as a Serializable argument under the key
        // "paymentService". The first service in the stub's list is the one expected.
        PaymentService handedOn = (PaymentService) main.navController.getCurrentBackStackEntry().getArguments().getSerializable("paymentService");
        assertEquals("fingcash", handedOn.getPaymentServiceName());
        TextView terms = main.findViewById(R.id.privacyAndTermsText);
        assertTrue(terms.getText().toString().startsWith("Ixvinia uses your name"));
    }
}
