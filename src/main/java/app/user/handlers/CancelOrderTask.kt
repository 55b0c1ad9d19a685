/*
 * Cancels the order with the given id through userApi.updateStatus and writes the outcome to
 * userResponseLiveData. An exception from the call is not caught.
 */
package app.user.handlers

import app.data.SuccessResult
import com.ixvinia.ixvinia.data.model.ServerResponse

suspend fun cancelOrderTask(viewModel: UserViewModel, id: Int) {
    // Calls updateStatus with the id; any non-success result is replaced by a fixed error
    // response.
    when (val result = viewModel.userApi.updateStatus(id)) {
        is SuccessResult -> viewModel.userResponseLiveData.setValue(result.data)
        else -> {viewModel.userResponseLiveData.setValue(
            ServerResponse("error", "UserVM Server is busy. Try again later")
        )}
    }
}
