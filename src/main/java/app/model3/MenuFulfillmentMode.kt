/*
 * Lists the fulfillment modes a menu can serve, each with a rawValue equal to its name.
 */
package app.model3

enum class MenuFulfillmentMode(val rawValue: String) {
    UNKNOWN_FULFILLMENT_MODE("UNKNOWN_FULFILLMENT_MODE"),
    DELIVERY_FULFILLMENT_MODE("DELIVERY_FULFILLMENT_MODE"),
    PICK_UP_FULFILLMENT_MODE("PICK_UP_FULFILLMENT_MODE"),
    DINE_IN_FULFILLMENT_MODE("DINE_IN_FULFILLMENT_MODE"),
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Keep this list in step with the four constants above; UNKNOWN_FULFILLMENT_MODE is a
         * listed schema value, while UNKNOWN__ stays out.
         */
        val type: com.apollographql.apollo3.api.EnumType = com.apollographql.apollo3.api.EnumType("MenuFulfillmentMode", listOf(
        "UNKNOWN_FULFILLMENT_MODE", "DELIVERY_FULFILLMENT_MODE", "PICK_UP_FULFILLMENT_MODE", "DINE_IN_FULFILLMENT_MODE"
        ))
    }
}
