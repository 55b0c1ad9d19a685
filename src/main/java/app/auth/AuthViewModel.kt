/*
 * Holds the sign-in state for the UI and runs account actions through AuthRepository inside
 * viewModelScope. Login, registration and profile refresh publish a LoggedInUserHolder to
 * authResultSource, with a string resource standing for the error. OTP requests and password
 * resets publish a ServerResponse to otpResponse instead. Login, register, requestOtp and
 * resetPassword check isNetworkAvailable first and, when offline, post an error on their own
 * channel without calling the repository.
 */
package app.auth

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Patterns
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.AuthRepository
import app.data.ErrorResult
import app.data.SuccessResult
import com.ixvinia.ixvinia.R
import com.ixvinia.ixvinia.data.model.LoggedInUser
import com.ixvinia.ixvinia.data.model.ServerResponse
import kotlinx.coroutines.launch

class AuthViewModel(application: Application) : AndroidViewModel(application) {
    val repository = AuthRepository(application)

    private val userSource = MutableLiveData<LoggedInUser?>()
    val user: LiveData<LoggedInUser?> = userSource
    val authResultSource = MutableLiveData<LoggedInUserHolder?>()
    val authResult: LiveData<LoggedInUserHolder?> = authResultSource
    /**
     * Set true after a restored session or a successful login or registration, and false after a
     * failed one; offline checks and refreshes leave it unchanged.
     */
    val success = MutableLiveData<Boolean>()
    val otpResponse = MutableLiveData<ServerResponse?>()
    val signupResponse = MutableLiveData<ServerResponse?>()
    @JvmField val loginFormState = MutableLiveData<LoginFormState?>()


    /**
     * Restores a session on startup: a stored user is published at once with success true, then
     * loadLoggedInUser may replace it with a refreshed copy; with no stored user nothing is
     * posted.
     */
    init {
        viewModelScope.launch {
            val logged = repository.getLoggedInUser()
            if (logged != null) {
                authResultSource.setValue(LoggedInUserHolder(logged))
                success.setValue(true)
                loadLoggedInUser()
            }
        }
    }


    companion object {
        /**
         * Input containing @ must fully match the platform email pattern, so "a@" fails; anything
         * else only has to be non-blank.
         */
        fun isValidIdentifier(it: String): Boolean {
            return if (it.contains("@"))
                Patterns.EMAIL_ADDRESS.matcher(it).matches()
            else
                it.isNotBlank()
        }
    }


    /**
     * An active network counts as online only if its capabilities include internet; a missing
     * network or capabilities object means offline.
     */
    fun isNetworkAvailable(): Boolean {
        val connectivityManager =
            getApplication<Application>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false

        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    fun login(username: String, password: String) {
        // The offline branch does not touch success, so success keeps whatever value it had
        // before.
        if (!isNetworkAvailable()) {
            authResultSource.value = LoggedInUserHolder(
                null,
                R.string.no_internet_connection,
            )
            return
        }

        viewModelScope.launch {
            when (val result = repository.login(username, password)) {
                is SuccessResult -> {
                    authResultSource.value = LoggedInUserHolder(result.data)
                    success.setValue(true)
                }

                is ErrorResult -> {
                    authResultSource.setValue(
                        LoggedInUserHolder(
                            null,
                            R.string.login_failed,
                        )
                    )
                    success.setValue(false)
                }
            }
        }
    }

    /**
     * A failed refresh is ignored, leaving the previously posted holder and success as they were.
     */
    fun loadLoggedInUser() {
        viewModelScope.launch {
            when (val result = repository.refreshUser()) {
                is SuccessResult -> {
                    authResultSource.setValue(LoggedInUserHolder(result.data))
                }

                is ErrorResult -> {}
            }
        }
    }

    fun register(displayName: String, username: String, password: String) {
        if (!isNetworkAvailable()) {
            authResultSource.value = LoggedInUserHolder(
                null,
                R.string.no_internet_connection,
            )
            return
        }

        viewModelScope.launch {
            // Registration goes through updateProfile, and any result other than SuccessResult is
            // reported as registration failed.
            when (val result = repository.updateProfile(displayName, username, password)) {
                is SuccessResult -> {
                    authResultSource.setValue(LoggedInUserHolder(result.data))
                    success.setValue(true)
                }

                else -> {
                    authResultSource.setValue(
                        LoggedInUserHolder(
                            null,
                            R.string.registration_failed,
                        )
                    )
                    success.setValue(false)
                }
            }
        }
    }


    fun requestOtp(username: String) {
        if (!isNetworkAvailable()) {
            otpResponse.value = ServerResponse(
                "error",
                "No Internet Connection"
            )
            return
        }

        // Any non-success result becomes ServerResponse("error") with no message argument.
        viewModelScope.launch {
            when (val result = repository.requestOtp(username)) {
                is SuccessResult -> {
                    otpResponse.value = result.data
                }

                else -> {
                    otpResponse.value = ServerResponse("error")
                }
            }
        }
    }

    fun resetPassword(username: String, newPassword: String, otp: String) {
        if (!isNetworkAvailable()) {
            otpResponse.value = ServerResponse(
                "error",
                "No Internet Connection"
            )
            return
        }

        viewModelScope.launch {
            // The username, new password and OTP are sent together; the reply shares otpResponse
            // with requestOtp.
            when (val result = repository.verifyOtp(username, newPassword, otp)) {
                is SuccessResult -> {
                    otpResponse.value = result.data
                }

                else -> {
                    otpResponse.value = ServerResponse("error")
                }
            }
        }
    }

}
