package app.user.handlers

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.g0_2
import app.data.AuthRepository
import app.data.ServerRepository
import coroutines.Coroutines
import scopes.CoroutineScopes

/**
 * Holds one repository of each kind plus the result holders that the task functions in this
 * package fill.
 */
class UserViewModel(appMode: Application) : AndroidViewModel(appMode) {

    val userApi: ServerRepository = ServerRepository(1)
    val addressApi: AuthRepository = AuthRepository(appMode)
    val addressesLiveData = g0_2<Any?>()
    val responseLiveData = g0_2<Any?>()
    val updateResultLiveData = g0_2<Any?>()
    val districtsLiveData = g0_2<Any?>()
    val areasLiveData = g0_2<Any?>()
    val deleteResultLiveData = g0_2<Any?>()
    val userResponseLiveData = g0_2<Any?>()
    fun isNetworkAvailable(): Boolean {
        val connectivityManager =
            getApplication<Application>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, or no capabilities for it, this returns false instead of
        // throwing.
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    fun loadAddresses(userId: String) {
        Coroutines.launch(CoroutineScopes.viewModelScope(this), null) {
            try {
                // An exception from the fetch is caught and dropped, so addressesLiveData keeps
                // its previous value.
                val response = userApi.fetchByQuery(userId)
                addressesLiveData.f(response)
            } catch (e: Exception) {
            }
        }
    }
}
