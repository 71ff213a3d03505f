/*
 * Describes one GraphQL mutation for an Apollo client that takes an input carrying a store id and
 * returns the names of new menu items. serializeVariables builds the "input" variable by hand
 * rather than through an input adapter, and adapter() hands parsing of the reply to a response
 * adapter that fills Data. Data has one field matching the single selection, newMenuItems, in
 * document(), so the selection set and these classes change together.
 */
package app.content.model

import app.graphql.adapters.BootstrapMenuAndUpdateStoreConfigurationAdapter
import app.model3.BootstrapMenuAndUpdateStoreConfigurationInput
import java.io.IOException
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

data class BootstrapMenuAndUpdateStoreConfigurationMutation(val input: BootstrapMenuAndUpdateStoreConfigurationInput) :
    Mutation<BootstrapMenuAndUpdateStoreConfigurationMutation.Data> {
    /**
     * Operation id paired with the text in document(); keep the two in step when either changes.
     */
    override fun id() = "dc469db240456b367eaefecb8ceb58e6d2187c042034267ad86f43afc7527441"

    override fun document() =
        "mutation BootstrapMenuAndUpdateStoreConfiguration(${'$'}input: BootstrapMenuAndUpdateStoreConfigurationInput!) { bootstrapMenuAndUpdateStoreConfiguration(input: ${'$'}input) { newMenuItems } }"

    override fun rootField(): com.apollographql.apollo3.api.CompiledField =
        com.apollographql.apollo3.api.CompiledField.Builder(name = "data", type = app.graphql.type.Mutation.type).selections(selections = emptyList()).build()

    override fun name() = "BootstrapMenuAndUpdateStoreConfiguration"

    // Non-buffered object adapter around the response adapter
    override fun adapter() = ObjectAdapter(BootstrapMenuAndUpdateStoreConfigurationAdapter, false)

    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("input")
        // The input is written as a JSON object with a single string field
        writer.beginObject()
        // Only storeId is taken from the input, so a property added to the input type reaches the
        // server only after a matching name and toJson pair is written here.
        input.let {
            writer.name("storeId")
            // StringAdapter writes the value as a JSON string, giving for example "input":
            // {"storeId": "..."}.
            StringAdapter.toJson(writer, customScalarAdapters, it.storeId)
        }
        writer.endObject()
    }

    data class Data(val bootstrapMenuAndUpdateStoreConfiguration: BootstrapMenuAndUpdateStoreConfiguration) :
        Mutation.Data {
        /**
         * Non-null list of non-null strings; an empty list is still a valid value here, while a
         * null list or null element cannot be held.
         */
        data class BootstrapMenuAndUpdateStoreConfiguration(val newMenuItems: List<String>) {
        }
    }
}
