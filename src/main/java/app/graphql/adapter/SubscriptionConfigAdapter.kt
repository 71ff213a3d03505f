/*
 * Writes the input for updating a user's notification preferences: an optional config object
 * followed by a required list of subscriptions. Both nested adapters are wrapped unbuffered, so
 * they write straight into the same writer. Reading is refused.
 */
package app.graphql.adapter

import java.io.IOException
import app.model3.UpdateUserNotificationPreferencesInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.present

object SubscriptionConfigAdapter : Adapter<UpdateUserNotificationPreferencesInput> {
    /**
     * Throws because this type is only sent in requests.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUserNotificationPreferencesInput {
        throw IllegalStateException(
            "Input type used in output position"
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateUserNotificationPreferencesInput) {
        // config is left out entirely unless it is Optional.Present.
        val `$config` = value.config
        if (`$config` is Optional.Present) {
            writer.name("config")
            // This chain has no nullable(), so by its type config's Optional holds a non-null
            // value.
            ObjectAdapter(UpdateUserNotificationPreferencesConfigInputAdapter, false).present()
                .toJson(writer, customScalarAdapters, `$config`)
        }
        // subscriptions has no presence check and is always written, after config when both
        // appear. Its elements all go through UpdateUserNotificationPreferencesSubscriptionInputAdapter.
        writer.name("subscriptions")
        // An empty subscriptions list still writes "subscriptions": [].
        ObjectAdapter(UpdateUserNotificationPreferencesSubscriptionInputAdapter, false).list().toJson(writer, customScalarAdapters, value.subscriptions)
    }
}
