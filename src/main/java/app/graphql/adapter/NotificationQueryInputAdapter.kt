/*
 * Serializes a CommsAppMessagesInput into request JSON, and throws if asked to decode one. toJson
 * writes channel first, then goes through the filter and paging keys in a fixed order and skips
 * each one that is Absent. The priority filter uses PriorityEnumAdapter, so its wire form matches
 * what that adapter produces for any other field. The adapters in this file hold no per-call
 * state.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

/** Adapts [app.model3.CommsAppMessagesInput] */
object NotificationQueryInputAdapter : Adapter<app.model3.CommsAppMessagesInput> {
    /**
     * Decoding is refused because this type is only sent in requests.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): app.model3.CommsAppMessagesInput = throw IllegalStateException("Input type used in output position")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: app.model3.CommsAppMessagesInput,
    ) {
        // channel is the only required key. categoryId, read, priority, pageSize and pageToken are
        // each written only when they are Optional.Present.
        writer.name("channel")
        // channel is written as its enum rawValue directly, with no adapter in between.
        writer.value(value.channel.rawValue)
        if (value.categoryId is Optional.Present) {
            writer.name("categoryId")
            // None of these chains includes nullable(), so each Present value is written as a
            // concrete string, boolean, enum or number. Unlike the alerts adapter, this one never
            // sends null for these keys.
            StringAdapter.present().toJson(writer, customScalarAdapters, value.categoryId)
        }
        if (value.read is Optional.Present) {
            writer.name("read")
            BooleanAdapter.present().toJson(writer, customScalarAdapters, value.read)
        }
        if (value.priority is Optional.Present) {
            writer.name("priority")
            // PriorityEnumAdapter writes only the constant's rawValue, relying on the key name
            // written just above.
            PriorityEnumAdapter.present().toJson(writer, customScalarAdapters, value.priority)
        }
        if (value.pageSize is Optional.Present) {
            writer.name("pageSize")
            // pageSize is sent as a plain JSON number.
            IntAdapter.present().toJson(writer, customScalarAdapters, value.pageSize)
        }
        if (value.pageToken is Optional.Present) {
            writer.name("pageToken")
            // pageToken is a non-null string whenever it is Present.
            StringAdapter.present().toJson(writer, customScalarAdapters, value.pageToken)
        }
    }
}
