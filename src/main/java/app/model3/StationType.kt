package app.model3

import com.apollographql.apollo3.api.EnumType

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
    val type: EnumType = EnumType("StationType", listOf("STATION_TYPE_UNKNOWN",
        "STATION_TYPE_KITCHEN", "STATION_TYPE_STORAGE", "STATION_TYPE_PROCESSING"))

    /** The constant with this raw value, or UNKNOWN__ when the server sends one this client does not know. */
    fun safeValueOf(rawValue: String): StationType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
}
}
