/*
 * Asks userApi.deleteAccount to delete the account for id with password, then publishes the
 * outcome. An exception from the call is not caught here.
 */
package app.user.handlers

import app.data.SuccessResult
import com.ixvinia.ixvinia.data.model.ServerResponse

suspend fun deleteAccountTask(viewModel: UserViewModel, id: String, password: String) {
    // Success data or the fixed error response goes to updateResultLiveData, not responseLiveData.
    when (val result = viewModel.userApi.deleteAccount(id, password)) {
        is SuccessResult -> viewModel.updateResultLiveData.setValue(result.data)
        else -> viewModel.updateResultLiveData.setValue(ServerResponse("error", "UserVM Server is busy. Try again later"))
    }
}
