package app.model3

import com.apollographql.apollo3.api.EnumType

/**
 * How a message opens: through its click-action URL or inline in the message details.
 */
enum class CommsAppMessageType(val rawValue: String) {
  TYPE_UNSPECIFIED("TYPE_UNSPECIFIED"),
  CLICK_THROUGH("CLICK_THROUGH"),
  INLINE("INLINE"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("CommsAppMessageType", listOf("TYPE_UNSPECIFIED", "CLICK_THROUGH", "INLINE"))
  }
}
