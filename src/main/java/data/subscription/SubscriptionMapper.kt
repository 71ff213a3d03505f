/*
 * Converts the three groups of a user-subscriptions response into app models, keeping only items
 * whose product code appears in a fixed lookup table. Pinned and subscribed entries become
 * Subscribed, with their status translated through a numeric code. Unsubscribed products become
 * the smaller Unsubscribed model. The table is the object's only state.
 */
package data.subscription

import app.content.model.UserSubscriptionsQuery.UserSubscriptionsData.UserSubscriptions.Pinned.PinnedSubscription as PinnedSubscription
import app.content.model.UserSubscriptionsQuery.UserSubscriptionsData.UserSubscriptions.Subscribed.SubscribedSubscription as SubscribedSubscription
import app.content.model.UserSubscriptionsQuery.UserSubscriptionsData.UserSubscriptions.Unsubscribed.UnsubscribedProduct as UnsubscribedProduct
import app.model3.SubscriptionStatus
import app.subscription.Subscribed
import app.subscription.SubscriptionType
import app.subscription.Unsubscribed

object SubscriptionMapper {
  /**
   * Codes must match exactly, case included, so any other code, such as "CPC", looks up null and
   * that item is left out of the result.
   */
  private val typesByCode = mapOf(
    "cpc" to SubscriptionType.CPC,
    "ordermissing" to SubscriptionType.NO_MISSING_ORDER,
    "ofoapi" to SubscriptionType.OFO_API_QUOTA,
    "vasbundleoperate" to SubscriptionType.OPS_BUNDLE,
    "vasbundleorder" to SubscriptionType.ORDER_BUNDLE,
    "xcd" to SubscriptionType.XCD
  )

  fun toOperateSubscriptions(
    pinnedSubscriptions: List<PinnedSubscription>
  ): ArrayList<Subscribed> {
    val listOfSubs = ArrayList<Subscribed>()
    pinnedSubscriptions.forEach {
      val type = typesByCode[it.productName]
      // The model is built only when the code was found. Status is taken from the target enum's
      // values() at the code minus one, and a null renewal flag becomes false.
      val subscribed = type?.let { subsType ->
        Subscribed(
          subsType,
          it.productName,
          it.productDisplayName,
          it.planName,
          app.subscription.SubscriptionStatus.values()[toUsageStatusCode(it.subscriptionStatus) - 1],
          it.lifeTimePlan,
          it.subscriptionEndTime,
          it.remainingEntitledCount,
          it.planAutoRenewable,
          it.withActiveSubscriptionRenewal ?: false,
          it.ofoApiChargingVersion
        )
      }
      subscribed?.let { listOfSubs.add(it) }
    }
    return listOfSubs
  }

  fun toOrderSubscriptions(
    subscribedSubscriptions: List<SubscribedSubscription>
  ): ArrayList<Subscribed> {
    val listOfSubs = ArrayList<Subscribed>()
    subscribedSubscriptions.forEach {
      val type = typesByCode[it.productName]
      // The same conversion as for pinned entries, applied to the subscribed group.
      val subscribed = type?.let { subType ->
        Subscribed(
          subType,
          it.productName,
          it.productDisplayName,
          it.planName,
          app.subscription.SubscriptionStatus.values()[toUsageStatusCode(it.subscriptionStatus) - 1],
          it.lifeTimePlan,
          it.subscriptionEndTime,
          it.remainingEntitledCount,
          it.planAutoRenewable,
          it.withActiveSubscriptionRenewal ?: false,
          it.ofoApiChargingVersion
        )
      }
      subscribed?.let { listOfSubs.add(it) }
    }
    return listOfSubs
  }

  fun toUsages(
    unsubscribedProducts: List<UnsubscribedProduct>
  ): ArrayList<Unsubscribed> {
    val listOfSubs = ArrayList<Unsubscribed>()
    unsubscribedProducts.forEach {
      // Unsubscribed products are looked up by name, not productName.
      val type = typesByCode[it.name]
      val unsubscribed = type?.let { subType ->
        Unsubscribed(
          subType,
          it.name,
          it.displayName
        )
      }
      unsubscribed?.let { listOfSubs.add(it) }
    }
    return listOfSubs
  }

  /**
   * IN_USE gives 1, which becomes index 0 in the callers. UNSPECIFIED and UNKNOWN__ share 4, which
   * becomes index 3, so the target enum needs at least four constants in this order.
   */
  private fun toUsageStatusCode(
    status: SubscriptionStatus
  ) = when (status) {
    SubscriptionStatus.IN_USE -> 1
    SubscriptionStatus.NOT_IN_USE -> 2
    SubscriptionStatus.EXPIRED -> 3
    SubscriptionStatus.UNSPECIFIED,
    SubscriptionStatus.UNKNOWN__ -> 4
  }
}
