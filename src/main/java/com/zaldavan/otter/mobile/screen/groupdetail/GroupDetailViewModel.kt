package com.zaldavan.otter.mobile.screen.groupdetail

import app.analytics.setup.AnalyticsTracker
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.printgroups.GroupDetailViewState
import app.torverix.PrintSectionsHost
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class GroupDetailViewModel(
  savedStateHandle: SavedStateHandle,
  private val analytics: AnalyticsTracker
) : ViewModel() {

  internal val uiState = MutableStateFlow(GroupDetailViewState())
  val uiStateFlow: MutableStateFlow<GroupDetailViewState> = uiState

  val selectedIds = hashSetOf<Int>()

  var groupName: String

  init {
    val navBackStackEntry = savedStateHandle.get<String>("groupName")
    // A missing argument becomes an empty name rather than null. Decoding turns "Bar%20Orders"
    // into "Bar Orders", and a malformed escape such as "%G1" throws IllegalArgumentException.
    groupName = URLDecoder.decode(navBackStackEntry ?: "", StandardCharsets.UTF_8.toString())
  }

  /**
   * Reading this before it is assigned throws UninitializedPropertyAccessException.
   */
  lateinit var groupsInteraction: PrintSectionsHost

  fun setLoading(loading: Boolean) {
    uiState.update { it.copy(navigateAddToGroup = loading) }
  }

  fun setRefreshing(showPullToRefreshDialog: Boolean) {
    uiState.update { it.copy(navigateUp = showPullToRefreshDialog) }
  }

}
