package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable

/** Adapts [app.model3.CommsAppMessagesInput] */
object NotificationQueryInputAdapter : Adapter<app.model3.CommsAppMessagesInput> {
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
        // each written only when they are a t_2.c_2.
        writer.name("channel")
        writer.value(value.channel.rawValue)
        if (value.categoryId is Optional.Present) {
            writer.name("categoryId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.categoryId)
        }
        if (value.read is Optional.Present) {
            writer.name("read")
            // read goes through c_2.g, a different adapter from the c_2.e used for categoryId and
            // pageToken.
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.read)
        }
        if (value.priority is Optional.Present) {
            writer.name("priority")
            // priority is written through PriorityEnumAdapter.
            PriorityEnumAdapter.nullable().present().toJson(writer, customScalarAdapters, value.priority)
        }
        if (value.pageSize is Optional.Present) {
            writer.name("pageSize")
            IntAdapter.present().toJson(writer, customScalarAdapters, value.pageSize)
        }
        if (value.pageToken is Optional.Present) {
            writer.name("pageToken")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.pageToken)
        }
    }
}
