/*
 * Fetches orders for the given string through userApi.fetchItems and stores the reply in
 * areasLiveData.
 */
package app.user.handlers

suspend fun loadAgentOrdersTask(viewModel: UserViewModel, areas: String) {
    try {
        // The raw response is passed on as is; an exception leaves areasLiveData unchanged.
        val response = viewModel.userApi.fetchItems(areas)
        viewModel.areasLiveData.setValue(response)
    } catch (e: Exception) {
    }
}
