/*
 * Holds one immutable snapshot of the template preview screen; the defaults describe an idle
 * screen with empty title and image, no error, nothing printing and no navigation or dialog
 * pending.
 */
package app.template.state

import app.templatepreview.PreviewToEditNavParams

data class TemplatePreviewUiState(
    val title: String = "",
    val base64PreviewImage: String = "",
    val isInEdit: Boolean = false,
    val bottomButtonsMode: TemplateSaveMode = TemplateSaveMode.CUSTOMIZE_AND_SAVE,
    val isLoading: Boolean = false,
    val pageError: PrintTemplateError? = null,
    val navigateUp: Boolean = false,
    val passTemplateChangesSavedResult: Boolean? = null,
    val navigateToEdit: PreviewToEditNavParams? = null,
    val showSelectionConfirmationDialog: Boolean = false,
    val showPrintPreviewSuccessDialog: Boolean = false,
    val isPrinting: Boolean = false,
)
