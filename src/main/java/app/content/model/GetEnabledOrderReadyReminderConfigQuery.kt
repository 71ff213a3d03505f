/*
 * Describes one GraphQL query for the enabled order-ready reminder settings as an Apollo Query.
 * The text in document() is sent with the input variable that serializeVariables writes. The
 * response is read through OrderReadyReminderConfigAdapter into the nested Data classes. Data
 * holds one config object whose edges list may be null, and each edge carries an enabled flag, a
 * default prep time in minutes and two further flags.
 */
package app.content.model

import app.graphql.inputs.InputAdapters
import app.graphql.adapters.OrderReadyReminderConfigAdapter
import app.model3.GetEnabledOrderReadyReminderConfigInput
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter

data class GetEnabledOrderReadyReminderConfigQuery(
    val input: GetEnabledOrderReadyReminderConfigInput
): Query<GetEnabledOrderReadyReminderConfigQuery.Data> {
    override fun name(): String = "getEnabledOrderReadyReminderConfig"
    /**
     * Returns the same fixed string for every instance, whatever the input holds.
     */
    override fun id(): String = "2ef3a6dde52c95c83ddebf6033e86ec04a16ce7753ceaf43250c0629f8c43953"
    override fun document(): String = "query getEnabledOrderReadyReminderConfig(\$input: GetEnabledOrderReadyReminderConfigInput!) { getEnabledOrderReadyReminderConfig(input: \$input) { edges { enabled defaultPrepTimeInMins checkSkippedOrders elemeAutoMarkReady } } }"
    /**
     * Wraps OrderReadyReminderConfigAdapter with the buffered flag set to false.
     */
    override fun adapter(): ObjectAdapter<Data> = ObjectAdapter(OrderReadyReminderConfigAdapter, false)
    override fun rootField(): com.apollographql.apollo3.api.CompiledField =
        com.apollographql.apollo3.api.CompiledField.Builder(name = "data", type = app.graphql.type.Query.type).selections(selections = emptyList()).build()
    /**
     * Writes the variable under the key "input" to match $input in document(). The adapter's
     * output is placed between beginObject and endObject, so the writer must already be inside an
     * open object when this is called.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("input")
        val adapter = InputAdapters.getEnabledOrderReadyReminderConfigInputAdapter
        writer.beginObject()
        adapter.toJson(writer, customScalarAdapters, input)
        writer.endObject()
    }

    data class Data(
        val getEnabledOrderReadyReminderConfig: GetEnabledOrderReadyReminderConfig
    ): Query.Data {
        /**
         * Because edges is nullable, a response without edges yields null here rather than an
         * empty list, while all four edge fields are non-null.
         */
        data class GetEnabledOrderReadyReminderConfig(
            val edges: List<Edge>?
        ) {
            data class Edge(
                val enabled: Boolean,
                val defaultPrepTimeInMins: Int,
                val checkSkippedOrders: Boolean,
                val elemeAutoMarkReady: Boolean
            )
        }
    }
}
