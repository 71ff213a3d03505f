/*
 * Writes a UserNotificationPreferencesInput as its single channel key, using the enum's rawValue
 * string; the caller must have opened the surrounding object.
 */
package app.graphql.adapter

import app.model3.UserNotificationPreferencesInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ChannelInputAdapter : Adapter<UserNotificationPreferencesInput> {
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UserNotificationPreferencesInput
    ) {
        // There is no Optional check, so channel is always written and must be non-null.
        writer.name("channel")
        writer.value(value.channel.rawValue)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) =
        throw IllegalStateException("Input type used in output position")
}
