package app.model3

import apollo.api.NamedListException

/**
 * Only read and unread are listed; UNKNOWN__ is left out.
 */
enum class CommsAppMessageState(val rawValue: String) {
  STATE_READ("STATE_READ"),
  STATE_UNREAD("STATE_UNREAD"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: NamedListException = NamedListException("CommsAppMessageState",
        listOf("STATE_READ", "STATE_UNREAD"))}
}
