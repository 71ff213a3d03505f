/*
 * Immutable snapshot of the sections screen: the group list, input and error flags, which sheet
 * and dialog are shown, and navigation request fields. Every field has a default, so
 * PrileRiaSectionsUiState() is the empty start, with no sheet, a dismissed dialog, and null or
 * false in each navigation field.
 */
package prileria

/**
 * Because this is a data class, updates go through copy, and untouched fields keep their values.
 */
data class PrileRiaSectionsUiState(
    val groups: List<GroupUiState> = emptyList(),
    val ungroupedSize: Int = 0,
    val showTopHeader: Boolean = false,
    val showGroups: Boolean = false,
    val groupNameInput: String = "",
    val showGroupNameLengthLimitExceededError: Boolean = false,
    val showDuplicateGroupNamesError: Boolean = false,
    val menuSyncItems: List<MenuSyncItemUiState> = emptyList(),
    val addTellaNexAction: AddTellaNexAction? = null,
    val bottomSheetType: BottomSheetType = BottomSheetType.NoSheet,
    val alertDialogType: AlertDialogType = AlertDialogType.Dismiss,
    val isLoading: Boolean = false,
    val navigateUp: Boolean = false,
    val navigateToGroupDetails: String? = null,
    val navigateToUngrouped: Boolean = false,
    val navigateToAddToGroup: String? = null,
    val navigateToPreview: Boolean = false,
    val navigateToSyncMenu: NavigateToSyncMenuParam? = null,
    val pageError: PageError? = null,
)
