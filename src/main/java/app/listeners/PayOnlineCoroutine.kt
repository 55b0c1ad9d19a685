/*
 * Sends an online payment through the view model's repository and reports the outcome on
 * viewModel.errors. Every argument is forwarded positionally to payOnline in the same order.
 * Swapping two String parameters therefore still compiles but sends the wrong fields. A success
 * posts the server's own reply, and an ErrorResult posts a fixed busy message. It assigns
 * LiveData.value, so it must be called from the main thread, such as from a viewModelScope
 * coroutine.
 */
package app.listeners

import app.data.ErrorResult
import app.data.SuccessResult
import com.ixvinia.ixvinia.data.model.ServerResponse

suspend fun PayOnlineCoroutine(
        viewModel: OrderViewModel,
        name: String,
        mobileNo: String,
        houseNo: String,
        village: String,
        policeStation: String,
        district: String,
        userId: String,
        price: String?,
        keycode: String,
        deliveryCharge: String?,
        orderItem: String?,
        orderQuantity: String?,
        totalPrice: String?,
        discount: String?,
        accountInfo: String?,
        transactionId: String?,
        financialEntity: String?,
        faceValue: String?,
        status: String,
        clientIp: String,
        intentId: String,
        acquirerId: String?,
        cashProviderId: String?,
        cardType: String?,
        bankId: String?,
        cancelledAt: String?,
        errorMessage: String?,
        extensionId: String,
        cartItemId: String?,
        merchantInfo: String?,
        agentId: String)
{
    // The when is a statement with no else branch, so a result that is neither SuccessResult nor
    // ErrorResult posts nothing.
    when (val result = viewModel.repository.payOnline(name,
            mobileNo,
            houseNo,
            village,
            policeStation,
            district,
            userId,
            price,
            keycode,
            deliveryCharge,
            orderItem,
            orderQuantity,
            totalPrice,
            discount,
            accountInfo,
            transactionId,
            financialEntity,
            faceValue,
            status,
            clientIp,
            intentId,
            acquirerId,
            cashProviderId,
            cardType,
            bankId,
            cancelledAt,
            errorMessage,
            extensionId,
            cartItemId,
            merchantInfo,
            agentId)
    ) {
        is SuccessResult -> {
            viewModel.errors.value = result.data
        }

        is ErrorResult -> {
            viewModel.errors.value = ServerResponse("error", "Cant pay online, server is busy")
        }
    }
}
