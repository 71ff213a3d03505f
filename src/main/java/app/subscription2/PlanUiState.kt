package app.subscription2

import java.util.Date

/**
 * A plan shows either a count of days left, a fixed expiry date, or no expiry at all.
 */
sealed interface PlanUiState {
  /**
   * Plan is still active for X days.
   *
   * @property days The number of days the plan is entitled/eligible
   */
  data class DaysLeft(val days: Int) : PlanUiState

  /**
   * Plan that has an expiry date
   *
   * @property date The date for when the plan will expire
   */
  data class ExpiryDate(val date: Date) : PlanUiState

  /**
   * Plan doesn't have an expiry date
   */
  object NoExpiry : PlanUiState
}
