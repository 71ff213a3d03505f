/*
 * Runs the template fetch for the preview screen and maps its outcome onto the view model.
 */
package app.printer.labeltemplate

import app.templatepreview.state.UiMessage
import results.UpdateLayoutFailure
import results.UpdateLayoutResult
import com.zaldavan.otter.mobile.feature.printer.screen.labeltemplatepreview.TemplatePreviewViewModel
import kotlinx.coroutines.flow.update

internal suspend fun TemplatePreviewViewModel.runUpdatePrintLayout() {
    // Success sets the error visibility flag, and any UpdateLayoutFailure sets a page error in the
    // UI state.
    when (val result = templateInteraction.fetchTemplate()) {
        UpdateLayoutResult.UpdateLayoutSuccess -> {
            setErrorVisible(true)
        }

        is UpdateLayoutFailure -> {
            _uiState.update { it.copy(pageError = UiMessage.TemplateUpdateFailed) }
        }
    }
}
