package app.data

import com.ixvinia.ixvinia.data.model.LoggedInUser
import com.ixvinia.ixvinia.data.model.Product
import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.ShopServer

/** ServerRepository through the real Retrofit client against the stub server. */
@RunWith(RobolectricTestRunner::class)
class ServerRepositoryTest {
    private val server = ShopServer.start()

    @After
    fun stop() = server.stop()

    @Test
    fun loginTravelsToTheServerAndBack() = runBlocking {
        val result = ServerRepository(0).loginWithPassword("customer@shop.test", "customer123")
        assertEquals("Rahim Uddin", ((result as SuccessResult<LoggedInUser>).data).displayName)
    }

    @Test
    fun productListTravelsToTheServerAndBack() = runBlocking {
        val products = ServerRepository(1).fetchList().map { (it as Product).name }
        assertEquals(listOf("LPG 12 kg", "LPG 35 kg", "LPG 5.5 kg"), products)
    }

    @Test
    fun nonSuccessfulStatusIsAnError() = runBlocking {
        val result = ServerRepository(0).loginWithPassword("customer@shop.test", "wrong-password")
        assertEquals("Unknown error occurred", (result as ErrorResult).exception.message)
    }

    @Test
    fun thrownFailureIsAnErrorWithItsCause() = runBlocking {
        server.stop()
        val result = ServerRepository(1).updateStatus(1001)
        val exception = (result as ErrorResult).exception
        assertTrue(exception is IOException)
        assertNotNull(exception.cause)
    }
}
