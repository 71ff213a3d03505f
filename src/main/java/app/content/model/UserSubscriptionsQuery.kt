/*
 * Defines the UserSubscriptions query for Apollo Kotlin. serializeVariables writes the single
 * input variable, and UserSubscriptionsDataAdapter reads the response into UserSubscriptionsData.
 * The result splits the user's products into three groups. Pinned and subscribed subscriptions
 * each carry the same twelve fields, while unsubscribed products carry only a display name and a
 * name. Property order in the nested classes follows the selection order in document().
 */
package app.content.model

import app.graphql.adapter.PaginatedEntityInputAdapter
import app.graphql.adapters.UserSubscriptionsDataAdapter
import app.model3.AutoRenewalStatus
import app.model3.SubscriptionStatus
import app.model3.UserSubscriptionsInput
import java.time.ZonedDateTime

data class UserSubscriptionsQuery(
  val input: UserSubscriptionsInput
) : com.apollographql.apollo3.api.Query<UserSubscriptionsQuery.UserSubscriptionsData> {
  override fun name(): String = "UserSubscriptions"

  // Operation document
  override fun document(): String =
      "query UserSubscriptions(\$input: UserSubscriptionsInput!) { userSubscriptions(input: \$input) { pinned { subscriptions { productName productDisplayName planName subscriptionStatus subscriptionEndTime remainingEntitledCount nextRenewalTime autoRenewalStatus planAutoRenewable withActiveSubscriptionRenewal lifeTimePlan ofoApiChargingVersion } } subscribed { subscriptions { productName productDisplayName planName subscriptionStatus subscriptionEndTime remainingEntitledCount nextRenewalTime autoRenewalStatus planAutoRenewable withActiveSubscriptionRenewal lifeTimePlan ofoApiChargingVersion } } unsubscribed { products { displayName name } } } }"

  // Operation id
  override fun id(): String =
      "f1bf78fa7bbd046d0603f4f88e2c9ad2a783567052e465e0e041eb64db73ec20"

  /**
   * The false flag passed to ObjectAdapter tells Apollo not to buffer the response before
   * UserSubscriptionsDataAdapter reads it.
   */
  override fun adapter(): com.apollographql.apollo3.api.ObjectAdapter<UserSubscriptionsData> =
      com.apollographql.apollo3.api.ObjectAdapter(UserSubscriptionsDataAdapter, false)

  // Writes the operation variables
  override fun serializeVariables(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters) {
    writer.name("input")
    writer.beginObject()
    // PaginatedEntityInputAdapter writes into an input object that is already open, so the
    // enclosing braces come from the beginObject and endObject calls around it.
    PaginatedEntityInputAdapter.toJson(writer, customScalarAdapters, input)
    writer.endObject()
  }

  /**
   * selections is empty, so the compiled root field lists none of the fields the query document
   * requests.
   */
  override fun rootField(): com.apollographql.apollo3.api.CompiledField = com.apollographql.apollo3.api.CompiledField.Builder(name = "data", type = app.graphql.type.Query.type).selections(selections = emptyList()).build()

  data class UserSubscriptionsData(
    val userSubscriptions: UserSubscriptions
  ) : com.apollographql.apollo3.api.Query.Data {
    data class UserSubscriptions(
      val pinned: Pinned,
      val subscribed: Subscribed,
      val unsubscribed: Unsubscribed
    ) {
      data class Pinned(
        val subscriptions: List<PinnedSubscription>
      ) {
        /**
         * Six fields are nullable: end time, remaining count, next renewal, auto-renewal status,
         * active renewal flag and charging version. The remaining six are declared non-null.
         */
        data class PinnedSubscription(
          val productName: String,
          val productDisplayName: String,
          val planName: String,
          val subscriptionStatus: SubscriptionStatus,
          val subscriptionEndTime: ZonedDateTime?,
          val remainingEntitledCount: Int?,
          val nextRenewalTime: ZonedDateTime?,
          val autoRenewalStatus: AutoRenewalStatus?,
          val planAutoRenewable: Boolean,
          val withActiveSubscriptionRenewal: Boolean?,
          val lifeTimePlan: Boolean,
          val ofoApiChargingVersion: Int?
        )
      }

      data class Subscribed(
        val subscriptions: List<SubscribedSubscription>
      ) {
        /**
         * Has the same twelve fields and nullability as PinnedSubscription but is a separate type,
         * so code that handles both groups must map each one on its own.
         */
        data class SubscribedSubscription(
          val productName: String,
          val productDisplayName: String,
          val planName: String,
          val subscriptionStatus: SubscriptionStatus,
          val subscriptionEndTime: ZonedDateTime?,
          val remainingEntitledCount: Int?,
          val nextRenewalTime: ZonedDateTime?,
          val autoRenewalStatus: AutoRenewalStatus?,
          val planAutoRenewable: Boolean,
          val withActiveSubscriptionRenewal: Boolean?,
          val lifeTimePlan: Boolean,
          val ofoApiChargingVersion: Int?
        )
      }

      data class Unsubscribed(
        val products: List<UnsubscribedProduct>
      ) {
        /**
         * Unsubscribed entries carry only displayName and name, with no plan or status, because
         * the document selects just those two fields of products.
         */
        data class UnsubscribedProduct(
          val displayName: String,
          val name: String
        )
      }
    }
  }
}
