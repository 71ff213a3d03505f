package app.tgs

/**
 * The name a TGS wakeup's outcome is reported under (TgsNotificationHandler's "tgs_notification"
 * event): the tree's own mapping (app.collections.HashUtil.getActionResultName, whose file does not
 * build) at the package its caller names.
 */
fun getActionResultName(result: Int): String = when (result) {
    1 -> "UNKNOWN_ACTION"
    2 -> "TGS_DISABLED"
    3 -> "SUCCESS"
    4 -> "FAILED"
    5 -> "ALREADY_RUNNING"
    6 -> "MISSED_MESSAGE"
    else -> throw NullPointerException()
}
