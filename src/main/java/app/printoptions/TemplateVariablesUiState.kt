/*
 * Everything the template variables screen shows: its title, its groups, reorder mode, the bottom
 * sheet, the editor and comment sub-states, the exit dialog, loading, the error and navigation
 * flags.
 */
package app.printoptions

/**
 * Nullable fields such as pageError and notifyTemplateVariablesChanged start as null.
 */
data class TemplateVariablesUiState(
    val title: String = "",
    val reorderableGroups: List<VariableGroupUiState> = emptyList(),
    val isReorderable: Boolean = false,
    val bottomSheetAction: app.sheet.SheetAction? = null,
    val bottomSheetType: BottomSheetType = BottomSheetType.Hidden,
    val editVariable: EditVariableUiState = EditVariableUiState(),
    val storeCommentInput: StoreCommentInputUiState = StoreCommentInputUiState(),
    val showExitConfirmationDialog: Boolean = false,
    val isLoading: Boolean = false,
    val pageError: UiError? = null,
    val navigateUp: Boolean = false,
    val notifyTemplateVariablesChanged: TemplateVariablesChanged? = null,
    val navigateToPreview: Boolean = false
)
