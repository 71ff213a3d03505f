/*
 * Maps account connection states to their raw GraphQL string values, with UNKNOWN__ catching any
 * value not listed.
 */
package app.model3

import com.apollographql.apollo3.api.EnumType

enum class AccountConnectionState(
  val rawValue: String
) {
  CONNECTION_STATE_UNKNOWN("CONNECTION_STATE_UNKNOWN"),
  CONNECTION_STATE_ACTIVE("CONNECTION_STATE_ACTIVE"),
  CONNECTION_STATE_INACTIVE("CONNECTION_STATE_INACTIVE"),
  CONNECTION_STATE_TEMPORARILY_DISABLED("CONNECTION_STATE_TEMPORARILY_DISABLED"),
  CONNECTION_STATE_ONBOARDING("CONNECTION_STATE_ONBOARDING"),
  CONNECTION_STATE_FAILING("CONNECTION_STATE_FAILING"),
  CONNECTION_STATE_INSUFFICIENT_ACCOUNTS("CONNECTION_STATE_INSUFFICIENT_ACCOUNTS"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Searches values() in order, so an unmatched string such as "CONNECTION_STATE_PAUSED" returns
     * UNKNOWN__ instead of throwing as valueOf would.
     */
    fun safeValueOf(rawValue: String): AccountConnectionState = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Lists every declared raw value except UNKNOWN__, under the schema type name.
     */
    private val type: EnumType = EnumType("AccountConnectionState", listOf("CONNECTION_STATE_UNKNOWN",
        "CONNECTION_STATE_ACTIVE", "CONNECTION_STATE_INACTIVE", "CONNECTION_STATE_TEMPORARILY_DISABLED", "CONNECTION_STATE_ONBOARDING",
        "CONNECTION_STATE_FAILING", "CONNECTION_STATE_INSUFFICIENT_ACCOUNTS"))
  }
}
