/*
 * Sets the view model's isLoading flag, runs the given block with the caller's scope as receiver,
 * then clears the flag once the block returns.
 */
package app.labelselection.work

import com.zaldavan.otter.mobile.feature.printer.screen.labelproductselection.ProductSelectionViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class LaunchWithLoadingCoroutine (
    private val viewModel: ProductSelectionViewModel,
    private val block: suspend CoroutineScope.() -> Unit
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        viewModel.uiState.update { it.copy(isLoading = true) }
        coroutineScope.block()
        viewModel.uiState.update { it.copy(isLoading = false) }
    }
}
