package app.listeners

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.g0_2
import app.data.ServerRepository
import com.ixvinia.ixvinia.data.model.ServerResponse
import n4.d0_2
import v6.y_2

/**
 * Fields declared below init are still unset while init runs, so init must not read them.
 */
class OrderViewModel(appMode: Application) : AndroidViewModel(appMode) {
    val repository = ServerRepository(1)
    val addresses = g0_2<Any>()
    val products = g0_2<Any>()
    val addressList = g0_2<Any>()
    val cartItems = g0_2<Any>()
    val errors = g0_2<ServerResponse>()

    init {
        // When offline, "No Internet" is posted before the regions and list fetches start. Those
        // two fetches are launched whether or not a network is present.
        checkConnection()
        y_2.U(d0_2.P0(this), null, {
            cartItems.f(repository.fetchRegions())
        }, 3)
        y_2.U(d0_2.P0(this), null, {
            products.f(repository.fetchList())
        }, 3)
    }

    /**
     * quantity starts at 1 and the prices start at 0.0, so observers get a value before any fetch
     * completes.
     */
    val quantity = g0_2<Int>(1)
    val price = g0_2<Double>(0.0)

    val bottleCount = g0_2<Int>(0)
    val gasPrice = g0_2<Double>(0.0)
    val bottlePrice = g0_2<Double>(0.0)
    val chargePrice = g0_2<Double>(0.0)
    val totalPrice = g0_2<Any>()

    fun fetchGasPrice(cost: Double) {
        y_2.U(d0_2.P0(this), null, RecalculateTotalJob(
                this,
                cost, null), 3)
    }

    fun fetchBottlePrice(cost: Double) {
        y_2.U(d0_2.P0(this), null, ComputeSubtotalJob(
                this,
                cost, null), 3)
    }

    fun fetchCharge(chargeAmount: Double) {
        y_2.U(d0_2.P0(this), null, ComputeAltSubtotalJob(
                this,
                chargeAmount, null), 3)
    }

    fun fetchAddresses() {
        y_2.U(d0_2.P0(this), null, SumTotalJob(this, null), 3)
    }

    /**
     * Returns false when there is no active network or it reports no capabilities. Only the
     * INTERNET capability is checked.
     */
    fun isOnline(): Boolean {
        val cm = getApplication<Application>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.activeNetwork ?: return false
        val cap = cm.getNetworkCapabilities(activeNetwork) ?: return false
        return cap.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    fun checkConnection() {
        // Categories are fetched into addressList only when online.
        if (isOnline()) {
            y_2.U(d0_2.P0(this), null, {
                addressList.f(repository.fetchCategories())
            }, 3)
        } else {
            errors.f(ServerResponse("error", "No Internet"))
        }
    }
}
