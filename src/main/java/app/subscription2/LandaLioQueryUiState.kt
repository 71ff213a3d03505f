/*
 * Immutable screen state whose defaults mean loading, with no error, links, entitled days,
 * subscription details or IAP navigation.
 */
package app.subscription2

import app.order2.StoreLink

data class LandaLioQueryUiState(
  val isLoading: Boolean = true,
  val error: Throwable? = null,
  val storeLinks: List<StoreLink> = emptyList<StoreLink>(),
  val entitledDays: Int = 0,
  val subscriptionUiState: SubscriptionUiState? = null,
  val navigateToIap: Boolean = false,
)
