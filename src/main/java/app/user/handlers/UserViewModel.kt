/*
 * Holds the user screens' repositories and a set of LiveData outputs that the task functions and
 * callbacks write to and the UI observes. It also checks connectivity and loads addresses in its
 * own coroutine scope. A load publishes the list on success and leaves the old value when the
 * request throws.
 */
package app.user.handlers

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.data.AuthRepository
import app.data.ServerRepository
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class UserViewModel(appMode: Application) : AndroidViewModel(appMode) {

    val userApi: ServerRepository = ServerRepository(1)
    val addressApi: AuthRepository = AuthRepository(appMode)
    val addressesLiveData = MutableLiveData<List<Any>?>()
    /**
     * Shared result channel written by both updateAddressTask and walletRequestTask through
     * setValue.
     */
    val responseLiveData = MutableLiveData<Any?>()
    val updateResultLiveData = MutableLiveData<Any?>()
    val districtsLiveData = MutableLiveData<Any?>()
    val areasLiveData = MutableLiveData<Any?>()
    val deleteResultLiveData = MutableLiveData<Any?>()
    val userResponseLiveData = MutableLiveData<Any?>()
    fun isNetworkAvailable(): Boolean {
        val connectivityManager =
            getApplication<Application>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Returns false when there is no active network or it has no capabilities. A true result
        // only means the network claims internet access, not that a request will succeed.
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    fun loadAddresses(userId: String) {
        viewModelScope.launch {
            try {
                val response = userApi.fetchByQuery(userId)
                // Set only on success, because an exception is swallowed and observers see neither
                // a new value nor an error.
                addressesLiveData.value = response
            } catch (e: Exception) {
            }
        }
    }
}
