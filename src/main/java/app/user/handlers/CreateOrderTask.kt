/*
 * Confirms one delivery through userApi.confirmDelivery, passing all seven arguments on in the
 * same order. pin may be null. An exception from the call is not caught here and reaches the
 * caller.
 */
package app.user.handlers

import app.data.SuccessResult
import com.ixvinia.ixvinia.data.model.ServerResponse

suspend fun createOrderTask(
    viewModel: UserViewModel,
    id: Int,
    pin: Int?,
    customer: String,
    agentCharge: Double,
    codAmount: Double,
    officeCharge: Double,
    deliveredBy: String
) {
    // Confirms the delivery; any non-success result becomes a fixed "error" ServerResponse in
    // userResponseLiveData, which the delivery row observes.
    when (val result = viewModel.userApi.confirmDelivery(id, pin, customer, agentCharge, codAmount, officeCharge, deliveredBy)) {
        is SuccessResult -> viewModel.userResponseLiveData.value = result.data
        else -> viewModel.userResponseLiveData.value = ServerResponse("error", "Server is busy. Try again later")
    }
}
