/*
 * Asks the view model's preview repository for a test print of the previewed template, using its
 * template id, locale, variables and queue id, and records the outcome in the view model.
 */
package app.templatepreview

import results.PrintTicketFailure
import results.PrintTicketResult.PrintTicketSuccess
import app.template.state.PrintTemplateError
import com.zaldavan.otter.mobile.feature.printer.screen.template.preview.TemplatePreviewViewModel
import kotlinx.coroutines.flow.update

private suspend fun PrintTicketPreviewCoroutine(viewModel: TemplatePreviewViewModel) {
    val printResult = viewModel.previewRepository.getTicketPrint(
        previewTemplateId = viewModel.previewTemplateId,
        locale = viewModel.locale,
        params = viewModel.variables,
        templateType = viewModel.queueId,
    )
    // A failure sets the page error to TestPrintFailed, and a result equal to PrintTicketSuccess
    // turns loading on. Any other result leaves the state unchanged.
    if (printResult is PrintTicketFailure) {
        viewModel.uiState.update { state ->
            state.copy(pageError = PrintTemplateError.TestPrintFailed)
        }
    } else if (printResult == PrintTicketSuccess) {
        viewModel.setLoadingState(true)
    }
}
