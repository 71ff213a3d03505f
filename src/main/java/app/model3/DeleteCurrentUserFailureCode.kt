/*
 * Failure codes for deleting the current user. UNKNOWN is a schema value listed in the EnumType,
 * while UNKNOWN__ is outside it.
 */
package app.model3

import com.apollographql.apollo3.api.EnumType

enum class DeleteCurrentUserFailureCode(val rawValue: String) {
  UNKNOWN("UNKNOWN"),
  LICENSEE_USER("LICENSEE_USER"),
  APP_STORE_AUDITOR("APP_STORE_AUDITOR"),
  CSS_STAFF("CSS_STAFF"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("DeleteCurrentUserFailureCode",
        listOf("UNKNOWN", "LICENSEE_USER", "APP_STORE_AUDITOR", "CSS_STAFF"))}
}
