/*
 * Maps CommsAppMessagePriority constants to and from their GraphQL rawValue strings.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** Adapts [app.model3.CommsAppMessagePriority] */
object PriorityEnumAdapter : Adapter<app.model3.CommsAppMessagePriority> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): app.model3.CommsAppMessagePriority = reader.nextString()!!
        .let { rawValue -> app.model3.CommsAppMessagePriority.values()
            .firstOrNull { it.rawValue == rawValue } ?: app.model3.CommsAppMessagePriority.UNKNOWN__ }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: app.model3.CommsAppMessagePriority,
    ) {
        // Writes only the value; the caller, such as NotificationQueryInputAdapter, writes the
        // field name first.
        writer.value(value.rawValue)
    }
}
