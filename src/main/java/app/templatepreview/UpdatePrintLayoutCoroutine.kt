/*
 * Saves the template preview. It records the saved variables to analytics, then starts the layout
 * update and the logo distribution at the same time in the given scope and waits for both. A
 * successful layout update sets the view model's discard result to true. An UpdateLayoutFailure
 * instead puts an UpdateFailed page error into uiState.
 */
package app.templatepreview

import app.di2.isShowStoreLogo
import app.di2.isStoreLogo
import app.di2.trackSavedVariables
import app.templatemodel.DistributeImagesFailure
import app.templatemodel.DistributeImagesToPrintersResult
import results.UpdateLayoutFailure
import app.templatemodel.UpdatePrintLayoutResult
import app.template.state.PrintTemplateError
import com.zaldavan.otter.mobile.feature.printer.screen.template.preview.TemplatePreviewViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.update

suspend fun updatePrintLayoutCoroutine(scope: CoroutineScope, viewModel: TemplatePreviewViewModel) {

    trackSavedVariables(
        analytics = viewModel.analytics,
        viewModel.variables
    )
    // Use Deferred to get result of the suspended functions
    val updatePrintLayout: Deferred<UpdatePrintLayoutResult> = scope.async {
        viewModel.previewRepository.updatePrintLayout(
            viewModel.storeIds.toList(), viewModel.previewTemplateId,
            viewModel.variables, viewModel.locale
        )
    }

    // The show-logo flag comes from the isShowStoreLogo variable. When that variable or its value
    // is missing, it falls back to viewModel.loadingFlagSet. The logo URL below falls back to
    // base64PngLogo in the same way.
    val shouldDistributeImages = viewModel.variables.find { it.isShowStoreLogo }?.value()?.boolValue()
        ?: viewModel.loadingFlagSet

    val imageUrl = viewModel.variables.find { it.isStoreLogo }?.value()?.stringValue()
        ?: viewModel.base64PngLogo

    val distributeImagesResult: Deferred<DistributeImagesToPrintersResult> = scope.async {
        // Distro the logo
        if (!shouldDistributeImages || imageUrl.isBlank()) DistributeImagesToPrintersResult.Skipped
        else viewModel.previewRepository.distributeImagesToPrinters(
            viewModel.queueIds.toList(), listOf(imageUrl)
        )
    }

    // If either deferred fails, awaitAll throws. The list it returns has the common supertype, so
    // the casts below restore each result's type.
    val (updatePrintLayoutResult, distributeImageResult) = listOf(
        updatePrintLayout, distributeImagesResult
    ).awaitAll()

    updatePrintLayoutResult as UpdatePrintLayoutResult
    // Any other layout result leaves the discard result and uiState unchanged.
    if (updatePrintLayoutResult == UpdatePrintLayoutResult.UpdateLayoutSuccess) {
        viewModel.setDiscardResult(true)
    } else if (updatePrintLayoutResult is UpdateLayoutFailure) {
        viewModel.uiState.update {
            it.copy(
                pageError = PrintTemplateError.UpdateFailed
            )
        }
    }

    distributeImageResult as DistributeImagesToPrintersResult
    if (distributeImageResult != DistributeImagesToPrintersResult.Skipped) {
        val isErrorState = distributeImageResult is DistributeImagesFailure
    }
}
