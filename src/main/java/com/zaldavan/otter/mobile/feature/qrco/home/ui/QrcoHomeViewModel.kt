package com.zaldavan.otter.mobile.feature.qrco.home.ui

import androidx.lifecycle.ViewModel
import state.QrcoHomeUiState
import kotlinx.coroutines.flow.MutableStateFlow

class QrcoHomeViewModel : ViewModel() {
  /**
   * Starts with both menus and dine-in experience setup hidden.
   */
  private val _uiState =
      MutableStateFlow(QrcoHomeUiState(showMenus = false, showDineInExperienceSetup = false))
  val uiState = _uiState
}
