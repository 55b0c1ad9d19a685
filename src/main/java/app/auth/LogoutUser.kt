/*
 * Signs out: the repository clears the user, then observers get a null result and false success.
 */
package app.auth

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun AuthViewModel.logoutUser() {
    viewModelScope.launch {
        repository.clearUser()
        // clear the in-memory state
        authResultSource.setValue(null)
        success.setValue(false)
    }
}
