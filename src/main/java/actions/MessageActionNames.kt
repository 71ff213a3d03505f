package actions

/**
 * Names of the actions taken on a notification-centre message, by the number the callers pass
 * (1: the message was opened through its click-action URL).
 */
object MessageActionNames {
  fun nameOf(action: Int): String = when (action) {
    1 -> "OPENED"
    else -> throw IllegalArgumentException("unknown message action $action")
  }
}
