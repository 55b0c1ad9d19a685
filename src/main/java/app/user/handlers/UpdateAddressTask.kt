/*
 * Sends an order through the view model's repository and turns the result into a value on
 * responseLiveData for that view model's observers.
 */
package app.user.handlers

import app.data.SuccessResult
import com.ixvinia.ixvinia.data.model.ServerResponse

suspend fun updateAddressTask(
    viewModel: UserViewModel,
    id: String,
    username: String,
    email: String,
    mobileNo: String,
    healthActivity: String,
    gas: String,
    quantity: String,
    deliverMedium: String
) {
    // Any result other than SuccessResult publishes a fixed error response, and setValue must run
    // on the main thread.
    when (val result = viewModel.userApi.createOrder(id, username, email, mobileNo, healthActivity, gas, quantity, deliverMedium)) {
        is SuccessResult -> viewModel.responseLiveData.setValue(result.data)
        else -> viewModel.responseLiveData.setValue(ServerResponse("error", "Server is busy. Try again later"))
    }
}
