/*
 * Drives the user screen under Robolectric against the shop backend reached through ShopSession.
 * Each test signs a seeded or freshly registered account in, opens the user destination and waits
 * until the screen shows that username. It then clicks through a form and checks both the views
 * and what the server recorded, read back with session.call. Replies that need a round trip are
 * awaited with session.waitFor. Refusals the screen makes on its own are asserted straight after
 * the click.
 */
package com.ixvinia.ixvinia.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import app.auth.AuthViewModel;
import com.ixvinia.ixvinia.R;
import com.ixvinia.ixvinia.data.model.AppConstants;
import databinding.FragmentUserBinding;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UserFragmentTest {
    /**
     * Created in start and closed in stop, so every test works through its own session, and every
     * helper below goes through it.
     */
    private ShopSession session;

    @Before
    public void start() throws Exception {
        session = new ShopSession();
    }

    @After
    public void stop() {
        session.close();
    }

    private FragmentUserBinding openUser(String username, String password) {
        // Sign-in comes first so the fragment opens with that account already set; the destination
        // is then opened with no arguments.
        session.signIn(username, password);
        UserFragment fragment = session.open(R.id.nav_user, null);
        FragmentUserBinding b = fragment.binding;
        // Returning before the email line shows the username would let a test read fields not yet
        // filled from the signed-in account.
        session.waitFor(() -> username.equals(b.tVuserEmail.getText().toString()));
        return b;
    }

    /** Picks an entry of a drop-down as a tap on it does: the text, then the item listener. */
    private void pick(AutoCompleteTextView view, String item) {
        // The item listener expects the AdapterView that was tapped, so this list is given the
        // drop-down's adapter and passed as that parent.
        ListView list = new ListView(view.getContext());
        list.setAdapter(view.getAdapter());
        // The item must be in the adapter, because the loop stops only on a match.
        int position = 0;
        while (!item.equals(view.getAdapter().getItem(position))) position++;
        // Passing false as the filter flag sets the text without opening the suggestion list. The
        // text is set before the listener runs, so code in the listener reads the new value.
        view.setText(item, false);
        // The position serves as both position and id. idle then runs posted work, so the next
        // pick sees, for example, the police-station list built for the chosen district.
        if (view.getOnItemClickListener() != null) view.getOnItemClickListener().onItemClick(list, null, position, position);
        session.idle();
    }

    private String user(String username) throws Exception {
        // Returns the account as the server now holds it, as a JSON string; tests check fields by
        // substring, so they rely on the exact form, such as "mobileNo":"01711000001".
        return session.call("userAccount/loginByPhone", "username=" + username);
    }

    private String dialogMessage() {
        // Only valid after a click that must raise a dialog; with no dialog shown there is nothing
        // to read the message from.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /** Fills the wallet form for a FingCash request of this mode (withdraw or add money) and sends it. */
    private void sendThroughFingCash(FragmentUserBinding b, View mode, String account, String amount, String pin) {
        // Order matters: the mode click shows the transaction group and the FingCash radio shows
        // the PIN field, as agentWithdrawsThroughFingCash asserts before filling it.
        mode.performClick();
        b.radioBtnFingcashTransaction.performClick();
        b.edtTransactionId.setText(account);
        b.edtTransactionAmount.setText(amount);
        b.edtFingcashPin.setText(pin);
        b.btnTransaction.performClick();
    }

    @Test
    public void showsTheSignedInCustomer() {
        // A stored mobile number turns the insert button into Change and hides the add button. An
        // account of type Customer sees the agent application and not the agent information.
        FragmentUserBinding b = openUser(ShopSession.CUSTOMER, "customer123");
        assertEquals("01711000001", b.tVuserMobileNo.getText().toString());
        assertEquals("Rahim Uddin", b.displayNameText.getText().toString());
        assertEquals("Customer", b.accountTypeText.getText().toString());
        assertEquals("Change", b.btnInsertMobileNo.getText().toString());
        assertEquals(View.INVISIBLE, b.btnAddphoneNo.getVisibility());
        assertEquals(View.VISIBLE, b.agentApplicationConstraint.getVisibility());
        assertEquals(View.GONE, b.agentInformationConstraint.getVisibility());
    }

    @Test
    public void addsAMobileNumber() throws Exception {
        // The form body is URL-encoded, so @ goes as %40. The new account has an empty mobile
        // number, so the add button is visible.
        session.call("userAccount/register", "displayName=Nadia&username=new%40shop.test&password=secret1");
        FragmentUserBinding b = openUser("new@shop.test", "secret1");
        assertEquals(View.VISIBLE, b.btnAddphoneNo.getVisibility());
        b.btnAddphoneNo.performClick();
        assertEquals(View.VISIBLE, b.groupInputMobileNo.getVisibility());
        b.editInputMobileNo.setText("01911000003");
        b.btnInsertMobileNo.performClick();
        // The shown number changes only once the server accepts it. The toast, the hidden input
        // group and the hidden progress bar are then checked as results of that same reply.
        session.waitFor(() -> "01911000003".equals(b.tVuserMobileNo.getText().toString()));
        assertEquals("Mobile number updated successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, b.groupInputMobileNo.getVisibility());
        assertEquals(View.GONE, b.progressBar.getVisibility());
        // Confirms the number was stored by the server, not only shown.
        assertTrue(user("new@shop.test").contains("\"mobileNo\":\"01911000003\""));
    }

    @Test
    public void mobileNumberRefusals() throws Exception {
        FragmentUserBinding b = openUser(ShopSession.CUSTOMER, "customer123");
        b.btnAddphoneNo.performClick();
        // An empty field is refused on the device with no request, so the progress bar stays gone
        // and no wait is needed.
        b.btnInsertMobileNo.performClick();
        assertEquals("Enter your mobile number", b.editInputMobileNo.getError().toString());
        assertEquals(View.GONE, b.progressBar.getVisibility());
        // The server refuses a number that is too short; its reason shows on the field.
        b.editInputMobileNo.setText("0171");
        b.btnInsertMobileNo.performClick();
        // The progress bar hiding marks the end of the round trip, after which the field error
        // holds the server's message.
        session.waitFor(() -> b.progressBar.getVisibility() == View.GONE);
        assertEquals("Enter a valid mobile number", b.editInputMobileNo.getError().toString());
        // The refused number left the stored one unchanged.
        assertTrue(user(ShopSession.CUSTOMER).contains("\"mobileNo\":\"01711000001\""));
    }

    @Test
    public void deletesTheAccountThenShowsLogin() throws Exception {
        FragmentUserBinding b = openUser(ShopSession.CUSTOMER, "customer123");
        // The text button only reveals the password field; btnDeleteAccount sends the delete.
        b.btnDeleteAccountTxt.performClick();
        assertEquals(View.VISIBLE, b.edtDeleteAccountPassword.getVisibility());
        b.edtDeleteAccountPassword.setText("customer123");
        b.btnDeleteAccount.performClick();
        // Arriving at the login destination signals that the delete finished.
        session.waitFor(() -> session.activity.navController.getCurrentDestination().getId() == R.id.nav_loginFragment);
        assertEquals("Account deleted successfully", ShadowToast.getTextOfLatestToast());
        // The auth result in the activity-scoped AuthViewModel must be cleared, so no deleted
        // account stays signed in.
        assertNull(new ViewModelProvider(session.activity).get(AuthViewModel.class).getAuthResult().getValue());
        // Looking the deleted account up again now gives the refusal text.
        assertTrue(user(ShopSession.CUSTOMER).contains("Not accepted"));
    }

    @Test
    public void deleteRefusesAWrongPassword() throws Exception {
        FragmentUserBinding b = openUser(ShopSession.CUSTOMER, "customer123");
        b.btnDeleteAccountTxt.performClick();
        // With no password the delete is refused locally before any request.
        b.btnDeleteAccount.performClick();
        assertEquals("Enter your password to delete your account", b.edtDeleteAccountPassword.getError().toString());
        b.edtDeleteAccountPassword.setText("guess");
        b.btnDeleteAccount.performClick();
        session.waitFor(() -> b.progressBar.getVisibility() == View.GONE);
        // The app prefixes the server's message. The screen stays on the user destination, and the
        // account keeps its type.
        assertEquals("Failed to delete account: Wrong password", b.edtDeleteAccountPassword.getError().toString());
        assertEquals(R.id.nav_user, session.activity.navController.getCurrentDestination().getId());
        assertTrue(user(ShopSession.CUSTOMER).contains("\"accountType\":\"Customer\""));
    }

    @Test
    public void appliesToBecomeAnAgent() throws Exception {
        FragmentUserBinding b = openUser(ShopSession.CUSTOMER, "customer123");
        // The district drives the police-station list: after picking Dhaka, its adapter holds
        // exactly the AppConstants entries for Dhaka.
        pick(b.edtDistrict, "Dhaka");
        assertEquals(AppConstants.INSTANCE.getDistrictPoliceStationAgentAreaMap().get("Dhaka").size(), b.edtPoliceStation.getAdapter().getCount());
        pick(b.edtPoliceStation, "Gulshan");
        pick(b.edtVillageArea, "Nill");
        b.btnApplyForAgent.performClick();
        session.waitFor(() -> "Agent application submitted successfully".equals(ShadowToast.getTextOfLatestToast()));
        String user = user(ShopSession.CUSTOMER);
        assertTrue(user, user.contains("\"accountType\":\"Applied\"") && user.contains("\"district\":\"Dhaka\""));
        // The server joins police station and village area with a comma and space, giving Gulshan,
        // Nill.
        assertTrue(user, user.contains("\"agentArea\":\"Gulshan, Nill\""));
        // The info text and the hidden application form follow the submit asynchronously, so they
        // are awaited after the server checks.
        session.waitFor(() -> b.agentInfoText.getText().toString().endsWith("Your Application is Processing"));
        assertTrue(b.agentInfoText.isShown());
        assertEquals(View.GONE, b.agentApplicationConstraint.getVisibility());
    }

    @Test
    public void agentApplicationNeedsEveryField() {
        FragmentUserBinding b = openUser(ShopSession.CUSTOMER, "customer123");
        // Only the district is picked, so the apply click is refused in a dialog before any
        // request and the progress bar never shows.
        pick(b.edtDistrict, "Dhaka");
        b.btnApplyForAgent.performClick();
        assertEquals("Please select a district, police station, and village area", dialogMessage());
        assertEquals(View.GONE, b.progressBar.getVisibility());
    }

    @Test
    public void agentWithdrawsThroughFingCash() throws Exception {
        FragmentUserBinding b = openUser(ShopSession.AGENT, "agent123");
        assertEquals(View.VISIBLE, b.agentInformationConstraint.getVisibility());
        assertEquals("Local Distributor", b.agentCategoryText.getText().toString());
        b.btnWithdrawMoney.performClick();
        assertEquals(View.VISIBLE, b.groupTransaction.getVisibility());
        b.radioBtnFingcashTransaction.performClick();
        assertEquals(View.VISIBLE, b.edtFingcashPin.getVisibility());
        b.edtTransactionId.setText("01811000002");
        b.edtTransactionAmount.setText("1234.5");
        // The amount field formats itself as it is set: 1234.5 gets a thousands separator and a
        // trailing ৳. The value sent still parses to 1234.5, as the history check shows.
        assertEquals("1,234.5৳", b.edtTransactionAmount.getText().toString());
        // For a withdraw the PIN field carries the account's app password, agent123 here.
        b.edtFingcashPin.setText("agent123");
        b.btnTransaction.performClick();
        session.waitFor(() -> "Your request has been received".equals(ShadowToast.getTextOfLatestToast()));
        String history = session.call("transactions?username=" + ShopSession.AGENT, null);
        // A withdraw is recorded as credit, from FIN-SHOP-0001 to the entered number.
        assertTrue(history, history.contains("\"transactionFrom\":\"FIN-SHOP-0001\"") && history.contains("\"transactionTo\":\"01811000002\""));
        assertTrue(history, history.contains("\"transactionType\":\"credit\"") && history.contains("\"amount\":1234.5"));
        assertTrue(history, history.contains("\"paymentService\":\"fingcash\""));
        // After the accepted request the history list reloads and holds its one entry.
        session.waitFor(() -> b.orderDeliveredRecyclerView.getAdapter() != null && b.orderDeliveredRecyclerView.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, b.groupTransaction.getVisibility());
        assertEquals(View.GONE, b.progressBar.getVisibility());
        // A wrong password right after: the stub's refusal shows, not the accepted request's reply.
        ShadowToast.reset();
        sendThroughFingCash(b, b.btnWithdrawMoney, "01811000002", "100", "agent999");
        session.waitFor(() -> "Wrong password".equals(ShadowToast.getTextOfLatestToast()));
        // Exactly one toast, the refusal, so the earlier success message was not shown again.
        assertEquals(1, ShadowToast.shownToastCount());
        assertTrue(!ShadowToast.showedToast("Your request has been received"));
        // After a refusal the form keeps its values, with the amount still formatted.
        assertEquals("100৳", b.edtTransactionAmount.getText().toString());
    }

    @Test
    public void customerAddsMoneyThroughFingCash() throws Exception {
        FragmentUserBinding b = openUser(ShopSession.CUSTOMER, "customer123");
        // bKash first: FingCash takes the transaction ID field back from it.
        b.btnAddMoney.performClick();
        b.radioBtnBkashTransaction.performClick();
        b.radioBtnFingcashTransaction.performClick();
        // FingCash re-enables the transaction ID field after bKash was chosen.
        assertTrue(b.edtTransactionId.isEnabled());
        sendThroughFingCash(b, b.btnAddMoney, "01711000001", "500", "1234");
        session.waitFor(() -> "Your request has been received".equals(ShadowToast.getTextOfLatestToast()));
        String history = session.call("transactions?username=" + ShopSession.CUSTOMER, null);
        assertTrue(history, history.contains("\"transactionFrom\":\"01711000001\"") && history.contains("\"transactionTo\":\"FIN-SHOP-0001\""));
        // Add money is recorded as debit from the customer's number to FIN-SHOP-0001, and 500
        // reads back as 500.0.
        assertTrue(history, history.contains("\"transactionType\":\"debit\"") && history.contains("\"amount\":500.0"));
        assertEquals(View.GONE, b.progressBar.getVisibility());
    }

    @Test
    public void walletRefusals() throws Exception {
        FragmentUserBinding b = openUser(ShopSession.CUSTOMER, "customer123");
        b.btnWithdrawMoney.performClick();
        b.edtTransactionAmount.setText("100");
        b.btnTransaction.performClick();
        // A Customer asking to withdraw is refused in a dialog even with an amount entered.
        assertEquals("You must have an agent account to perform transaction", dialogMessage());
        b.btnAddMoney.performClick();
        b.radioBtnFingcashTransaction.performClick();
        b.edtTransactionId.setText("01711000001");
        // The amount is checked first: with an account number but no amount, the amount field gets
        // the error; once an amount is set, the missing PIN is reported.
        b.btnTransaction.performClick();
        assertEquals("Enter the amount", b.edtTransactionAmount.getError().toString());
        b.edtTransactionAmount.setText("100");
        b.btnTransaction.performClick();
        assertEquals("Enter fingcash pin", b.edtFingcashPin.getError().toString());
        assertEquals(View.GONE, b.progressBar.getVisibility());
        // None of these refusals reached the server: the customer's history is an empty JSON
        // array.
        assertEquals("[]", session.call("transactions?username=" + ShopSession.CUSTOMER, null));
    }

    @Test
    public void amountIsFormattedAndCanBeCleared() {
        FragmentUserBinding b = openUser(ShopSession.CUSTOMER, "customer123");
        b.edtTransactionAmount.setText("1234567.891");
        // Separators go into the integer part only and all three decimals are kept: 1234567.891
        // shows as 1,234,567.891৳.
        assertEquals("1,234,567.891৳", b.edtTransactionAmount.getText().toString());
        b.edtTransactionAmount.setText("");
        // Clearing the field leaves it empty, with no lone ৳.
        assertEquals("", b.edtTransactionAmount.getText().toString());
    }

    @Test
    public void historyListsTheUsersOwnTransactions() throws Exception {
        // Two requests are stored for the customer before the screen opens: the first from its own
        // number, the second from another number.
        session.call("walletRequest", "transactionFrom=01711000001&transactionTo=FIN-SHOP-0001&username=customer%40shop.test"
                + "&amount=300&transactionType=debit&paymentService=fingcash&status=pending");
        session.call("walletRequest", "transactionFrom=01999999999&transactionTo=FIN-SHOP-0001&username=customer%40shop.test"
                + "&amount=700&transactionType=debit&paymentService=fingcash&status=pending");
        FragmentUserBinding b = openUser(ShopSession.CUSTOMER, "customer123");
        RecyclerView list = b.orderDeliveredRecyclerView;
        // Only one row is expected, although both requests are stored under this username.
        session.waitFor(() -> list.getAdapter() != null && list.getChildCount() == 1);
        assertEquals(View.VISIBLE, b.constraintLayoutTransactionHistory.getVisibility());
        assertEquals(View.VISIBLE, list.getVisibility());
        View row = list.getChildAt(0);
        // The row shown is the 300 request from the customer's own number, and the debit is shown
        // with a plus sign as + 300.0.
        assertEquals("+ 300.0", ((TextView) row.findViewById(R.id.tVTransactionAmount)).getText().toString());
        assertEquals("01711000001", ((TextView) row.findViewById(R.id.tVTransactionAccount)).getText().toString());
        assertEquals("fingcash", ((TextView) row.findViewById(R.id.tVPaymentService)).getText().toString());
        assertEquals("pending", ((TextView) row.findViewById(R.id.tVTransactionStatus)).getText().toString());
    }
}
