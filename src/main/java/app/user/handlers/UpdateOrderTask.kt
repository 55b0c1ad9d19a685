/*
 * Updates one order through userApi.updateItem, passing id, name, price, gasCode and description
 * on in that order. An exception from the call is not caught here and reaches the caller.
 */
package app.user.handlers

import app.data.SuccessResult
import com.ixvinia.ixvinia.data.model.ServerResponse

suspend fun updateOrderTask(viewModel: UserViewModel, id: Int, name: String, price: Double, gasCode: String, description: String) {
    // Calls updateItem with the given fields; any non-success result becomes a fixed "error"
    // ServerResponse in responseLiveData.
    when (val result = viewModel.userApi.updateItem(id, name, price, gasCode, description)) {
        is SuccessResult -> viewModel.responseLiveData.setValue(result.data)
        else -> viewModel.responseLiveData.setValue(
            ServerResponse("error", "UserVM Server is busy. Try again later")
        )
    }
}
