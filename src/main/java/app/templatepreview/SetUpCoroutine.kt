/*
 * Loads a customization for the preview only while the view model has no queue ids. It copies the
 * customization's ids and template details into the view model and then renders. A failed or
 * invalid customization leaves everything as it was.
 */
package app.templatepreview

import app.connectivity.FacilityRepository
import app.connectivity.PrintersRepository
import app.customization.resolveCustomization
import com.zaldavan.otter.mobile.feature.printer.screen.template.preview.TemplatePreviewViewModel
import kotlinx.coroutines.flow.update

private suspend fun SetUpCoroutine(
    viewModel: TemplatePreviewViewModel,
    facilityRepository: FacilityRepository,
    printersRepository: PrintersRepository,
) {
    // The customization is only loaded while no queue ids are known yet.
    if (viewModel.queueIds.isNotEmpty()) return
    // getOrNull turns a failed resolution into null, and takeIf drops any customization whose
    // isValid returns false, so both cases skip the setup below.
    val preloadCustomization = viewModel.organizationRepository
        .resolveCustomization(
            facilityRepository,
            printersRepository,
            viewModel.previewRepository,
        )
        .getOrNull()
        .takeIf { it != null && it.isValid() }
    if (preloadCustomization != null) {
        viewModel.run {
            storeIds = preloadCustomization.storeIds.toTypedArray()
            queueIds = preloadCustomization.queueIds.toTypedArray()
            templateName = preloadCustomization.templateName
            currentCustomerTemplateId = preloadCustomization.templateId
            // Inside run, templateName refers to the value assigned just above, so the title must
            // be set after that assignment.
            uiState.update { state -> state.copy(title = templateName) }
        }
        // Render runs only after the ids and template have been stored.
        viewModel.render()
    }
}
