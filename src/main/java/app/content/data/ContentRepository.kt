package app.content.data

import subscription.model.ContentResult

/**
 * The subscription management page content of a store; failures come back as ContentResult values.
 */
interface ContentRepository {
    suspend fun getSubscriptionManagementContent(
        organizationId: String,
        facilityId: String,
        storeId: String,
    ): ContentResult
}
