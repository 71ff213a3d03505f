package app.model3

import apollo.api.NamedListException

/**
 * The three listed priorities run from low to high; UNKNOWN__ is not among them.
 */
enum class CommsAppMessagePriority(val rawValue: String) {
  PRIORITY_LOW("PRIORITY_LOW"),
  PRIORITY_MEDIUM("PRIORITY_MEDIUM"),
  PRIORITY_HIGH("PRIORITY_HIGH"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: NamedListException = NamedListException("CommsAppMessagePriority",
        listOf("PRIORITY_LOW", "PRIORITY_MEDIUM", "PRIORITY_HIGH"))}
}
