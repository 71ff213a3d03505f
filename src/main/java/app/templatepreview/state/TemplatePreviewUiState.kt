/*
 * Immutable screen state; its defaults describe an idle screen with no image, dialog, error or
 * pending navigation.
 */
package app.templatepreview.state

data class TemplatePreviewUiState(
    val base64PreviewImage: String = "",
    val showSelectionConfirmationDialog: Boolean = false,
    val isLoading: Boolean = false,
    val pageError: UiMessage? = null,
    val navigateUp: Boolean = false,
    val notifyTemplateChanged: Boolean = false,
)
