/*
 * Names the content item kinds, tile and pop-up plus an unknown kind, and publishes them as a
 * GraphQL enum type.
 */
package app.model3

enum class ContentItemType(val rawValue: String) {
    CONTENT_ITEM_UNKNOWN("CONTENT_ITEM_UNKNOWN"),
    CONTENT_ITEM_TILE("CONTENT_ITEM_TILE"),
    CONTENT_ITEM_POP_UP("CONTENT_ITEM_POP_UP"),

    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__")
    ;

    companion object {
        /**
         * UNKNOWN__ is left out, so the type lists three names.
         */
        val type: com.apollographql.apollo3.api.EnumType =
            com.apollographql.apollo3.api.EnumType(
                "ContentItemType",
                enumValues<ContentItemType>().filter { it != UNKNOWN__ }.map { it.rawValue }
            )
    }
}
