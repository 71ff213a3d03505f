/*
 * Sends one upsertOrderReadyReminderConfig mutation with a single required input and reads back
 * only whether it succeeded. serializeVariables writes the input under the input key, and the
 * response passes through the ObjectAdapter from adapter() into Data.
 */
package app.content.model

import app.graphql.adapter.EntitySettingsAdapter
import app.graphql.adapters.UpsertOrderReadyReminderConfigAdapter
import app.model3.UpsertOrderReadyReminderConfigInput

data class UpsertOrderReadyReminderConfigMutation(
    val input: UpsertOrderReadyReminderConfigInput
) : com.apollographql.apollo3.api.Mutation<UpsertOrderReadyReminderConfigMutation.Data> {

    override fun document(): String {
        return "mutation upsertOrderReadyReminderConfig(\$input: UpsertOrderReadyReminderConfigInput!) { upsertOrderReadyReminderConfig(input: \$input) { success } }"
    }

    override fun id(): String {
        return "b6a909f8f5ea1eaf209ffef5d2b2cc93cde8afff5ff4098f85cd1eaa8c70a21e"
    }

    override fun name(): String {
        // Returns the operation name exactly as spelled in the document, starting lowercase.
        return "upsertOrderReadyReminderConfig"
    }

    override fun rootField(): com.apollographql.apollo3.api.CompiledField =
        com.apollographql.apollo3.api.CompiledField.Builder(name = "data", type = app.graphql.type.Mutation.type).selections(selections = emptyList()).build()

    override fun adapter(): com.apollographql.apollo3.api.Adapter<Data> {
        return com.apollographql.apollo3.api.ObjectAdapter(UpsertOrderReadyReminderConfigAdapter, false)
    }

    override fun serializeVariables(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters) {
        writer.name("input")
        // The object is opened and closed here, so the adapter call between them writes the
        // input's fields into it.
        writer.beginObject()
        EntitySettingsAdapter.toJson(writer, customScalarAdapters, input)
        writer.endObject()
    }

    data class Data(
        val upsertOrderReadyReminderConfig: UpsertOrderReadyReminderConfig
    ) : com.apollographql.apollo3.api.Mutation.Data {

        /**
         * success is the only field the document selects from the mutation result.
         */
        data class UpsertOrderReadyReminderConfig(
            val success: Boolean
        )

    }

}
