package app.facility

/**
 * Success carries whether any queried plan item is in use.
 */
sealed interface SubscriptionStatus {
    data class Success(val isEligible: Boolean) : SubscriptionStatus
}
