/*
 * Loads label layouts for the first store and the facility's label ticket templates in parallel,
 * then either flags an unknown error or fills the view model and UI state from them. On success it
 * stores the templates and the layout, derives the selected index, publishes names, index and
 * save-button visibility, and only then requests a preview, so no preview follows a failed load.
 */
package app.labeltemplate

import app.template.selection.TemplateError
import com.zaldavan.internal.android.network.models.print.PrintRecipientType
import com.zaldavan.internal.android.network.models.print.RestaurantDelivery
import com.zaldavan.otter.mobile.feature.printer.screen.labeltemplateselection.TemplateSelectionViewModel
import results.GetPrintLayoutsResult
import templatemodel.GetTicketTemplatesResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.update

internal class FetchPageDataCoroutine(private val viewModel: TemplateSelectionViewModel) {
    suspend fun run(scope: CoroutineScope) {

        // Both requests run concurrently, and awaitAll returns results in list order, so the first
        // destructured value is the layouts result and the second the templates result.
        val (getPrintLayoutsResult, ticketTemplatesResult) = listOf(
            scope.async {
                viewModel.repository.getStorePrintLayouts(
                    storeId = viewModel.storeIds.firstOrNull().orEmpty(),
                    ticketType = RestaurantDelivery.TICKET_TYPE_LABEL,
                )
            },
            scope.async {
                viewModel.repository.getTicketTemplates(
                    facilityId = viewModel.facilityId,
                    recipientType = PrintRecipientType.LABEL,
                    ticketsEnabled = true
                )
            }
        ).awaitAll()

        // A successful but empty layout list passes this check, while an empty template list does
        // not.
        if (!(getPrintLayoutsResult is GetPrintLayoutsResult.PrintLayoutsSuccess &&
                    ticketTemplatesResult is GetTicketTemplatesResult.TemplatesSuccess &&
                    ticketTemplatesResult.templates.isNotEmpty())
        ) {
            viewModel.state.update {
                it.copy(
                    error = TemplateError.UnknownError
                )
            }
            return
        }

        // Both results are smart-cast to their success types here because every other case
        // returned above.
        viewModel.templates = ticketTemplatesResult.templates
        // An empty layout list keeps the previously loaded layout
        getPrintLayoutsResult.printLayouts.firstOrNull()?.let { viewModel.templateData = it }
        // 0 when the layout has no name, -1 when no template matches it
        viewModel.selectedIndex = viewModel.templates.indexOfFirst {
            it.templateName == viewModel.templateData?.subtitle.orEmpty()
        }.takeIf { viewModel.templateData?.subtitle.orEmpty().isNotBlank() } ?: 0

        viewModel.state.update {
            it.copy(
                templateName = viewModel.selectedTemplateDisplayName,
                showSaveButton = viewModel.selectedTemplateName != viewModel.templateData?.subtitle,
                templateNames = viewModel.templates.map { it.templateData },
                selectedTemplateNameIndex = viewModel.selectedIndex
            )
        }

        viewModel.getTicketPreview()
    }
}
