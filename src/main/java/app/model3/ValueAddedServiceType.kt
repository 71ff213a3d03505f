/*
 * Lists value-added service types; VAS_UNKNOWN is a listed value of its own, distinct from
 * UNKNOWN__, which the EnumType list leaves out.
 */
package app.model3

import com.apollographql.apollo3.api.EnumType

enum class ValueAddedServiceType(val rawValue: String) {
    VAS_XCD("VAS_XCD"),
    VAS_BAAS("VAS_BAAS"),
    VAS_UNKNOWN("VAS_UNKNOWN"),
    // Constant for unknown enum values
    UNKNOWN__("UNKNOWN__");

    companion object {
      val type = EnumType("ValueAddedServiceType", listOf("VAS_XCD", "VAS_BAAS", "VAS_UNKNOWN"))
    }
}
