package app.model3

enum class TodoActionType(
    val rawValue: String
) {
    HTML5("HTML5"),
    IN_APP("IN_APP"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__")
    ;

    companion object {
        val type: com.apollographql.apollo3.api.EnumType = com.apollographql.apollo3.api.EnumType(
      "TodoActionType", enumValues<TodoActionType>()
      .filter { it != UNKNOWN__ }.map{ it.rawValue })

        /**
         * Unmatched strings return UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): TodoActionType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
