package app.model3

import apollo.api.NamedListException

enum class OccurrenceType(val rawValue: String) {
    SESSION("SESSION"),
    ONCE("ONCE"),
    DAILY("DAILY"),
    VERSION("VERSION"),
    WEEKLY("WEEKLY"),
    // Constant for unknown enum values
    UNKNOWN__("UNKNOWN__");

    companion object {
      /**
       * Lists the five named values in declaration order and leaves out UNKNOWN__.
       */
      val type = NamedListException("OccurrenceType", listOf("SESSION", "ONCE", "DAILY", "VERSION", "WEEKLY"))
    }
}
