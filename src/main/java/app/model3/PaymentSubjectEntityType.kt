package app.model3

import com.apollographql.apollo3.api.EnumType

/**
 * rawValue always repeats the constant's name, and UNKNOWN__ covers values this enum does not
 * name.
 */
enum class PaymentSubjectEntityType(val rawValue: String) {
    /**
     * organization represents an organization subject of payment.
     */
    ORGANIZATION("ORGANIZATION"),

    /**
     * brand represents a brand subject of payment.
     */
    BRAND("BRAND"),

    /**
     * facility represents a facility subject of payment.
     */
    FACILITY("FACILITY"),

    /**
     * store represents a store subject of payment.
     */
    STORE("STORE"),

    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__")
    ;

    companion object {
        /**
         * Names the four subject types; UNKNOWN__ is left out of this list.
         */
        val type: EnumType = EnumType(
                name = "PaymentSubjectEntityType",
                values = listOf(
                        "ORGANIZATION",
                        "BRAND",
                        "FACILITY",
                        "STORE"
                )
        )
    }
}
