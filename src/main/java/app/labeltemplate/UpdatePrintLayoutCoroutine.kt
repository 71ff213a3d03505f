package app.labeltemplate

import app.template.selection.TemplateError
import com.zaldavan.internal.android.network.models.print.DestinationFormat
import com.zaldavan.internal.android.network.models.print.RestaurantDelivery
import com.zaldavan.otter.mobile.feature.printer.screen.labeltemplateselection.TemplateSelectionViewModel
import results.UpdateLayoutFailure
import results.UpdateLayoutResult
import kotlinx.coroutines.flow.update

internal class UpdatePrintLayoutCoroutine(private val viewModel: TemplateSelectionViewModel) {
    suspend fun run() {
        // Every selected store gets the same template, options and locale in one request, always
        // as a TSPL label layout.
        when (
            viewModel.repository.updatePrintLayout(
                storeIds = viewModel.storeIds.toList(),
                templateName = viewModel.selectedTemplateName,
                optionsData = viewModel.selectedOptions,
                locale = viewModel.locale,
                ticketType = RestaurantDelivery.TICKET_TYPE_LABEL,
                destinationFormat = DestinationFormat.DESTINATION_FORMAT_TSPL
            )
        ) {
            // Only success opens the dialog. A failure sets UpdateFailedError instead.
            UpdateLayoutResult.UpdateLayoutSuccess -> viewModel.setShowDialog(show = true)
            is UpdateLayoutFailure ->
                viewModel.state.update { it.copy(error = TemplateError.UpdateFailedError) }
        }
    }
}
