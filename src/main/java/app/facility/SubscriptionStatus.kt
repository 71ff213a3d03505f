package app.facility

/**
 * Success carries whether any queried plan item is in use.
 */
sealed interface SubscriptionStatus {
    data class Success(val isEligible: Boolean) : SubscriptionStatus
}

/** A failed or invalid status query; the repository's callers get it as a value. */
data class OtherError(val error: Throwable) : SubscriptionStatus
