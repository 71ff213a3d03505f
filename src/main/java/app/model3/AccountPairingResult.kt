/*
 * Maps pairing result strings to constants, falling back to UNKNOWN__ for any string not declared
 * here, and publishes the declared names as a GraphQL enum type.
 */
package app.model3

enum class AccountPairingResult(val rawValue: String) {
    UNKNOWN("UNKNOWN"),

    SUCCESS("SUCCESS"),

    INCOMPLETE("INCOMPLETE"),

    FAILURE("FAILURE"),

    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__")
    ;

    companion object {
        /**
         * Exact, case-sensitive match: "UNKNOWN" gives UNKNOWN, while "success" gives UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): AccountPairingResult = values().find { it.rawValue == rawValue } ?: UNKNOWN__

        val type: com.apollographql.apollo3.api.EnumType =
            com.apollographql.apollo3.api.EnumType(
                "AccountPairingResult",
                enumValues<AccountPairingResult>().filter { it != UNKNOWN__ }.map { it.rawValue }
            )
    }
}
