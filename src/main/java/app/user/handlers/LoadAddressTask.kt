/*
 * Fetches the address saved for id, so observers of deleteResultLiveData see a new value only when
 * the call succeeds.
 */
package app.user.handlers

import app.data.SuccessResult

suspend fun loadAddressTask(viewModel: UserViewModel, id: String) {
    try {
        // Only a SuccessResult is passed on; other results and exceptions are dropped.
        when (val result = viewModel.userApi.getAddress(id)) {
            is SuccessResult -> viewModel.deleteResultLiveData.setValue(result.data)
            else -> {}
        }
    } catch (e: Exception) { }
}
