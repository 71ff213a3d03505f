/*
 * Maps GraphQL enum strings to Kotlin constants, with UNKNOWN__ as the fallback for any unmatched
 * raw value.
 */
package app.model3

import com.apollographql.apollo3.api.EnumType

/**
 * The values are registered under the GraphQL type name "OAuthRevokeType".
 */
enum class OAuthRevokeType(val rawValue: String) {
  OAUTH_REVOKE_TYPE_UNKNOWN("OAUTH_REVOKE_TYPE_UNKNOWN"),
  OAUTH_REVOKE_TYPE_NONE("OAUTH_REVOKE_TYPE_NONE"),
  OAUTH_REVOKE_TYPE_OFO("OAUTH_REVOKE_TYPE_OFO"),
  OAUTH_REVOKE_TYPE_MANUAL("OAUTH_REVOKE_TYPE_MANUAL"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * UNKNOWN__ is left out of this list, so only four values are registered for the type.
     */
    val type: EnumType = EnumType("OAuthRevokeType",
        listOf("OAUTH_REVOKE_TYPE_UNKNOWN", "OAUTH_REVOKE_TYPE_NONE",
        "OAUTH_REVOKE_TYPE_OFO", "OAUTH_REVOKE_TYPE_MANUAL"))

    /**
     * Scans every constant's rawValue, so "OAUTH_REVOKE_TYPE_OFO" gives OAUTH_REVOKE_TYPE_OFO and
     * any unmatched string gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): OAuthRevokeType =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
