package com.zaldavan.otter.mobile.screen.printertemplatesections.ungrouped

import androidx.lifecycle.ViewModel
import app.torverix.PrintSectionsHost
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import ungrouped.UngroupedUiState

/**
 * State of the ungrouped-products screen (app.tellanex.UngroupedScreen): the screen fills [state]
 * from the groups of [groupsInteraction] filtered by [searchQuery], and keeps the checked products
 * by their product index in [selectedIds].
 */
class UngroupedViewModel : ViewModel() {
    val state = MutableStateFlow(UngroupedUiState())
    val uiState: StateFlow<UngroupedUiState> = state

    val searchQuery = MutableStateFlow("")
    val selectedIds = hashSetOf<Int>()
    var isRefreshing = false

    lateinit var groupsInteraction: PrintSectionsHost
    val isGroupsInteractionInitialized: Boolean
        get() = ::groupsInteraction.isInitialized

    /** Clears the pending bottom-sheet action. */
    fun resetStatus() {
        state.update { it.copy(bottomSheetAction = null) }
    }
}
