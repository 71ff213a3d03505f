/*
 * Loads store settings through the view model's repository for its storeId, with isLoading set for
 * the duration of the call. On a Success result, the state gets a fixed list of six delivery
 * methods and three couriers, all unselected. A failure changes only the loading flag.
 */
package app.callbacks

import com.zaldavan.otter.mobile.feature.qrco.storesettings.ui.StoreSettingsViewModel
import kotlinx.coroutines.flow.update
import results.LoadFailure
import results.LoadResult
import storesettings.CourierItemUiState
import storesettings.DeliveryMethodItemUiState

class LoadStoreSettingsContinuation(
    private val viewModel: StoreSettingsViewModel
) {
    suspend fun invokeSuspend() {
        // Set before the suspending load so the UI can show progress while it runs.
        viewModel.mutableState.update { it.copy(isLoading = true) }

        val result = viewModel.repository.load(viewModel.storeId)
        // The repository's returned data is not read; only the result type chooses the branch.
        if (result is LoadResult.Success) {
            viewModel.mutableState.update {
                it.copy(
                    deliveryMethods = listOf(
                        DeliveryMethodItemUiState(title = "达达配送"),
                        DeliveryMethodItemUiState(title = "配送方02"),
                        DeliveryMethodItemUiState(title = "配送方03"),
                        DeliveryMethodItemUiState(title = "配送方04"),
                        DeliveryMethodItemUiState(title = "配送方05"),
                        DeliveryMethodItemUiState(title = "配送方06"),
                    ),
                    couriers = listOf(
                        CourierItemUiState(title = "美团", isSelected = false),
                        CourierItemUiState(title = "蜂鸟", isSelected = false),
                        CourierItemUiState(title = "达达", isSelected = false),
                    )
                )
            }
        } else if (result is LoadFailure) {
            // A failed load leaves the settings unchanged.
        }

        // Reached on both the success and failure paths once load returns.
        viewModel.mutableState.update { it.copy(isLoading = false) }
    }
}
