/*
 * Serializes a notification subscription change for one category: its id, plus two channel arrays,
 * one naming channels to subscribe to and one naming channels to drop, with each element written
 * by ChannelValueAdapter.
 */
package app.graphql.adapter

import app.model3.UpdateUserNotificationPreferencesSubscription
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list

/**
 * Adapts [app.model3.UpdateUserNotificationPreferencesSubscription] (in the tree only as part of
 * the merged class CategorySubscriptionAdapter).
 */
object UpdateUserNotificationPreferencesSubscriptionInputAdapter : Adapter<UpdateUserNotificationPreferencesSubscription> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUserNotificationPreferencesSubscription =
    throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateUserNotificationPreferencesSubscription) {
    writer.name("categoryId")
    StringAdapter.toJson(writer, customScalarAdapters, value.categoryId)
    writer.name("subscribeTo")
    // list() wraps the element adapter in JSON array brackets, and an empty list still writes the
    // key as []. Both arrays are therefore always present; subscribing to one channel and dropping
    // none gives a one-element subscribeTo and unsubscribeFrom [].
    ChannelValueAdapter.list().toJson(writer, customScalarAdapters, value.subscribeTo)
    writer.name("unsubscribeFrom")
    ChannelValueAdapter.list().toJson(writer, customScalarAdapters, value.unsubscribeFrom)
  }
}
