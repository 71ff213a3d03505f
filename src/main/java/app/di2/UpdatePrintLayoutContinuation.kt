/*
 * Saves the changed template variables. It logs them, runs the layout update and the store logo
 * distribution as two concurrent jobs in the given scope, and waits for both. Only the layout
 * result decides the outcome: success submits the variables and closes the screen, while a failure
 * puts a template update error into the UI state.
 */
package app.di2

import app.templatevariables.UiError
import printresult.DistributeImagesFailure as DistributeImagesToPrintersFailure
import printresult.DistributeImagesResult as DistributeImagesToPrintersResult
import results.UpdateLayoutFailure
import results.UpdateLayoutResult as UpdatePrintLayoutResult
import com.zaldavan.otter.mobile.feature.printer.screen.template.variables.TemplateVariablesViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.update

suspend fun TemplateVariablesViewModel.updatePrintLayout(scope: CoroutineScope) {
    // One snapshot of the changed variables feeds analytics, the layout request and the logo
    // lookup.
    val requiredChangedVariables = changedVariables

    analytics?.trackSavedVariables(requiredChangedVariables)

    val updateLayoutRequest = scope.async {
        printTemplateRepository.updateLayoutPreview(
            storeIds = storeIds,
            previewTemplateId = previewTemplateId,
            variables = requiredChangedVariables,
            locale = locale,
        )
    }

    val showStoreLogo = isStoreLogoShown(requiredChangedVariables)
    val storeLogoUrl = findStoreLogoUrl(requiredChangedVariables)
    // Distribution is skipped, and counts as success, when the logo is hidden or its URL is blank.
    val sendImageToPrinter = scope.async {
        if (!showStoreLogo) return@async DistributeImagesToPrintersResult.Success
        if (storeLogoUrl.isBlank()) return@async DistributeImagesToPrintersResult.Success

        printTemplateRepository.distributeImagesToPrinters(
            queueIds = queueIds,
            urls = listOf(storeLogoUrl),
        )
    }

    // awaitAll keeps the list order, so index 0 holds the layout result and index 1 the
    // distribution result.
    listOf(updateLayoutRequest, sendImageToPrinter).awaitAll().let {
        val updateLayoutResult = it[0] as UpdatePrintLayoutResult
        if (updateLayoutResult == UpdatePrintLayoutResult.UpdateLayoutSuccess) {
            submitVariables(requiredChangedVariables, closeActivity = true)
        } else if (updateLayoutResult is UpdateLayoutFailure) {
            mutableUiState.update { state -> state.copy(pageError = UiError.TemplateUpdateFailed) }
        }

        val distResult = (it[1] as DistributeImagesToPrintersResult)
        if (distResult != DistributeImagesToPrintersResult.Success) {
            if (distResult is DistributeImagesToPrintersFailure) {
                // Distribution failures are not reported.
            }
        }
    }
}
