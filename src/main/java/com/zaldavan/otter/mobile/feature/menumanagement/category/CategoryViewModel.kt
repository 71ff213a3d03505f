/*
 * Reads brand, store and station ids from the navigation arguments. It also exposes an empty
 * editable UI state and a one-shot event stream for saved categories. Events are sent into
 * `eventChannel` and observed through `sharedState`.
 */
package com.zaldavan.otter.mobile.feature.menumanagement.category

import analytics.Analytics
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import category.ui.CategorySavedEvent
import category.ui.CategoryUiState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.shareIn
import app.menu.MenuManagementRepository

class CategoryViewModel(
  savedStateHandle: SavedStateHandle,
  internal val menuManagementRepository: MenuManagementRepository,
  internal val analytics: Analytics,
  private val dispatcher: CoroutineDispatcher
) : ViewModel() {

  internal val brandId: String? = savedStateHandle["brand_id"]
  internal val storeId: String? = savedStateHandle["store_id"]
  internal val stationId: String? = savedStateHandle["station_id"]
  val uiState = MutableStateFlow(CategoryUiState())
  internal val eventChannel = Channel<CategorySavedEvent>()
  /**
   * `Eagerly` starts draining the channel immediately. With replay 0, an event sent while nothing
   * collects `sharedState` is taken from the channel and lost rather than replayed to a later
   * subscriber.
   */
  val sharedState = eventChannel.receiveAsFlow().shareIn(viewModelScope, SharingStarted.Eagerly, 0)
}
