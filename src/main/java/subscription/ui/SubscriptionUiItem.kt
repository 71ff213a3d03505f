/*
 * Row types for the subscription management list: section headers, subscription products and an
 * empty-state row. ProductItem holds the same six values as SubscriptionManagementSubscription
 * under list-style names, and NoSubscriptionsItem holds the same two as
 * SubscriptionGroup.NoSubscriptions.
 */
package subscription.ui

import subscription.model.SubscriptionAction

sealed interface SubscriptionUiItem {
    data class HeaderItem(val title: String) : SubscriptionUiItem {
        override fun toString(): String = "Header(title=$title)"
    }

    data class ProductItem(
        val leadingIconUri: String,
        val headlineText: String,
        val supportingText: String,
        val supportingTextColor: String,
        val trailingText: String,
        val action: SubscriptionAction?,
    ) : SubscriptionUiItem {
        /**
         * Uses the short label Product(...) and embeds the action through its own shortened
         * toString, e.g. action=Web(uri=..., trackingProperties=...).
         */
        override fun toString(): String =
            "Product(leadingIconUri=$leadingIconUri, headlineText=$headlineText, supportingText=$supportingText, " +
                "supportingTextColor=$supportingTextColor, trailingText=$trailingText, action=$action)"
    }

    data class NoSubscriptionsItem(
        val title: String,
        val illustrationUri: String,
    ) : SubscriptionUiItem {
        override fun toString(): String = "NoSubscriptions(title=$title, illustrationUri=$illustrationUri)"
    }
}
