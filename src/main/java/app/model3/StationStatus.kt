package app.model3

import com.apollographql.apollo3.api.EnumType

/**
 * rawValue equals the constant name; the type's values list omits UNKNOWN__, listing only three
 * statuses.
 */
enum class StationStatus(val rawValue: String) {
  STATION_STATUS_UNKNOWN("STATION_STATUS_UNKNOWN"),
  STATION_STATUS_ACTIVE("STATION_STATUS_ACTIVE"),
  STATION_STATUS_INACTIVE("STATION_STATUS_INACTIVE"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("StationStatus", listOf("STATION_STATUS_UNKNOWN", "STATION_STATUS_ACTIVE", "STATION_STATUS_INACTIVE"))

    /** The constant with this raw value, or UNKNOWN__ when the server sends one this client does not know. */
    fun safeValueOf(rawValue: String): StationStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__

  }
}
