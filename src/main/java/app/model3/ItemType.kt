package app.model3

import com.apollographql.apollo3.api.EnumType

/**
 * UNKNOWN__ is left out of the listed values, so it stands apart from NORMAL and VARIANT.
 */
enum class ItemType(val rawValue: String) {
  NORMAL("NORMAL"),
  VARIANT("VARIANT"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * This list is registered under the name "FenroMexType", not "ItemType".
     */
    val type: EnumType = EnumType("FenroMexType", listOf("NORMAL",
        "VARIANT"))}
}
