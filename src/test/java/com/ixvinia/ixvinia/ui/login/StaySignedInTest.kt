/*
 * Stores a logged-in user with a stale balance before MainActivity starts. The app is then
 * expected to restore that user, replace the balance of 1.0 with the stub server's 2000.0 and
 * write it back. Finally, logout must clear both the view model's result and the stored user.
 */
package com.ixvinia.ixvinia.ui.login

import app.auth.logoutUser
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StaySignedInTest {
    private val screen = SignInScreen()

    @After
    fun stop() = screen.stop()

    @Test
    fun theStoredUserIsRestoredRefreshedAndClearedOnLogout() {
        runBlocking {
            // The login goes straight through the repository, so no screen is involved in getting
            // the user.
            val user = (screen.repository.login("customer@shop.test", "customer123") as app.data.SuccessResult<com.ixvinia.ixvinia.data.model.LoggedInUser>).data
            screen.repository.saveUser(user.copy(balance = 1.0))
        }
        screen.start()
        screen.waitUntil("the refreshed user") { screen.viewModel.authResult.value?.user?.balance == 2000.0 }
        assertEquals(true, screen.viewModel.success.value)
        assertEquals(2000.0, runBlocking { screen.repository.getLoggedInUser() }!!.balance, 0.0)

        screen.viewModel.logoutUser()
        screen.waitUntil("the logout") { screen.viewModel.authResult.value == null }
        assertNull(runBlocking { screen.repository.getLoggedInUser() })
    }
}
