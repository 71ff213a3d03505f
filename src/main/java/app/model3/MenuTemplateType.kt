/*
 * Maps each menu template type to its raw string, and UNKNOWN__ stands in for unrecognised values.
 */
package app.model3

import com.apollographql.apollo3.api.EnumType

enum class MenuTemplateType(val rawValue: String) {
  UNKNOWN_TEMPLATE_TYPE("UNKNOWN_TEMPLATE_TYPE"),
  BRAND_TEMPLATE("BRAND_TEMPLATE"),
  LICENSOR_TEMPLATE("LICENSOR_TEMPLATE"),
  LICENSEE_TEMPLATE("LICENSEE_TEMPLATE"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The EnumType values list holds four types and leaves out UNKNOWN__.
     */
    val type = EnumType(
      name = "MenuTemplateType",
      values = listOf("UNKNOWN_TEMPLATE_TYPE", "BRAND_TEMPLATE", "LICENSOR_TEMPLATE", "LICENSEE_TEMPLATE")
    )
  }
}
