/*
 * Holds the subscription query screen state, starting in loading with no error, store links,
 * entitled days, subscription state or IAP navigation.
 */
package app.subscription2

import app.facility.OrganizationStatus

data class LandaLioQueryUiState(
  val isLoading: Boolean = true,
  val error: Throwable? = null,
  val storeLinks: List<OrganizationStatus> = emptyList<OrganizationStatus>(),
  val entitledDays: Int = 0,
  val subscriptionUiState: SubscriptionUiState? = null,
  val navigateToIap: Boolean = false,
)
