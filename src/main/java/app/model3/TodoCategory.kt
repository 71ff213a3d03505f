package app.model3

enum class TodoCategory(
    val rawValue: String
) {
    FMS_CONTRACT("FMS_CONTRACT"),
    PRINTER("PRINTER"),
    ORDER_PREP("ORDER_PREP"),
    OFO_ONBOARDING("OFO_ONBOARDING"),
    PRINT_SECTION("PRINT_SECTION"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__")
    ;

    companion object {
        val type: com.apollographql.apollo3.api.EnumType =
            com.apollographql.apollo3.api.EnumType(
          "TodoCategory",
          enumValues<TodoCategory>().filter { it != UNKNOWN__ }.map{ it.rawValue }
        )

        /**
         * Case-sensitive exact match; "printer" or an unlisted category gives UNKNOWN__, not the
         * exception valueOf would throw.
         */
        fun safeValueOf(rawValue: String): TodoCategory = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
