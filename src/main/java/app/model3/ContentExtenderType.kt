/*
 * Names the content extender kinds and publishes them as a GraphQL enum type; it offers no lookup
 * from raw strings.
 */
package app.model3

enum class ContentExtenderType(val rawValue: String) {
    EXTENDER_TYPE_NONE("EXTENDER_TYPE_NONE"),
    EXTENDER_TYPE_ADS("EXTENDER_TYPE_ADS"),
    EXTENDER_TYPE_TODO_LIST("EXTENDER_TYPE_TODO_LIST"),

    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__")
    ;

    companion object {
        /**
         * Holds three names, since UNKNOWN__ is filtered out.
         */
        val type: com.apollographql.apollo3.api.EnumType =
                com.apollographql.apollo3.api.EnumType(
          "ContentExtenderType",
          enumValues<ContentExtenderType>().filter { it != UNKNOWN__ }.map{ it.rawValue }
        )
    }
}
