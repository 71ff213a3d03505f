/*
 * Saves the chosen label template as the print layout for every store id the view model holds,
 * sending the selected options and locale in TSPL format. A success result opens the view model's
 * dialog, while any UpdateLayoutFailure sets an update-failed page error instead.
 */
package app.labeltemplate

import app.template.selection.TemplateError
import com.zaldavan.internal.android.network.models.print.DestinationFormat
import com.zaldavan.internal.android.network.models.print.PrintTicketType as RestaurantDelivery
import com.zaldavan.otter.mobile.feature.printer.screen.labeltemplateselection.TemplateSelectionViewModel
import results.UpdateLayoutFailure
import results.UpdateLayoutResult
import kotlinx.coroutines.flow.update

internal class UpdatePrintLayoutCoroutine(private val viewModel: TemplateSelectionViewModel) {
    suspend fun run() {
        when (
            viewModel.repository.updatePrintLayout(
                storeIds = viewModel.storeIds.toList(),
                layoutHash = viewModel.selectedTemplateName,
                templateVariables = viewModel.selectedOptions,
                imageFileName = viewModel.locale,
                ticketType = RestaurantDelivery.TICKET_TYPE_LABEL,
                formatType = DestinationFormat.DESTINATION_FORMAT_TSPL
            )
        ) {
            UpdateLayoutResult.UpdateLayoutSuccess -> viewModel.setShowDialog(visible = true)
            is UpdateLayoutFailure ->
                viewModel._uiState.update { it.copy(pageError = TemplateError.UpdateFailedError) }
        }
    }
}
