/*
 * Stores the tab index given at construction as selectedTabIndex in the view model's state when
 * invokeSuspend runs.
 */
package app.callbacks

import com.zaldavan.otter.mobile.feature.qrco.storesettings.ui.StoreSettingsViewModel
import kotlinx.coroutines.flow.update

class OnTabClickContinuation(
    private val viewModel: StoreSettingsViewModel,
    private val tabIndex: Int
) {
    suspend fun invokeSuspend() {
        viewModel.state.update { it.copy(selectedTabIndex = tabIndex) }
    }
}
