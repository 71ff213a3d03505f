/*
 * Names which bottom sheet is shown; GroupDetailViewState defaults to NONE.
 */
package app.printgroups

enum class BottomSheetType {
    NONE,
    ITEM_MORE_OPTIONS,
    GROUP_MORE_OPTIONS,
    MOVE_TO_OTHER_GROUP,
    RENAME_GROUP
}
