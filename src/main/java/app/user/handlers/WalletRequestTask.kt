/*
 * Sends profile fields through updateProfile and reports the outcome on the view model's
 * responseLiveData.
 */
package app.user.handlers

import app.data.ErrorResult
import app.data.SuccessResult
import com.ixvinia.ixvinia.data.model.ServerResponse

suspend fun walletRequestTask(
    viewModel: UserViewModel,
    id: String,
    username: String,
    email: String,
    password: String,
    mobileNo: String,
    address: String,
    upazilasNo: String,
    district: String,
    benefitsNo: String,
    connectionType: String,
    hasConnection: String,
    providerName: String
) {
    when (val result = viewModel.userApi.updateProfile
        (id, username, email, password, mobileNo, address, upazilasNo, district, benefitsNo,
        connectionType, hasConnection, providerName)
    ) {
        is SuccessResult -> viewModel.responseLiveData.setValue(result.data)
        is ErrorResult -> viewModel.responseLiveData.setValue(
            ServerResponse("error", "Transaction failed, server is busy")
        )
        else -> {}
    }
}
