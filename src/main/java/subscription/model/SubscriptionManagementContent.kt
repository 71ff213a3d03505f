/*
 * Whole management page model: a page title plus its ordered subscription groups.
 */
package subscription.model

data class SubscriptionManagementContent(
    val title: String,
    val subscriptionGroups: List<SubscriptionGroup>,
)
