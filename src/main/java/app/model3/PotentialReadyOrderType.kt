/*
 * Potential ready order types. UNKNOWN_TYPE is a real schema value and is distinct from UNKNOWN__,
 * the fallback that safeValueOf returns when nothing matches.
 */
package app.model3

import com.apollographql.apollo3.api.EnumType

enum class PotentialReadyOrderType(val rawValue: String) {
  UNKNOWN_TYPE("UNKNOWN_TYPE"),
  OVERTIME("OVERTIME"),
  SKIPPED("SKIPPED"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): PotentialReadyOrderType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    val type: EnumType = EnumType("PotentialReadyOrderType",
        listOf("UNKNOWN_TYPE", "OVERTIME", "SKIPPED"))}
}
