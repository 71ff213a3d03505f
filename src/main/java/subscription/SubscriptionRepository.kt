/*
 * Declares a suspending lookup of subscriptions for one store id.
 */
package subscription

import app.subscription.SubscriptionResult

interface SubscriptionRepository {
    suspend fun getSubscriptions(storeId: String): SubscriptionResult
}
