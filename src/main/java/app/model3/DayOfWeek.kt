package app.model3

/**
 * The GraphQL DayOfWeek enum; values the app does not know read as UNKNOWN__.
 */
enum class DayOfWeek(val rawValue: String) {
  MONDAY("MONDAY"),
  TUESDAY("TUESDAY"),
  WEDNESDAY("WEDNESDAY"),
  THURSDAY("THURSDAY"),
  FRIDAY("FRIDAY"),
  SATURDAY("SATURDAY"),
  SUNDAY("SUNDAY"),
  UNKNOWN__("UNKNOWN__"),
}
