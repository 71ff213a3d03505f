package com.zaldavan.otter.mobile.feature.qrco.home.ui

import androidx.lifecycle.ViewModel
import state.QrcoHomeUiState
import state.UiAction
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class QrcoHomeViewModel : ViewModel() {
  /**
   * Starts with both menus and dine-in experience setup hidden.
   */
  private val _uiState =
      MutableStateFlow(QrcoHomeUiState(showMenus = false, showDineInExperienceSetup = false))
  val uiState = _uiState

  // The screen's actions: the top bar's back (Dismiss) asks to navigate up and the store-settings
  // button (Refresh) to open store settings; the screen answers each navigation it ran with Retry
  // (after navigating up) or Confirm (before opening store settings), which clears its flag.
  fun on(action: UiAction) = when (action) {
    UiAction.Dismiss -> _uiState.update { it.copy(navigateUp = true) }
    UiAction.Refresh -> _uiState.update { it.copy(navigateToStoreSettings = true) }
    UiAction.Retry -> _uiState.update { it.copy(navigateUp = false) }
    UiAction.Confirm -> _uiState.update { it.copy(navigateToStoreSettings = false) }
  }
}
