/*
 * Describes one GraphQL query that sends a single required input object and reads back a list of
 * edges, each with a type, optional order ids and an optional default prep time in minutes. The
 * Apollo runtime calls serializeVariables to write the variables, sends the document or its id,
 * and parses the response with the adapter into Data. The nested data classes mirror the
 * document's selection set, so a field added to the document string needs a matching property and
 * a matching adapter change.
 */
package app.content.model

import app.graphql.adapter.EntityTimeRangeInputAdapter
import app.graphql.adapters.PotentialReadyOrderAdapter
import app.model3.GetPotentialReadyOrderInput
import app.model3.PotentialReadyOrderType
import java.io.IOException
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter

data class GetPotentialReadyOrderQuery(val input: GetPotentialReadyOrderInput) :
    Query<GetPotentialReadyOrderQuery.Data> {
    // Operation id
    override fun id(): String = "fd9e47e07d5a9d6f12c8ba698f5d2f8f544e7c97eea43f55e581547d0ecda142"

    // Operation document
    override fun document(): String =
        "query getPotentialReadyOrder(\$input: GetPotentialReadyOrderInput!) { getPotentialReadyOrder(input: \$input) { edges { type orderIds defaultPrepTimeInMins } } }"

    override fun name(): String = "getPotentialReadyOrder"

    /**
     * Parsing is delegated to PotentialReadyOrderAdapter, and the false flag means the response
     * object is read directly without being buffered first.
     */
    override fun adapter(): ObjectAdapter<Data> = ObjectAdapter(PotentialReadyOrderAdapter, false)

    override fun rootField(): com.apollographql.apollo3.api.CompiledField =
        com.apollographql.apollo3.api.CompiledField.Builder(name = "data", type = app.graphql.type.Query.type).selections(selections = emptyList()).build()

    // Writes the input variable as a JSON object
    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The object braces are written here rather than by the adapter, so the adapter call
        // between them must write only the fields, and beginObject and endObject must stay paired.
        writer.name("input")
        writer.beginObject()
        EntityTimeRangeInputAdapter.INSTANCE.toJson(writer, customScalarAdapters, input)
        writer.endObject()
    }


    data class Data(val getPotentialReadyOrder: GetPotentialReadyOrder) : Query.Data {

        data class GetPotentialReadyOrder(val edges: List<Edge>?) {

            data class Edge(
                val type: PotentialReadyOrderType,
                val orderIds: List<String>?,
                val defaultPrepTimeInMins: Int?,
            )
        }
    }
}
