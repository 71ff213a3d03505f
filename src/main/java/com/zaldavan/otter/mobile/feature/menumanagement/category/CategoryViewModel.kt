package com.zaldavan.otter.mobile.feature.menumanagement.category

import analytics.Analytics
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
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
  private val menuManagementRepository: MenuManagementRepository,
  private val analytics: Analytics,
  private val dispatcher: CoroutineDispatcher
) : ViewModel() {

  /**
   * Each argument is read once at construction and stays null when absent.
   */
  private val brandId: String? = savedStateHandle["brand_id"]
  private val storeId: String? = savedStateHandle["store_id"]
  private val stationId: String? = savedStateHandle["station_id"]
  val uiState = MutableStateFlow(CategoryUiState())
  private val eventChannel = Channel<Unit>()
  /**
   * Eagerly starts draining the channel at once, and replay is 0, so events sent while nothing
   * collects are dropped rather than queued.
   */
  val sharedState = eventChannel.receiveAsFlow().shareIn(viewModelScope, SharingStarted.Eagerly, 0)
}
