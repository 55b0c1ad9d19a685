/*
 * Registers through the registration screen against the stub server and moves between it and the
 * login screen. The first attempt uses the address the stub's existing customer logs in with, and
 * it is refused. Changing only that address lets the same form succeed, land on Home and store the
 * new user.
 */
package com.ixvinia.ixvinia.ui.login

import android.widget.Button
import com.ixvinia.ixvinia.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RegistrationFragmentTest {
    private val screen = SignInScreen()

    @After
    fun stop() = screen.stop()

    @Test
    fun registersFromDoneAndFromTheButton() {
        screen.start(R.id.nav_registrationFragment)
        screen.type(R.id.displayname, "Nila Akter")
        screen.type(R.id.username, "customer@shop.test")
        screen.type(R.id.password, "secret1")
        screen.type(R.id.confirmPassword, "secret2")
        assertFalse(screen.view<Button>(R.id.register).isEnabled)
        screen.type(R.id.confirmPassword, "secret1")
        assertTrue(screen.view<Button>(R.id.register).isEnabled)
        // The refused try goes through the Done key on the last field; the accepted one goes
        // through the button.
        screen.done(R.id.confirmPassword)
        screen.waitUntil("the failure toast") { screen.toast == screen.string(R.string.registration_failed) }

        screen.type(R.id.username, "nila@shop.test")
        screen.click(R.id.register)
        screen.waitUntil("Home") { screen.destination == R.id.nav_home }
        assertEquals("Welcome Nila Akter", screen.toast)
        assertEquals("nila@shop.test", runBlocking { screen.repository.getLoggedInUser() }!!.username)
    }

    @Test
    fun movesBetweenLoginAndRegistration() {
        screen.start(R.id.nav_loginFragment)
        screen.click(R.id.gotoRegistration)
        // These navigations complete within the click's idle, with no server involved, so no
        // waitUntil is needed.
        assertEquals(R.id.nav_registrationFragment, screen.destination)
        screen.click(R.id.btnGoToLogin)
        assertEquals(R.id.nav_loginFragment, screen.destination)
        assertTrue(screen.visible(R.id.loginConstraint))
    }
}
