/*
 * Display data for one subscription row; action is nullable, so a row need not carry any
 * SubscriptionAction.
 */
package subscription.model

data class SubscriptionManagementSubscription(
    val leadingIconUri: String,
    val title: String,
    val subtitle: String,
    val subtitleColor: String,
    val actionText: String,
    val action: SubscriptionAction?,
)
