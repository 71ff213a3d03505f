/*
 * Content action kinds keyed by raw string, and safeValueOf maps any unmatched input to UNKNOWN__.
 */
package app.model3

import com.apollographql.apollo3.api.EnumType

enum class ContentAction(
  val rawValue: String
) {
  DEEPLINK("DEEPLINK"),
  HTML5("HTML5"),
  WECHAT_MINI_APP("WECHAT_MINI_APP"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Registered under the schema name ContentActionType, not the enum's name.
     */
    private val type: EnumType = EnumType("ContentActionType", listOf("DEEPLINK", "HTML5", "WECHAT_MINI_APP"))

    fun safeValueOf(rawValue: String): ContentAction = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
