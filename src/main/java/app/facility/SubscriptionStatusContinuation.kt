/*
 * Suspending wrapper that returns the repository's subscription status for a bundle type and
 * location.
 */
package app.facility

suspend fun subscriptionStatus(
    repository: SubscriptionRepository,
    vasBundleType: VasBundleType,
    location: String
): SubscriptionStatus {
    return repository.getSubscriptionStatus(vasBundleType, location)
}
