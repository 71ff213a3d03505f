/*
 * Fetches label print layouts and hidden label ticket templates at the same time in the given
 * scope. It then stores, in the view model's UI state, the template data whose name equals the
 * first layout's subtitle.
 */
package printer.home

import com.zaldavan.internal.android.network.models.print.PrintRecipientType
import com.zaldavan.internal.android.network.models.print.PrintTicketType
import results.GetPrintLayoutsResult
import results.TemplatesResult as GetTicketTemplatesResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.update

class FetchNameOfLabelTemplate(
  private val viewModel: PrinterHomeViewModel,
  private val templateNames: List<String>,
  private val templateName: String,
) {
  suspend operator fun invoke(scope: CoroutineScope) {
    val job1 = scope.async {
      viewModel.storeRepository.getPrintLayouts(
        storeIds = templateNames,
        ticketType = PrintTicketType.TICKET_TYPE_LABEL
      )
    }
    val job2 = scope.async {
      viewModel.storeRepository.getTicketTemplates(
        storeId = templateName,
        printRecipientType = PrintRecipientType.LABEL,
        hiddenTemplate = true
      )
    }
    // awaitAll keeps the order of the list, so index 0 holds the layouts result and index 1 the
    // templates result. If either call throws, awaitAll rethrows.
    val results = listOf(job1, job2).awaitAll()
    val layoutsResult = results[0] as GetPrintLayoutsResult
    val templatesResult = results[1] as GetTicketTemplatesResult
    // The UI state stays unchanged unless both calls succeed and at least one layout exists.
    if (layoutsResult is GetPrintLayoutsResult.PrintLayoutsSuccess && layoutsResult.printLayouts.isNotEmpty() && templatesResult is GetTicketTemplatesResult.TemplatesSuccess) {

      val nameOfLabelTemplate =
        templatesResult.templates.find { it.templateName == (layoutsResult.printLayouts[0].subtitle ?: "") }?.templateData ?: ""

      viewModel._uiState.update {
        it.copy(
          nameOfLabelTemplate = nameOfLabelTemplate
        )
      }
    }
  }
}
