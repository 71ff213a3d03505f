package subscription

import app.subscription.OtherError
import app.subscription.SubscriptionResult
import data.subscription.GetSubscriptionsCoroutine
import data.subscription.SubscriptionDataSource
import data.subscription.SubscriptionNetworkDataSource
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Depends only on SubscriptionNetworkDataSource, so the cast in getSubscriptions always succeeds.
 */
public class DefaultSubscriptionRepository(
    subscriptionDataSource: SubscriptionNetworkDataSource,
): SubscriptionRepository {

    private val network: SubscriptionDataSource = subscriptionDataSource

    override suspend fun getSubscriptions(
        storeId: String,
    ): SubscriptionResult =
        try {
            // A blank storeId returns an error result without any network call.
            if (storeId.isBlank()) {
                OtherError(IllegalArgumentException("Invalid storeId"))
            } else {
                // The network call runs on the IO dispatcher. Any Throwable other than cancellation,
                // including one thrown there, becomes OtherError, so this method throws only on cancellation.
                withContext(Dispatchers.IO) {
                    GetSubscriptionsCoroutine(storeId, network as SubscriptionNetworkDataSource)()
                }
            }
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (throwable: Throwable) {
            OtherError(throwable)
        }
}
