package app.printgroups

/** Which alert the group-detail screen shows; NONE for none. */
enum class GroupAlertDialogType {
    NONE,
    REMOVE_ITEMS,
    REMOVE_GROUP_ITEMS,
    DELETE_GROUP,
}
