/*
 * Models a GraphQL mutation that creates store configurations for one menu template, with a
 * template id and an input object as its variables. A client identifies the operation through
 * id(), document() and name(). serializeVariables writes templateId and then input into the
 * variables object that the caller has already opened. adapter() reads the response into Data
 * through CreateStoreConfigurationsAdapter. Data mirrors the selection set: one result field
 * holding a list of stores, each with only an id.
 */
package app.content.model

import app.graphql.adapters.CreateStoreConfigurationsAdapter
import app.graphql.adapter.MenuCatalogAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import app.model3.CreateMenuTemplateEntityStoreConfigurationsInput
import com.apollographql.apollo3.api.json.JsonWriter
import java.io.IOException
import com.apollographql.apollo3.api.StringAdapter

data class CreateMenuTemplateStoreConfigurationsMutation(
    val templateId: String,
    val input: CreateMenuTemplateEntityStoreConfigurationsInput,
) : Mutation<CreateMenuTemplateStoreConfigurationsMutation.Data> {
    // Operation id
    override fun id(): String {
        return "6a6952190729694df4ffd044710536eb2e7bfc94a4be6f4dc5ed6acda9ee952b"
    }

    /**
     * The second argument is false, so the response object is read directly rather than buffered
     * first.
     */
    override fun adapter(): ObjectAdapter<Data> = ObjectAdapter(CreateStoreConfigurationsAdapter, false)

    // Writes the variables; the input is wrapped in its own JSON object
    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // templateId is declared String! in the document and is non-null here, so it is written on
        // every call.
        writer.name("templateId")
        StringAdapter.toJson(writer, customScalarAdapters, this@CreateMenuTemplateStoreConfigurationsMutation.templateId)
        writer.name("input")
        // The braces are opened and closed here around the adapter call, so whatever
        // MenuCatalogAdapter writes ends up nested under "input", giving
        // {"templateId":"t1","input":{...}}.
        writer.beginObject()
        MenuCatalogAdapter.toJson(writer, customScalarAdapters, this@CreateMenuTemplateStoreConfigurationsMutation.input)
        writer.endObject()
    }

    // Operation document
    override fun document(): String {
        // The backslash before each $ stops Kotlin string templating, so the text sent contains
        // the literal $templateId and $input; stores is requested with an empty ids list.
        return "mutation CreateMenuTemplateStoreConfigurations(\$templateId: String!, \$input: CreateMenuTemplateEntityStoreConfigurationsInput!) { createMenuTemplateEntityStoreConfigurations(templateId: \$templateId, input: \$input) { stores(ids: []) { id } } }"
    }

    /**
     * The root field is named "data" and typed as the schema Mutation type, with no selections
     * attached.
     */
    override fun rootField(): com.apollographql.apollo3.api.CompiledField =

        com.apollographql.apollo3.api.CompiledField.Builder(name = "data", type = app.graphql.type.Mutation.type).selections(selections = emptyList()).build()


    override fun name(): String {
        return "CreateMenuTemplateStoreConfigurations"
    }

    /**
     * The nesting of these classes follows the response shape: data, then the mutation field, then
     * its stores list.
     */
    data class Data(
        val createMenuTemplateEntityStoreConfigurations: CreateMenuTemplateEntityStoreConfigurations,
    ) : Mutation.Data {
        data class CreateMenuTemplateEntityStoreConfigurations(
            val stores: List<Store2>,
        ) {
            data class Store2(
                val id: String,
            )
        }
    }
}
