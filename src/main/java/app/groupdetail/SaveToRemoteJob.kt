package app.groupdetail

import com.zaldavan.otter.mobile.screen.groupdetail.GroupDetailViewModel
import kotlinx.coroutines.flow.update

internal suspend fun GroupDetailViewModel.saveToRemote() {
    // isLoading is reset and refreshing is set even if fetchSections throws.
    uiState.update { it.copy(isLoading = true) }
    try {
        groupsInteraction.fetchSections()
    } finally {
        uiState.update { it.copy(isLoading = false) }
        setRefreshing(true)
    }
}
