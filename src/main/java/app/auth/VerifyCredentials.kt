/*
 * Sends a mobile number and password to the repository and posts the reply, or a fixed
 * server-error response on any non-success result, to signupResponse.
 */
package app.auth

import androidx.lifecycle.viewModelScope
import app.data.SuccessResult
import com.ixvinia.ixvinia.data.model.ServerResponse
import kotlinx.coroutines.launch

fun AuthViewModel.verifyCredentials(mobileNumber: String, password: String) {
    viewModelScope.launch {
        when (val result = repository.addMobileNumber(mobileNumber, password)) {
            is SuccessResult -> {
                signupResponse.value = result.data
            }
            else -> {
                signupResponse.value = ServerResponse("error", "Server error. Try again later")
            }
        }
    }
}
