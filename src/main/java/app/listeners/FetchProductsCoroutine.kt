/*
 * Replaces OrderViewModel.products with whatever repository.fetchList returns, each time the block
 * runs.
 */
package app.listeners

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The launched body that reloads the product list into OrderViewModel.products. The continuation
 * argument is unused: the caller passes null, as for any not yet started block.
 */
class FetchProductsCoroutine(private val viewModel: OrderViewModel, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // If fetchList throws, the assignment is skipped and products keeps its old value.
        viewModel.products.value = viewModel.repository.fetchList()
    }
}
