/*
 * Loads the store's subscriptions, keeps the first plan of type NO_MISSING_ORDER on the view model
 * as pendingTask, then rebuilds the subscription part of the UI state from that plan. Subscribed
 * plans are searched before pinned ones. The update block reads the plan back from
 * viewModel.pendingTask rather than from the local value, so it must run after that assignment.
 * The resulting SubscriptionUiState pairs a PlanUiState with an integer, and stays null when
 * nothing qualifies.
 */
package app.order

import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.update
import app.subscription.OtherError
import app.subscription.SubscriptionStatus
import app.subscription.SubscriptionResult
import app.subscription.SubscriptionType
import app.subscription2.PlanUiState
import app.subscription2.SubscriptionUiState

class FetchSubscriptionSuspend(val viewModel: LandaLioQueryViewModel) {
    suspend fun invoke() {
        val result = viewModel.subscriptionRepository.getSubscriptions(viewModel.storeIdProvider())
        val pendingSubscription = when (result) {
            is SubscriptionResult.Success -> {
                // Subscribed plans come first in the list, so a matching subscribed plan wins over
                // a matching pinned one.
                val allPlans = result.subscribed.toMutableList()
                allPlans.addAll(result.pinned)
                allPlans.firstOrNull { it.type == SubscriptionType.NO_MISSING_ORDER }
            }
            is OtherError -> null
        }
        // This is assigned on errors too, so a failed fetch clears any plan stored earlier.
        viewModel.pendingTask = pendingSubscription

        viewModel.uiStateFlow.update {
            val plan = viewModel.pendingTask
            var subscriptionUiState: SubscriptionUiState? = null
            if (plan != null) {
                val status = plan.status
                // UNKNOWN status and lifetime plans leave the state null, while EXPIRED always maps to
                // NoExpiry.
                if (status != SubscriptionStatus.UNKNOWN) {
                    if (status == SubscriptionStatus.EXPIRED) {
                        subscriptionUiState = SubscriptionUiState(PlanUiState.NoExpiry, 1)
                    } else if (!plan.isLifeTimePlan) {
                        val autoRenewable = plan.isAutoRenewable
                        // An auto-renewable plan with an active renewal contract gets no state;
                        // only non-renewing plans, or renewing ones whose contract is inactive, go
                        // on.
                        if (!autoRenewable || !plan.isAutoRenewalContractActive) {
                            val endTime = plan.subscriptionEndTime
                            // A plan without an end time leaves the state null.
                            if (endTime != null) {
                                val date = endTime.toInstant().let { instant -> Date.from(instant) }
                                // This is negative once the end time has passed, so it falls into
                                // the three-day branch with zero or fewer days.
                                val remaining = date.time - Date().time
                                val unit = TimeUnit.DAYS
                                // The bound is inclusive: exactly 3 days (259,200,000 ms) still
                                // gives DaysLeft(3).
                                subscriptionUiState = if (remaining <= unit.toMillis(3L)) {
                                    val dayMillis = unit.toMillis(1L)
                                    // Partial days count as a whole day.
                                    val days = remaining / dayMillis + (if (remaining % dayMillis > 0L) 1 else 0)
                                    // The second value is 2 for auto-renewable plans that reach
                                    // here and 1 for the others.
                                    SubscriptionUiState(
                                        PlanUiState.DaysLeft(days.toInt()),
                                        if (autoRenewable) 2 else 1,
                                    )
                                } else {
                                    // More than three days away shows the end date itself, with 0
                                    // as the second value.
                                    SubscriptionUiState(PlanUiState.ExpiryDate(date), 0)
                                }
                            }
                        }
                    }
                }
            }
            // Only subscriptionUiState changes, and a null result clears any earlier value.
            it.copy(subscriptionUiState = subscriptionUiState)
        }
    }
}
