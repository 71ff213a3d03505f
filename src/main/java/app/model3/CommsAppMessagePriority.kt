/*
 * Maps the schema's message priority strings to constants, with UNKNOWN__ catching values this
 * client lacks.
 */
package app.model3

import com.apollographql.apollo3.api.EnumType

enum class CommsAppMessagePriority(val rawValue: String) {
  PRIORITY_LOW("PRIORITY_LOW"),
  PRIORITY_MEDIUM("PRIORITY_MEDIUM"),
  PRIORITY_HIGH("PRIORITY_HIGH"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("CommsAppMessagePriority",
        listOf("PRIORITY_LOW", "PRIORITY_MEDIUM", "PRIORITY_HIGH"))

    /**
     * Searches every constant; e.g. "PRIORITY_URGENT" matches none, so it yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): CommsAppMessagePriority = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
