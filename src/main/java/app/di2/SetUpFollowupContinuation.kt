/*
 * Restores template editing state from deep-link parameters and then may open a specific editor.
 * The parameters are loaded through the repositories, and the view model's fields and UI state are
 * filled from them. Preview variables are then loaded, and the view model's action string picks
 * which variable group or spacing editor to open.
 */
package app.di2

import app.connectivity.FacilityRepository
import app.connectivity.PrintersRepository
import app.printer.deeplink.prepareDeepLinkParameters
import app.templatevariables.EditAction
import com.zaldavan.otter.mobile.feature.printer.screen.template.variables.TemplateVariablesViewModel
import kotlinx.coroutines.flow.update

suspend fun TemplateVariablesViewModel.setUpFollowup(facilityRepository: FacilityRepository, printersRepository: PrintersRepository) {
    // A failed result or invalid parameters return early and leave the view model untouched.
    val p = prepareDeepLinkParameters(facilityRepository, organizationRepository, printTemplateRepository, printersRepository).getOrNull() ?: return
    if (!p.isValid()) return

    previewTemplateId = p.templateId
    templateName = p.templateName
    variables = p.variables
    storeIds = p.storeIds
    queueIds = p.queueIds
    locale = p.locale

    mutableUiState.update { it.copy(title = templateName) }
    variablesState.value = variables

    loadPreviewVariables()

    when (action) {
        "edit_seller_note" -> {
            val groups = mutableUiState.value.reorderableGroups
            val index = groups.indexOfFirst { it.description == "\u5546\u5bb6\u81ea\u5b9a\u4e49\u5907\u6ce8" }
            // The first variable of the matching group is opened only when the group exists and
            // has variables; indexOfFirst gives -1 when it is absent.
            if (index in groups.indices && groups[index].variables.isNotEmpty()) {
                onAction(EditAction.VariableEvent.ClickVariableItem(index, 0))
            }
        }

        "edit_logo" -> {
            val groups = mutableUiState.value.reorderableGroups
            val index = groups.indexOfFirst { it.description == "\u95e8\u5e97Logo" }
            if (index in groups.indices && groups[index].variables.isNotEmpty()) {
                onAction(EditAction.VariableEvent.ClickVariableItem(index, 0))
            }
        }

        "edit_line_spacing" -> {
            onAction(EditAction.SpacingEvent.SpacingOpen)
        }
    }
}
