/*
 * Maps each alert status to its raw string, and UNKNOWN__ stands in for values this client does
 * not know.
 */
package app.model3

import com.apollographql.apollo3.api.EnumType

enum class CommsAppAlertStatus(val rawValue: String) {
  STATUS_UNKNOWN("STATUS_UNKNOWN"),
  STATUS_PENDING("STATUS_PENDING"),
  STATUS_PUSHED("STATUS_PUSHED"),
  STATUS_RECEIVED("STATUS_RECEIVED"),
  STATUS_OPENED("STATUS_OPENED"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The EnumType lists five statuses and leaves out UNKNOWN__.
     */
    val type = EnumType(
      "CommsAppAlertStatus",
      listOf("STATUS_UNKNOWN", "STATUS_PENDING", "STATUS_PUSHED", "STATUS_RECEIVED", "STATUS_OPENED")
    )
  }
}
