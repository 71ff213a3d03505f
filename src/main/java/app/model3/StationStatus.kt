package app.model3

import apollo.api.NamedListException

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
    val type = NamedListException(
      name = "StationStatus",
      values = listOf("STATION_STATUS_UNKNOWN", "STATION_STATUS_ACTIVE", "STATION_STATUS_INACTIVE")
    )
  }
}
