package app.printgroups

/** Which alert the group-detail screen shows; NONE for none. */
enum class GroupAlertDialogType {
    NONE
}
