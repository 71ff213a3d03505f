/*
 * Carries a throwable as a failure SubscriptionResult with a short Other(...) string.
 */
package app.subscription

data class OtherError(val throwable: Throwable) : SubscriptionResult {

  override fun toString() = "Other(throwable=$throwable)"
}
