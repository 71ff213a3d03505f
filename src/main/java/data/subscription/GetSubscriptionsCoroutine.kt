/*
 * Fetches one subscription id's lists through the data source's API client and maps the pinned,
 * subscribed and unsubscribed groups into one success result; callers run it by invoking the
 * instance.
 */
package data.subscription

import app.content.model.UserSubscriptionsQuery
import app.model3.UserSubscriptionsInput
import app.subscription.OtherError
import app.subscription.SubscriptionResult
import kotlin.coroutines.cancellation.CancellationException

class GetSubscriptionsCoroutine(
  private val subscriptionId: String,
  private val dataSource: SubscriptionNetworkDataSource
) {

  suspend operator fun invoke(): SubscriptionResult {
    // Any failure other than cancellation, including while building the input or mapping, becomes
    // OtherError instead of propagating.
    return try {
      val input = UserSubscriptionsInput(subscriptionId)
      val query = UserSubscriptionsQuery(input)
      val response = dataSource.apiClient.executeQuery(query)
      val subscriptionList: UserSubscriptionsQuery.UserSubscriptionsData.UserSubscriptions = response.userSubscriptions
      // Argument order matters: pinned subscriptions, then subscribed ones, then unsubscribed
      // products.
      SubscriptionResult.Success(
        SubscriptionMapper.toOperateSubscriptions(subscriptionList.pinned.subscriptions),
        SubscriptionMapper.toOrderSubscriptions(subscriptionList.subscribed.subscriptions),
        SubscriptionMapper.toUsages(subscriptionList.unsubscribed.products)
      )
    } catch (e: CancellationException) {
      // Rethrowing keeps coroutine cancellation working instead of turning it into an OtherError
      // result.
      throw e
    } catch (e: Throwable) {
      OtherError(e)
    }
  }
}
