/*
 * Carries three required strings: a store id, a service slug and an account type.
 */
package app.model3

data class FmsOfoStoreOnboardingInput(
    val storeId: kotlin.String,
    val serviceSlug: kotlin.String,
    val accountType: kotlin.String
)
