package app.model3

import apollo.api.NamedListException

/**
 * STATION_TYPE_UNKNOWN is a listed value, unlike UNKNOWN__, which the list leaves out.
 */
enum class StationType(val rawValue: String) {
  STATION_TYPE_UNKNOWN("STATION_TYPE_UNKNOWN"),
  STATION_TYPE_KITCHEN("STATION_TYPE_KITCHEN"),
  STATION_TYPE_STORAGE("STATION_TYPE_STORAGE"),
  STATION_TYPE_PROCESSING("STATION_TYPE_PROCESSING"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Registered as "StationType", with four values and UNKNOWN__ left out.
     */
    val type: NamedListException = NamedListException("StationType", listOf("STATION_TYPE_UNKNOWN",
        "STATION_TYPE_KITCHEN", "STATION_TYPE_STORAGE", "STATION_TYPE_PROCESSING"))}
}
