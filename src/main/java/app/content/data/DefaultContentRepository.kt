package app.content.data

import content.ContentNetworkDataSource
import content.ContentSubscriptionFetch
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import subscription.model.ContentResult
import subscription.model.OtherFailure

/**
 * Checks the three ids, then hands them and the injected dataSource to ContentSubscriptionFetch
 * and returns its result as the ContentResult.
 */
class DefaultContentRepository(
    private val dataSource: ContentNetworkDataSource,
) : ContentRepository {
    override suspend fun getSubscriptionManagementContent(
        organizationId: String,
        facilityId: String,
        storeId: String,
    ): ContentResult =
        try {
            // isBlank also treats whitespace-only ids as blank, so an id of "  " returns
            // OtherFailure without any fetch and without switching dispatcher.
            if (organizationId.isBlank() || facilityId.isBlank() || storeId.isBlank()) {
                OtherFailure(IllegalArgumentException("organizationId, facilityId, storeId must be NOT blank"))
            } else {
                // The fetch runs on the IO dispatcher; the caller suspends and resumes in its own
                // context with the result.
                withContext(context = Dispatchers.IO) {
                    ContentSubscriptionFetch(
                        dataSource = dataSource,
                        organizationId = organizationId,
                        facilityId = facilityId,
                        storeId = storeId,
                    )
                }
            }
        } catch (e: CancellationException) {
            // Cancellation must propagate; otherwise the Throwable catch below would turn it into
            // an OtherFailure.
            throw e
        } catch (e: Throwable) {
            // Any other Throwable from the fetch becomes OtherFailure; only cancellation is rethrown.
            OtherFailure(e)
        }
}
