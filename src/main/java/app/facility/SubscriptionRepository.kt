/*
 * Asks the API whether a store holds any plan subscription in IN_USE status for the current
 * bundle's SKU ids, and maps the answer or any failure to a SubscriptionStatus.
 */
package app.facility

import app.content.model.PlanSubscriptionStatusQuery
import app.model3.EntitlementEntityType
import app.model3.PlanSubscriptionStatusInput
import app.model3.SubscriptionStatus as SubscriptionItemStatus
import app.network.UnifiedApiClient
import kotlin.coroutines.cancellation.CancellationException

class SubscriptionRepository(private val apiClient: UnifiedApiClient) {

    /**
     * Throws only on cancellation: a null bundle type, a failed query or a missing statuses list all come back
     * as OtherError.
     */
    suspend fun getSubscriptionStatus(currentVasBundleType: VasBundleType?, storeId: String?): SubscriptionStatus {
        // The !! checks run inside runCatching, so a null bundle type or store id becomes an NPE
        // caught here and returned as OtherError.
        return runCatching {
            apiClient.executeQuery(
                PlanSubscriptionStatusQuery(
                    PlanSubscriptionStatusInput(
                        com.apollographql.apollo3.api.Optional.Present(currentVasBundleType!!.skuIds),
                        storeId!!,
                        EntitlementEntityType.STORE
                    )
                )
            )
        }
            .fold(
                onSuccess = { response ->
                    val statuses = response.planSubscriptionStatus?.statuses
                    if (statuses != null) {
                        // For example, one IN_USE status among others gives isEligible true; an
                        // empty list gives false, unlike a null list, which is an error.
                        SubscriptionStatus.Success(isEligible = statuses.any { status -> status.status == SubscriptionItemStatus.IN_USE })
                    } else {
                        OtherError(RuntimeException("invalid response"))
                    }
                },
                onFailure = { error: Throwable ->
                    if (error is CancellationException) throw error
                    OtherError(error)
                }
            )
    }

}
