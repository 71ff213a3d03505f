/*
 * Immutable snapshot of the subscription management screen; every field has a default, so
 * SubscriptionManagementUiState() is an empty, idle page with no navigation or error set.
 */
package subscription.ui

import subscription.model.SubscriptionAction

data class SubscriptionManagementUiState(
    val title: String = "",
    val items: List<SubscriptionUiItem> = emptyList(),
    val isLoading: Boolean = false,
    val navigateUp: Boolean = false,
    val navigateWithAction: SubscriptionAction? = null,
    val pageError: PageErrorState? = null,
)
