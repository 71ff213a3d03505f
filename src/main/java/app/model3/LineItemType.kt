/*
 * Names the two line-item kinds, CHARGE and CREDIT, with UNKNOWN__ kept out of the type's name
 * list.
 */
package app.model3

import com.apollographql.apollo3.api.EnumType

enum class LineItemType(val rawValue: String) {
    CHARGE("CHARGE"),
    CREDIT("CREDIT"),
    // Constant for unknown enum values
    UNKNOWN__("UNKNOWN__");

    companion object {
      val type = EnumType("LineItemType", listOf("CHARGE", "CREDIT"))
    }
}
