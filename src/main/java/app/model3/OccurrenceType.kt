/*
 * Names five occurrence kinds, from SESSION to WEEKLY, each with a matching rawValue; UNKNOWN__ is
 * left out of the EnumType list.
 */
package app.model3

import com.apollographql.apollo3.api.EnumType

enum class OccurrenceType(val rawValue: String) {
    SESSION("SESSION"),
    ONCE("ONCE"),
    DAILY("DAILY"),
    VERSION("VERSION"),
    WEEKLY("WEEKLY"),
    // Constant for unknown enum values
    UNKNOWN__("UNKNOWN__");

    companion object {
      val type = EnumType("OccurrenceType", listOf("SESSION", "ONCE", "DAILY", "VERSION", "WEEKLY"))
    }
}
