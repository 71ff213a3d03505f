/*
 * Names menu entity kinds by their schema strings, with an Apollo type descriptor that lists the
 * seven known values.
 */
package app.model3

/**
 * Identifier for a menu entity type
 */
enum class MenuEntityType(val rawValue: String) {
    UNDEFINED_ENTITY_TYPE("UNDEFINED_ENTITY_TYPE"),
    MENU("MENU"),
    CATEGORY("CATEGORY"),
    ITEM("ITEM"),
    MODIFIER_GROUP("MODIFIER_GROUP"),
    PHOTO("PHOTO"),
    HOURS_DATA("HOURS_DATA"),
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * UNDEFINED_ENTITY_TYPE is listed as a real schema value, while UNKNOWN__ is left out of
         * this list.
         */
        val type: com.apollographql.apollo3.api.EnumType = com.apollographql.apollo3.api.EnumType("MenuEntityType", listOf(
        "UNDEFINED_ENTITY_TYPE", "MENU", "CATEGORY", "ITEM", "MODIFIER_GROUP", "PHOTO", "HOURS_DATA"
        ))
    }
}
