/*
 * Submits an agent application through addressApi.applyForAgent and publishes the server's reply
 * to responseLiveData. The arguments are passed on positionally, in the order received.
 */
package app.user.handlers

import app.data.SuccessResult
import com.ixvinia.ixvinia.data.model.ServerResponse

suspend fun applyForAgentTask(
    viewModel: UserViewModel,
    username: String,
    email: String,
    mobileNo: String,
    password: String
) {
    // An exception from this call is not caught here. It reaches the caller and leaves
    // responseLiveData unchanged.
    val result = viewModel.addressApi.applyForAgent(username, email, mobileNo, password)
    // Any non-success result becomes a fixed "error" ServerResponse, so every returned result
    // gives responseLiveData a value.
    when (result) {
        is SuccessResult -> {
            viewModel.responseLiveData.setValue(result.data as ServerResponse?)
        }

        else -> {
            viewModel.responseLiveData.setValue(ServerResponse("error", "Server busy. Try again later"))
        }
    }
}
