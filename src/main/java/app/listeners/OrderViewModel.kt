/*
 * Holds the order screen's state as LiveData and fills it from ServerRepository in viewModelScope
 * coroutines. Construction checks connectivity, then loads addressList (only when online),
 * cartItems and products. Each price helper launches a job object that receives this view model.
 * Results and failures reach the UI through errors, which PayOnlineCoroutine and
 * PlaceOrderCoroutine also write. Values are assigned through value, so every writer must run on
 * the main thread.
 */
package app.listeners

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.ServerRepository
import app.data.SuccessResult
import com.ixvinia.ixvinia.data.model.Address
import com.ixvinia.ixvinia.data.model.PaymentService
import com.ixvinia.ixvinia.data.model.Product
import com.ixvinia.ixvinia.data.model.ServerResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OrderViewModel(appMode: Application) : AndroidViewModel(appMode) {
    val repository = ServerRepository(1)
    val addresses = MutableLiveData<Address?>()
    val products = MutableLiveData<Any>()
    val addressList = MutableLiveData<Any>()
    val cartItems = MutableLiveData<List<PaymentService>>()
    /**
     * Carries failure messages and also successful server replies from the payment and order
     * functions.
     */
    @JvmField val errors = MutableLiveData<ServerResponse?>()
    /** The product tapped on the home screen. */
    @JvmField val selectedProduct = MutableLiveData<Product>()
    val paymentMethod = MutableLiveData<String>()

    /**
     * This block runs before the properties declared below it are initialised, because Kotlin runs
     * initialisers and init blocks in declaration order. The two launches ignore checkConnection's
     * outcome, so they start even when offline.
     */
    init {
        checkConnection()
        viewModelScope.launch {
            // The cast is unchecked, so element types are not verified here; a wrong element type
            // fails only where an element is read.
            @Suppress("UNCHECKED_CAST")
            cartItems.value = repository.fetchRegions() as List<PaymentService>
        }
        viewModelScope.launch {
            products.value = repository.fetchList()
        }
    }

    @JvmField val quantity = MutableLiveData<Int>(1)
    @JvmField val price = MutableLiveData<Double>(0.0)

    @JvmField val bottleCount = MutableLiveData<Int>(0)
    @JvmField val gasPrice = MutableLiveData<Double>(0.0)
    @JvmField val bottlePrice = MutableLiveData<Double>(0.0)
    @JvmField val chargePrice = MutableLiveData<Double>(0.0)
    /**
     * Has no initial value, so it reads null until a job sets it.
     */
    @JvmField val totalPrice = MutableLiveData<Int>()

    fun fetchGasPrice(cost: Double) {
        // The job object itself becomes the coroutine body; the cast is checked on this line,
        // before launch runs.
        viewModelScope.launch(block = RecalculateTotalJob(
                this,
                cost, null) as suspend CoroutineScope.() -> Unit)
    }

    fun fetchBottlePrice(cost: Double) {
        viewModelScope.launch(block = ComputeSubtotalJob(
                this,
                cost, null) as suspend CoroutineScope.() -> Unit)
    }

    fun fetchCharge(chargeAmount: Double) {
        viewModelScope.launch(block = ComputeAltSubtotalJob(
                this,
                chargeAmount, null) as suspend CoroutineScope.() -> Unit)
    }

    fun fetchAddresses() {
        viewModelScope.launch(block = SumTotalJob(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Returns false when there is no active network or its capabilities are unavailable.
     * NET_CAPABILITY_INTERNET means the network claims internet access, not that a server was
     * reached.
     */
    fun isOnline(): Boolean {
        val cm = getApplication<Application>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.activeNetwork ?: return false
        val cap = cm.getNetworkCapabilities(activeNetwork) ?: return false
        return cap.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /**
     * When offline, addressList keeps its previous value and only errors changes.
     */
    fun checkConnection() {
        if (isOnline()) {
            viewModelScope.launch {
                addressList.value = repository.fetchCategories()
            }
        } else {
            errors.value = ServerResponse("error", "No Internet")
        }
    }

    fun setPaymentMethod(method: String) {
        paymentMethod.value = method
    }

    /** Whether the main balance covers the amount (a missing balance counts as 0). */
    fun checkEnoughMainBalance(balance: Double?, amount: Double) = (balance ?: 0.0) >= amount

    /** Whether the reward points cover the amount (missing points count as 0). */
    fun checkEnoughRewardPoint(points: Double?, amount: Double) = (points ?: 0.0) >= amount

    /** Recomputes the order total from the current counts and prices. */
    fun getProductPriceDetails() {
        // The job runs asynchronously, so its results arrive later through the LiveData fields,
        // not on return.
        fetchAddresses()
    }

    /** Loads the user's saved delivery address into addresses. */
    fun loadAddress(userId: String) {
        viewModelScope.launch {
            val result = repository.getAddress(userId)
            // Any other result leaves addresses unchanged, so a failed load keeps the previous
            // address.
            if (result is SuccessResult) addresses.value = result.data as Address?
        }
    }
}
