package app.data

import org.robolectric.RuntimeEnvironment
import com.ixvinia.ixvinia.data.model.LoggedInUser
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.ShopServer

@RunWith(RobolectricTestRunner::class)
class AuthRepositoryTest {
    private val server = ShopServer.start()

    @After
    fun stop() = server.stop()

    @Test
    fun loggedInUserIsStoredAndReadBack() = runBlocking {
        val repository = AuthRepository(RuntimeEnvironment.getApplication())
        val result = repository.login("agent@shop.test", "agent123")
        assertEquals((result as SuccessResult<LoggedInUser>).data, repository.getLoggedInUser())
        repository.clearUser()
        assertNull(repository.getLoggedInUser())
    }
}
