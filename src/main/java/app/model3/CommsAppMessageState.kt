/*
 * Maps read and unread message state strings to constants, and leaves UNKNOWN__ out of the
 * registered EnumType values.
 */
package app.model3

import com.apollographql.apollo3.api.EnumType

enum class CommsAppMessageState(val rawValue: String) {
  STATE_READ("STATE_READ"),
  STATE_UNREAD("STATE_UNREAD"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("CommsAppMessageState",
        listOf("STATE_READ", "STATE_UNREAD"))

    /**
     * An unmatched string returns UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): CommsAppMessageState = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
