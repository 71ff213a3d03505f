/*
 * Saves the print layout and reports the outcome: success turns loading on, and failure records an
 * update error in the UI state.
 */
package com.zaldavan.otter.mobile.feature.printer.screen.labeltemplatevariables

import kotlinx.coroutines.flow.update
import results.UpdateLayoutFailure
import results.UpdateLayoutResult
import app.printoptions.UiError

internal suspend fun TemplateVariablesViewModel.updatePrintLayout() {
  when (savePrintLayout()) {
    UpdateLayoutResult.UpdateLayoutSuccess -> loading(true)
    is UpdateLayoutFailure -> uiState.update { it.copy(uiError = UiError.UpdateFailed) }
  }
}
