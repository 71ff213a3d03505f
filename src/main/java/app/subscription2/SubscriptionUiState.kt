package app.subscription2

/**
 * The plan part may be null. renewOption: 0 offers no renewal, 1 renew (buy again), 2 renew an
 * auto-renewable plan.
 */
data class SubscriptionUiState(
  val planUiState: PlanUiState?,
  val renewOption: Int,
)
