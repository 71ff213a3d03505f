/*
 * Holds the template variables screen state in one immutable data class. Every field has a
 * default, so TemplateVariablesUiState() gives an idle state with no groups, no reordering, no
 * dialog, no error and no navigation.
 */
package app.templatevariables

import app.sheet.SheetAction

/**
 * As a data class, it is updated with copy(), which keeps every field not named. The navigation
 * and result fields default to false or null.
 */
data class TemplateVariablesUiState(
    val title: String = "",
    val reorderableGroups: List<VariableGroupUiState> = emptyList(),
    val isReorderable: Boolean = false,
    val bottomButtonsMode: PreviewAction = PreviewAction.RESET_PREVIEW,
    val bottomSheetAction: SheetAction? = null,
    val bottomSheetType: PreviewMarker = PreviewMarker.ResetMarker,
    val editVariable: EditVariableUiState = EditVariableUiState(),
    val customizationNoteInput: CustomizationNoteInputUiState = CustomizationNoteInputUiState(),
    val showExitConfirmationDialog: Boolean = false,
    val isLoading: Boolean = false,
    val pageError: UiError? = null,
    val navigateToPhotoPicker: Boolean = false,
    val navigateUp: Boolean = false,
    val passResult: PassResult? = null,
    val showEditSpacing: Boolean = false,
    val navigateToEditSpacing: TemplateSpacingParam? = null,
    val navigateToPreview: TemplatePreviewParam? = null
)
