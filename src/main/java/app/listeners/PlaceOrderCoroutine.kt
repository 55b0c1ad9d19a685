/*
 * Places an order through the view model's repository, passing every argument positionally to
 * placeOrder, and posts the outcome to viewModel.errors. It assigns LiveData.value, so call it
 * from a main-thread coroutine.
 */
package app.listeners

import app.data.SuccessResult
import com.ixvinia.ixvinia.data.model.ServerResponse

suspend fun PlaceOrderCoroutine(
        viewModel: OrderViewModel,
        name: String,
        mobileNo: String?,
        houseNo: String,
        village: String?,
        policeStation: String,
        district: String,
        userId: String,
        deliveryFee: String?,
        productId: String?,
        agentId: String,
        keycode: String,
        deliveryCharge: String?,
        location: String?,
        orderItem: String?,
        orderQuantity: String?,
        totalPrice: String?,
        discount: String?,
        sumprice: String?,
        id: String?,
        cartItemId: String?,
        payableAmount: String,
        dccTotal: String?,
        agentMobile: String?)
{
    // Unlike PayOnlineCoroutine, else catches every non-success result, so each call that returns
    // posts a message. A success posts the server's reply.
    when (val result = viewModel.repository.placeOrder(
        name,
        mobileNo,
        houseNo,
        village,
        policeStation,
        district,
        userId,
        deliveryFee,
        productId,
        agentId,
        keycode,
        deliveryCharge,
        location,
        orderItem,
        orderQuantity,
        totalPrice,
        discount,
        sumprice,
        id,
        cartItemId,
        payableAmount,
        dccTotal,
        agentMobile)
    ) {
        is SuccessResult -> {
            viewModel.errors.value = result.data
        }

        else -> {
            viewModel.errors.value = ServerResponse("error", "Server is busy. Try again later")
        }
    }
}
