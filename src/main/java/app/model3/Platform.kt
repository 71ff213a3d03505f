/*
 * Client platform constants; safeValueOf maps unknown strings to UNKNOWN__, and the EnumType lists
 * only ANDROID and IOS.
 */
package app.model3

import com.apollographql.apollo3.api.EnumType

enum class Platform(val rawValue: String) {
  ANDROID("ANDROID"),
  IOS("IOS"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): Platform = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    val type: EnumType = EnumType("Platform", listOf("ANDROID", "IOS"))}
}
