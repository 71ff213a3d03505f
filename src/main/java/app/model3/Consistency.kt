/*
 * This Apollo enum maps to the ConsistencyRequirement schema type. UNKNOWN__ is absent from the
 * listed known values.
 */
package app.model3

import com.apollographql.apollo3.api.EnumType

enum class Consistency(val rawValue: String) {
    EVENTUAL("EVENTUAL"),
    STRONG("STRONG"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val type: EnumType = EnumType("ConsistencyRequirement", listOf(
          "EVENTUAL",
          "STRONG"
        ))
    }
}
