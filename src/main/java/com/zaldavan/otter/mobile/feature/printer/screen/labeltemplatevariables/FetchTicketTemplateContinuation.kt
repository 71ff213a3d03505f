/*
 * Loads a ticket template and, only when it is the initial template, the store's label print
 * layouts, running both calls in parallel inside the view model's loading wrapper. If either
 * result is not a success, it reports an unknown error and stops. Otherwise it publishes the first
 * layout's variables and appends the template's group variables. It then publishes the groups and
 * sets the title from the template source.
 */
package com.zaldavan.otter.mobile.feature.printer.screen.labeltemplatevariables

import com.zaldavan.internal.android.network.models.print.PrintTicketType
import com.zaldavan.otter.mobile.feature.printer.repository.template.model.GetPrintLayoutsResult
import com.zaldavan.otter.mobile.feature.printer.repository.template.model.GetTicketTemplateResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.update
import app.printoptions.UiError

internal fun CoroutineScope.fetchTicketTemplateContinuation(viewModel: TemplateVariablesViewModel) {
    viewModel.launchWithLoading {
        val results =
            listOf(
                    this.async {
                        // For any other template no store lookup is made, and the empty success
                        // leaves the layout variables empty.
                        if (viewModel.templateId != viewModel.initialTemplateId) {
                            GetPrintLayoutsResult.PrintLayoutsSuccess(printLayouts = emptyList())
                        } else {
                            // The first entry of storeId is used, or an empty value when there is
                            // none.
                            viewModel.repository.getStorePrintLayouts(
                                viewModel.storeId.firstOrNull().orEmpty(),
                                PrintTicketType.TICKET_TYPE_LABEL)
                        }
                    },
                    this.async {
                        viewModel.repository.getTicketTemplate(viewModel.templateId)
                    })
                .awaitAll()
        // awaitAll keeps list order, so index 0 is always the layouts result and index 1 the
        // template result.
        val printLayouts = results[0] as GetPrintLayoutsResult
        val ticketTemplate = results[1] as GetTicketTemplateResult

        if (printLayouts !is GetPrintLayoutsResult.PrintLayoutsSuccess ||
            ticketTemplate !is GetTicketTemplateResult.TicketTemplateSuccess) {
            viewModel.onError(UiError.UnknownError)
            return@launchWithLoading
        }
        // Only the first layout is read; with no layouts the list is empty.
        viewModel.variables = printLayouts.printLayouts.firstOrNull()?.variables().orEmpty()
        viewModel.variablesState.value = viewModel.variables
        val printTemplate = ticketTemplate.printTemplate.get()
        val templateGroups = printTemplate?.contents()?.groups().orEmpty()

        // Including fetched template variable groups
        viewModel.variablesState.update {
            // Loaded variables stay first, and group definitions are appended after them, group by
            // group. For example, with loaded names size and price and hints price and lot, only
            // lot is added.
            val fetchedVariables =
                it.map { variable -> variable.name() }
                    .toSet()
            val metadata = it.toMutableList()
            templateGroups.forEach { group ->
                group.variableDefinitions()
                    .filter {
                        it.hint() !in fetchedVariables // filter fetched variables with same name
                    }
                    .forEach { optionVariable ->
                        val mappedData = optionVariable.toVariableDefinition()
                        metadata += mappedData
                    }
            }
            metadata
        }

        // Groups are published as fetched, including definitions skipped above.
        viewModel.variableGroupsState.value = templateGroups
        viewModel.uiState.update {
            val templateTitle = printTemplate?.source()
            it.copy(title = templateTitle.orEmpty())
        }
    }
}
