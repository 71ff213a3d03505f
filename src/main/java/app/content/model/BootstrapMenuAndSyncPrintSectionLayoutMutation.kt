/*
 * Describes one GraphQL mutation for an Apollo client: it holds a single input value, supplies the
 * operation text, name and a fixed id, writes that input as the "input" variable, and names the
 * adapter that reads the reply. The client calls serializeVariables to build the request body and
 * adapter() to parse the response into the nested Data classes. Data mirrors the selection set in
 * document(): whether the section layout changed, plus the store's id.
 */
package app.content.model

import app.graphql.adapters.BootstrapMenuAdapter
import app.model3.BootstrapMenuAndSyncPrintSectionLayoutInput
import java.io.IOException
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import app.graphql.adapter.BootstrapMenuAndSyncPrintSectionLayoutInputAdapter
import com.apollographql.apollo3.api.json.JsonWriter

data class BootstrapMenuAndSyncPrintSectionLayoutMutation(val input: BootstrapMenuAndSyncPrintSectionLayoutInput) :
    Mutation<BootstrapMenuAndSyncPrintSectionLayoutMutation.Data> {
    /**
     * Fixed hash that identifies this operation alongside the text in document(); the two are
     * paired, so editing one without the other leaves them out of step.
     */
    override fun id() = "14eeb94d4a04dd036d027b5e6dc203c2993a4b414c1d14e031d1654bbd89dd28"

    /**
     * ${'$'} is a Kotlin escape for a literal dollar sign, so the sent text reads $input; the
     * fields selected here are exactly the ones Data must model.
     */
    override fun document() =
        "mutation BootstrapMenuAndSyncPrintSectionLayout(${'$'}input: BootstrapMenuAndSyncPrintSectionLayoutInput!) { bootstrapMenuAndSyncPrintSectionLayout(input: ${'$'}input) { sectionLayoutChanged store { id } } }"

    override fun rootField(): com.apollographql.apollo3.api.CompiledField =
        com.apollographql.apollo3.api.CompiledField.Builder(name = "data", type = app.graphql.type.Mutation.type).selections(selections = emptyList()).build()

    override fun name() = "BootstrapMenuAndSyncPrintSectionLayout"

    // Non-buffered object adapter around the response adapter
    override fun adapter() = ObjectAdapter(BootstrapMenuAdapter, false)

    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("input")
        // The input is written as a JSON object
        writer.beginObject()
        // Runs between beginObject and endObject, so whatever the adapter emits ends up inside the
        // "input" value.
        BootstrapMenuAndSyncPrintSectionLayoutInputAdapter.toJson(writer, customScalarAdapters, input)
        writer.endObject()
    }

    /**
     * All fields are non-null Kotlin types, so these classes cannot hold a reply where the
     * mutation result, sectionLayoutChanged or store.id is null.
     */
    data class Data(val bootstrapMenuAndSyncPrintSectionLayout: BootstrapMenuAndSyncPrintSectionLayout) :
        Mutation.Data {
        data class BootstrapMenuAndSyncPrintSectionLayout(val sectionLayoutChanged: Boolean, val store: Store) {
            data class Store(val id: String) {
            }
        }
    }
}
