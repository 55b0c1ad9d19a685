/*
 * Walks the reset-password flow on the login screen: request a one-time code for the stub's
 * customer, then submit a code. Submitting the code the stub logged returns to the login panel and
 * lets that customer log in with the new password. Submitting a wrong code is refused. The
 * SignInScreen is a field, and JUnit makes a new instance per test, so each test gets its own stub
 * server.
 */
package com.ixvinia.ixvinia.ui.login

import com.ixvinia.ixvinia.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ForgotPasswordTest {
    private val screen = SignInScreen().start(R.id.nav_loginFragment)

    @After
    fun stop() = screen.stop()

    /**
     * The send lambda lets one test send the request with the button and the other with the
     * keyboard's Done action. Either way, the code panel must give way to the new-password panel.
     */
    private fun requestOtp(send: () -> Unit) {
        screen.click(R.id.btnResetPassword)
        screen.type(R.id.edtTxtUsernameForOtp, "customer@shop.test")
        send()
        screen.waitUntil("the new-password panel") { screen.visible(R.id.updatePasswordConstraint) }
        assertFalse(screen.visible(R.id.OtpConstraint))
        assertEquals("OTP sent", screen.toast)
    }

    @Test
    fun resetsThePasswordWithTheTextedOtp() {
        requestOtp { screen.click(R.id.btnSendOtp) }
        screen.type(R.id.edtTxtNewPassword, "fresh-secret")
        screen.type(R.id.edtTxtConfirmNewPassword, "fresh-secret")
        screen.type(R.id.edtTxtOtp, screen.otp!!)
        screen.done(R.id.edtTxtOtp)
        screen.waitUntil("the login panel") { screen.visible(R.id.loginConstraint) }
        assertEquals("Password reset successfully", screen.toast)
        assertFalse(screen.visible(R.id.updatePasswordConstraint))

        screen.type(R.id.username, "customer@shop.test")
        screen.type(R.id.password, "fresh-secret")
        screen.click(R.id.login)
        screen.waitUntil("Home") { screen.destination == R.id.nav_home }
    }

    @Test
    fun aWrongOtpIsRefused() {
        requestOtp { screen.done(R.id.edtTxtUsernameForOtp) }
        screen.type(R.id.edtTxtNewPassword, "fresh-secret")
        screen.type(R.id.edtTxtConfirmNewPassword, "fresh-secret")
        screen.type(R.id.edtTxtOtp, "000000")
        screen.click(R.id.btnValidateOtp)
        screen.waitUntil("the refusal") { screen.toast == screen.string(R.string.invalid_otp) }
        assertTrue(screen.visible(R.id.updatePasswordConstraint))
        assertFalse(screen.visible(R.id.loginConstraint))
    }
}
