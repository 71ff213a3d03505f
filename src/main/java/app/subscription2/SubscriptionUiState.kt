package app.subscription2

/**
 * Either part may be null, so each must be handled on its own.
 */
data class SubscriptionUiState(
  val planUiState: PlanUiState?,
  val iapAction: IapAction?,
)
