/*
 * Describes three promo card layouts as a sealed type, so a when expression over PromoContent must
 * handle Iap, IauNoOrders and IauHasOrders. Every field has a default. Each variant shares a
 * nullable action, an end image and top-end reminder text and colours.
 */
package app.home

sealed interface PromoContent {
    /**
     * Null when the card has no tap target, and each variant defaults it to null.
     */
    val action: NavigationAction?

    data class Iap(
        val title: String = "",
        val subtitle: String = "",
        val promiseImageUrl: String? = null,
        val actionText: String = "",
        override val action: NavigationAction? = null,
        val endImageUrl: String? = null,
        val topEndReminderText: String? = null,
        val topEndReminderTextColor: String? = null,
        val topEndReminderBackgroundColor: String? = null,
    ) : PromoContent

    /**
     * progressFraction defaults to 0.05 rather than 0, and it can still be set to null.
     */
    data class IauNoOrders(
        val title: String = "",
        val description: String? = null,
        val progressFraction: Float? = 0.05f,
        val actionText: String = "",
        override val action: NavigationAction? = null,
        val endImageUrl: String? = null,
        val topEndReminderText: String? = null,
        val topEndReminderTextColor: String? = null,
        val topEndReminderBackgroundColor: String? = null,
    ) : PromoContent

    /**
     * Adds an order count whose unit defaults to 单, and a progress line with an optional leading
     * icon.
     */
    data class IauHasOrders(
        val title: String = "",
        val orderQuantityLabel: String? = null,
        val orderQuantity: Int = 0,
        val orderUnit: String = "单",
        val progressDescriptionLeadingIcon: String? = null,
        val progressDescription: String? = null,
        val progressFraction: Float? = 0.05f,
        val actionText: String = "",
        override val action: NavigationAction? = null,
        val endImageUrl: String? = null,
        val topEndReminderText: String? = null,
        val topEndReminderTextColor: String? = null,
        val topEndReminderBackgroundColor: String? = null,
    ) : PromoContent
}
