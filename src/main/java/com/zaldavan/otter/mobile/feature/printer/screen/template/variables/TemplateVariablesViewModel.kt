package com.zaldavan.otter.mobile.feature.printer.screen.template.variables

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.print.template.DalneVo
import app.templatevariables.EditAction
import app.templatevariables.PreviewAction
import app.templatevariables.TemplateVariablesUiState
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zaldavan.internal.android.network.models.print.PrintTemplateVariable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import organization.OrganizationRepository

/**
 * Screen state for editing a receipt template's variables, opened from the printer settings.
 * Written with the members TemplateVariablesFragment calls, in the form of the label template's
 * view model: the fragment sets analytics once per view model, picks the banner from [action] and
 * runs its set-up through [launchWithLoading]; spacing results arrive through [onAction].
 */
class TemplateVariablesViewModel(
    savedStateHandle: SavedStateHandle,
    val organizationRepository: OrganizationRepository,
    val dalneVo: DalneVo,
    val gson: Gson
) : ViewModel() {

  /** What the screen opens on ("edit_seller_note", "edit_logo", "edit_line_spacing"); blank for none. */
  val action: String = savedStateHandle.get<String>("action") ?: ""

  /** Null until the fragment assigns it, which it does once per view model. */
  var analytics: AnalyticsTracker? = null

  val variablesState = MutableStateFlow<List<PrintTemplateVariable>>(listOf())
  val mutableUiState = MutableStateFlow(TemplateVariablesUiState())
  val uiState: StateFlow<TemplateVariablesUiState> = mutableUiState.asStateFlow()

  fun setBannerState(previewAction: PreviewAction) {
    mutableUiState.update { it.copy(bottomButtonsMode = previewAction) }
  }

  /** isLoading is set before block runs and cleared once it returns. */
  fun launchWithLoading(block: suspend CoroutineScope.() -> Unit) {
    viewModelScope.launch {
      mutableUiState.update { it.copy(isLoading = true) }
      block()
      mutableUiState.update { it.copy(isLoading = false) }
    }
  }

  fun onAction(action: EditAction) {
    when (action) {
      // The spacing screen sends back the whole variable list as JSON.
      is EditAction.SpacingEvent.EditSpacingResult -> variablesState.value =
          gson.fromJson(action.variablesJsonString, object : TypeToken<List<PrintTemplateVariable>>() {}.type)
      is EditAction.BottomSheetShowHideChanged -> mutableUiState.update { it.copy(bottomSheetAction = null) }
      else -> Unit
    }
  }
}
