/*
 * Exercises the customer's address screen through a fresh ShopSession per test: each test signs in
 * as the customer, navigates to the address destination and drives the fragment's binding views,
 * polling the main looper for server replies. Tests cover a saved address loading into the
 * summary, switching between summary and form, saving and a failed save, the mobile number
 * enabling save, a contact filling that number, a refused contacts permission, and the district,
 * police station and village lists narrowing one another. stop must run after each test so that
 * the stub server is shut down.
 */
package com.ixvinia.ixvinia.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.ListAdapter;
import com.ixvinia.ixvinia.R;
import com.ixvinia.ixvinia.databinding.FragmentAddressBinding;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AddressFragmentTest {
    /**
     * Created in start and closed in stop, so each test gets its own stub server and signed-out
     * app.
     */
    private ShopSession session;

    @Before
    public void start() throws Exception {
        session = new ShopSession();
    }

    @After
    public void stop() {
        // Waits briefly for a pending write of the signed-in user, then stops the server.
        session.close();
    }

    private void saveOnServer() throws Exception {
        // Stores an address on the stub before the screen opens, so the fragment's first load
        // finds it; the form is URL-encoded, with %20 for each space.
        session.call("saveAddress", "userId=" + ShopSession.CUSTOMER + "&name=Rahim%20Uddin&houseRoadNo=House%207&village=Nill"
                + "&policeStation=Gulshan&district=Dhaka&mobileNo=01711000001&note=Ring%20twice");
    }

    /**
     * Signs in, opens the address destination and returns the fragment's binding at once; the
     * address load from the server may still be in flight.
     */
    private FragmentAddressBinding openAddress() {
        session.signIn(ShopSession.CUSTOMER, "customer123");
        AddressFragment fragment = session.open(R.id.nav_address, null);
        return fragment.binding;
    }

    @Test
    public void savedAddressShowsOnOpening() throws Exception {
        saveOnServer();
        FragmentAddressBinding b = openAddress();
        // The summary turns visible only after the saved address arrives from the server, so the
        // test polls instead of asserting at once.
        session.waitFor(() -> b.addressTxtConstraint.getVisibility() == View.VISIBLE);
        // Only the first three lines of the summary are pinned (name, then house and village, then
        // station and district); any text after them is not checked.
        assertTrue(b.formattedAddress.getText().toString().startsWith("Rahim Uddin\nHouse 7, Nill\nGulshan, Dhaka"));
        assertEquals(View.GONE, b.addressInputConstraint.getVisibility());
        // The saved mobile number also fills the form's field, although the form itself stays
        // hidden.
        assertEquals("01711000001", b.edtMobileNo.getText().toString());
    }

    @Test
    public void editShowsTheFormAndCancelTheSummary() throws Exception {
        saveOnServer();
        FragmentAddressBinding b = openAddress();
        session.waitFor(() -> b.addressTxtConstraint.getVisibility() == View.VISIBLE);
        // Edit hides the summary, shows the form, relabels the save button Update and shows
        // btnCansel; pressing btnCansel swaps back with no save.
        b.btnEditAddress.performClick();
        assertEquals(View.VISIBLE, b.addressInputConstraint.getVisibility());
        assertEquals(View.GONE, b.addressTxtConstraint.getVisibility());
        assertEquals("Update", b.btnInsertAddress.getText().toString());
        assertEquals(View.VISIBLE, b.btnCansel.getVisibility());
        b.btnCansel.performClick();
        assertEquals(View.VISIBLE, b.addressTxtConstraint.getVisibility());
        assertEquals(View.GONE, b.addressInputConstraint.getVisibility());
    }

    /**
     * Fills every form field; the mobile number is what enables the save button.
     */
    private void fill(FragmentAddressBinding b) {
        b.edtName.setText("Karim");
        b.edtHRoadNo.setText("Road 3");
        b.edtDistrict.setText("Dhaka");
        b.edtPS.setText("Banani");
        b.edtVillage.setText("Nill");
        b.edtMobileNo.setText("01811000009");
        b.editAddressNote.setText("Gate B");
    }

    @Test
    public void saveStoresTheAddressAndShowsIt() throws Exception {
        FragmentAddressBinding b = openAddress();
        // With no address on the server, the form is shown straight away, before any wait.
        assertEquals(View.VISIBLE, b.addressInputConstraint.getVisibility());
        fill(b);
        b.btnInsertAddress.performClick();
        // Both must hold: the summary is shown and its text begins with the name just typed.
        session.waitFor(() -> b.addressTxtConstraint.getVisibility() == View.VISIBLE
                && b.formattedAddress.getText().toString().startsWith("Karim"));
        assertEquals("Address saved", ShadowToast.getTextOfLatestToast());
        // A GET (form is null) reads the stored address back as JSON text from the stub.
        String stored = session.call("address?userId=" + ShopSession.CUSTOMER, null);
        // The whole reply is the failure message, so a mismatch shows what was stored.
        assertTrue(stored, stored.contains("\"policeStation\":\"Banani\"") && stored.contains("\"note\":\"Gate B\""));
        // A second save is answered once.
        b.btnEditAddress.performClick();
        b.edtPS.setText("Gulshan");
        // Clearing the recorded toasts makes the count below cover only the second save, which
        // must toast exactly once.
        ShadowToast.reset();
        b.btnInsertAddress.performClick();
        session.waitFor(() -> b.formattedAddress.getText().toString().contains("Gulshan"));
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void saveFailureIsToasted() throws Exception {
        FragmentAddressBinding b = openAddress();
        fill(b);
        // With the server stopped the save request fails; the test waits for the busy toast, and
        // the form must still be showing with the typed input.
        session.server.stop();
        b.btnInsertAddress.performClick();
        session.waitFor(() -> "Server is busy. Try again later".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, b.addressInputConstraint.getVisibility());
    }

    @Test
    public void saveIsEnabledByTheMobileNumber() {
        FragmentAddressBinding b = openAddress();
        // The other fields are empty here, so the mobile number alone decides: the button is
        // enabled once it holds text and disabled again when it is cleared.
        assertFalse(b.btnInsertAddress.isEnabled());
        b.edtMobileNo.setText("01811000009");
        assertTrue(b.btnInsertAddress.isEnabled());
        b.edtMobileNo.setText("");
        assertFalse(b.btnInsertAddress.isEnabled());
    }

    /** Two phone contacts, the second with a number of the wrong form. */
    public static final class Contacts extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[] {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                    ContactsContract.CommonDataKinds.Phone.NUMBER});
            c.addRow(new Object[] {"Home", "+8801712345678"});
            c.addRow(new Object[] {"Office", "12345"});
            return c;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void aContactFillsTheMobileNumberAndAMalformedOneIsRefused() {
        // Registered under the contacts authority so the fragment's content resolver queries reach
        // it; READ_CONTACTS is granted before the screen opens, so contacts load at once without a
        // prompt.
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, new Contacts());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        session.signIn(ShopSession.CUSTOMER, "customer123");
        AddressFragment fragment = session.open(R.id.nav_address, null);
        // Both provider rows reach the suggestion adapter.
        assertEquals(2, fragment.contactAdapter.getCount());
        // The listener is called directly with null views and position 0, the first contact, whose
        // full number fills the field with no error.
        fragment.mobileNo.getOnItemClickListener().onItemClick(null, null, 0, 0);
        assertEquals("+8801712345678", fragment.mobileNo.getText().toString());
        assertEquals(null, fragment.mobileNo.getError());
        // Typing narrows the suggestions to the one entry matching the text; picking it, with its
        // malformed number, leaves the typed text in place and sets an error.
        fragment.mobileNo.setText("Off");
        session.waitFor(() -> fragment.contactAdapter.getCount() == 1);
        fragment.mobileNo.getOnItemClickListener().onItemClick(null, null, 0, 0);
        assertEquals("Off", fragment.mobileNo.getText().toString());
        assertNotNull(fragment.mobileNo.getError());
    }

    @Test
    public void aRefusedContactsPermissionIsLogged() {
        session.signIn(ShopSession.CUSTOMER, "customer123");
        session.open(R.id.nav_address, null);
        // No permission was granted, so opening the screen requested READ_CONTACTS; the test
        // answers that request itself with a denial.
        ShadowActivity.PermissionsRequest request = shadowOf(session.activity).getLastRequestedPermission();
        session.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        // Lets the result handling run before the log is read.
        session.idle();
        assertEquals("Read contacts permission denied", ShadowLog.getLogsForTag("Permission").get(0).msg);
        // Back from the prompt the screen resumes, and asks no more.
        session.controller.pause().resume();
        session.idle();
        assertSame(request, shadowOf(session.activity).getLastRequestedPermission());
    }

    @Test
    public void aDistrictListsItsPoliceStationsAndAStationItsVillages() {
        FragmentAddressBinding b = openAddress();
        ListAdapter districts = b.edtDistrict.getAdapter();
        // Finds the position of Dhaka in the district adapter instead of assuming its index.
        int dhaka = 0;
        while (!districts.getItem(dhaka).equals("Dhaka")) dhaka++;
        // Passing false sets the text without filtering, so the adapter keeps every district and
        // the position found above stays valid.
        b.edtDistrict.setText("Dhaka", false);
        // Calling the listener acts as a pick of Dhaka and loads its police stations; picking the
        // first station then leaves a village list with a single entry.
        b.edtDistrict.getOnItemClickListener().onItemClick(null, null, dhaka, 0);
        ListAdapter stations = b.edtPS.getAdapter();
        assertEquals("Adabor", stations.getItem(0));
        b.edtPS.getOnItemClickListener().onItemClick(null, null, 0, 0);
        assertEquals(1, b.edtVillage.getAdapter().getCount());
        assertEquals("Nill", b.edtVillage.getAdapter().getItem(0));
    }
}
