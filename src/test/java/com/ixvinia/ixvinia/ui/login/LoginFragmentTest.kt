/*
 * Checks the login screen of a real MainActivity: reaching it from the drawer, and logging in
 * against the stub server by the Done key and by the button. It also checks the offline refusal
 * and the form checks that enable or disable each panel's button. Each test builds its own
 * SignInScreen, online unless it says otherwise, and starts it on the screen it needs.
 */
package com.ixvinia.ixvinia.ui.login

import android.widget.Button
import android.widget.EditText
import com.google.android.material.navigation.NavigationView
import com.ixvinia.ixvinia.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginFragmentTest {
    private lateinit var screen: SignInScreen

    @After
    fun stop() = screen.stop()

    @Test
    fun theDrawersLogInItemOpensTheLoginScreen() {
        screen = SignInScreen().start()
        assertEquals(R.id.nav_home, screen.destination)
        screen.view<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_login, 0)
        screen.idle()
        assertEquals(R.id.nav_loginFragment, screen.destination)
    }

    @Test
    fun logsInFromDoneAndFromTheButton() {
        screen = SignInScreen().start(R.id.nav_loginFragment)
        screen.type(R.id.username, "customer@shop.test")
        screen.type(R.id.password, "wrong-password")
        // The wrong password fails first through the Done key. The later login by button then
        // shows that both paths send the request and that a failure leaves the screen in place.
        screen.done(R.id.password)
        screen.waitUntil("the failure toast") { screen.toast == screen.string(R.string.login_failed) }
        assertEquals(R.id.nav_loginFragment, screen.destination)

        screen.type(R.id.password, "customer123")
        screen.click(R.id.login)
        screen.waitUntil("Home") { screen.destination == R.id.nav_home }
        assertEquals("Welcome Rahim Uddin", screen.toast)
        // The repository reads back what the app stored on success, so the logged-in user outlives
        // the screen.
        assertEquals("Rahim Uddin", runBlocking { screen.repository.getLoggedInUser() }!!.displayName)
    }

    @Test
    fun offlineLoginShowsTheNoConnectionMessage() {
        screen = SignInScreen(online = false).start(R.id.nav_loginFragment)
        screen.type(R.id.username, "customer@shop.test")
        screen.type(R.id.password, "customer123")
        screen.click(R.id.login)
        // There is no waitUntil here: the offline refusal is shown by the time the click's idle
        // ends, with no wait for the server, and nothing is stored.
        assertEquals(screen.string(R.string.no_internet_connection_message), screen.toast)
        assertEquals(R.id.nav_loginFragment, screen.destination)
        assertNull(runBlocking { screen.repository.getLoggedInUser() })
    }

    @Test
    fun formChecksFollowTheVisiblePanel() {
        screen = SignInScreen().start(R.id.nav_loginFragment)
        screen.type(R.id.username, "customer@shop.test")
        // Five characters are too few: the login button stays off and the field shows the password
        // error. The six-character password in the last test is accepted.
        screen.type(R.id.password, "12345")
        assertFalse(screen.view<Button>(R.id.login).isEnabled)
        assertEquals(screen.string(R.string.invalid_password), screen.view<EditText>(R.id.password).error)

        screen.click(R.id.btnResetPassword)
        assertTrue(screen.visible(R.id.OtpConstraint))
        assertFalse(screen.visible(R.id.loginConstraint))
        screen.type(R.id.edtTxtUsernameForOtp, "customer@shop.test")
        assertTrue(screen.view<Button>(R.id.btnSendOtp).isEnabled)

        screen.click(R.id.btnSendOtp)
        screen.waitUntil("the new-password panel") { screen.visible(R.id.updatePasswordConstraint) }
        screen.type(R.id.edtTxtNewPassword, "newpass1")
        screen.type(R.id.edtTxtConfirmNewPassword, "newpass2")
        screen.type(R.id.edtTxtOtp, "123456")
        // A mismatched confirmation keeps the validate button off even with an OTP typed. Matching
        // it again is the only change that turns the button on.
        assertFalse(screen.view<Button>(R.id.btnValidateOtp).isEnabled)
        assertEquals(screen.string(R.string.invalid_confirm_password), screen.view<EditText>(R.id.edtTxtConfirmNewPassword).error)
        screen.type(R.id.edtTxtConfirmNewPassword, "newpass1")
        assertTrue(screen.view<Button>(R.id.btnValidateOtp).isEnabled)
    }

    @Test
    fun identifierIsAnEmailOnlyWhenItHasAnAt() {
        screen = SignInScreen().start(R.id.nav_loginFragment)
        screen.type(R.id.password, "123456")
        // A plain name counts as a valid identifier. Once an @ appears, the text must be a whole
        // email, and a blank is refused. The identifier is the assertion message, so a failure
        // names the case.
        for ((identifier, valid) in listOf("bob" to true, "bob@" to false, "bob@shop.test" to true, " " to false)) {
            screen.type(R.id.username, identifier)
            assertEquals(identifier, valid, screen.view<Button>(R.id.login).isEnabled)
        }
        // The error left on the field comes from the last identifier, the blank one.
        assertEquals(screen.string(R.string.invalid_username), screen.view<EditText>(R.id.username).error)
    }
}
