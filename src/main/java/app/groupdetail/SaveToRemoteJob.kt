/*
 * Sets isLoading, suspends on fetchSections(), clears isLoading, and only then calls
 * setRefreshing(true).
 */
package app.groupdetail

import com.zaldavan.otter.mobile.screen.groupdetail.GroupDetailViewModel
import kotlinx.coroutines.flow.update

internal suspend fun GroupDetailViewModel.saveToRemote() {
    uiState.update { it.copy(isLoading = true) }
    groupsInteraction.fetchSections()

    uiState.update { it.copy(isLoading = false) }
    setRefreshing(true)
}
