/*
 * Holds the whole screen state as one immutable value: loading and navigation flags, every group
 * plus the current one, error and dialog flags, the open bottom sheet and the selected items.
 */
package app.printgroups

data class GroupDetailViewState(
    val isLoading: Boolean = false,

    val navigateUp: Boolean = false,
    val navigateAddToGroup: Boolean = false,

    val printGroups: List<PrintGroup> = emptyList(),
    val currentPrintGroup: PrintGroup = PrintGroup(),

    val showDuplicateGroupNamesError: Boolean = false,
    val bottomSheet: BottomSheetType = BottomSheetType.NONE,
    val currentSelectedItems: List<PrintItem> = emptyList(),
    val alertDialogInfo: AlertDialogInfo = AlertDialogInfo()
) {

    /**
     * Counts items of currentPrintGroup whose shouldPrint is true, not currentSelectedItems; three
     * items with two marked give 2.
     */
    fun countSelectedItems(): Int = currentPrintGroup.items.count { it.shouldPrint }
}
