/*
 * Fetches orders for the given string through userApi.fetchByName and stores the reply in
 * districtsLiveData.
 */
package app.user.handlers

suspend fun loadCustomerOrdersTask(viewModel: UserViewModel, districts: String) {
    try {
        // The raw response is passed on as is; an exception leaves districtsLiveData unchanged.
        val response = viewModel.userApi.fetchByName(districts)
        viewModel.districtsLiveData.setValue(response)
    } catch (e: Exception) {
    }
}
