/*
 * One titled section of the management page: either a list of subscriptions or an empty state with
 * an illustration URL.
 */
package subscription.model

sealed interface SubscriptionGroup {
    data class Subscriptions(
        val title: String,
        val subscriptions: List<SubscriptionManagementSubscription>,
    ) : SubscriptionGroup

    data class NoSubscriptions(
        val title: String,
        val illustrationUrl: String,
    ) : SubscriptionGroup
}
