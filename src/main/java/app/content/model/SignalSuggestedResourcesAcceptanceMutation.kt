/*
 * Wraps the SignalSuggestedResourcesAcceptance GraphQL mutation for Apollo. It sends the input as
 * the $input variable and reads a single success flag back through
 * SignalSuggestedResourcesAcceptanceMutationAdapter into Data. name() and document() hold the
 * operation name and text, and id() returns one fixed string for every instance.
 */
package app.content.model

import app.graphql.adapter.SuggestResourcesInputAdapter
import app.graphql.adapters.SignalSuggestedResourcesAcceptanceMutationAdapter
import app.model3.SignalSuggestedResourcesAcceptanceInput
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CompiledField
import app.graphql.type.Mutation as MutationType

data class SignalSuggestedResourcesAcceptanceMutation(
    val input: SignalSuggestedResourcesAcceptanceInput
): Mutation<SignalSuggestedResourcesAcceptanceMutation.Data> {
    /**
     * Names the root "data" with the Mutation type and no selections, leaving the parsing of
     * fields to the adapter from adapter().
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = MutationType.type,
    ).selections(selections = emptyList()).build()

    override fun id(): String =
        "ea132169965d13090f2d9fa0a90506f45a978e8f110cc0f8527e074260fec3cd"

    override fun document(): String =
        "mutation SignalSuggestedResourcesAcceptance(\$input: SignalSuggestedResourcesAcceptanceInput!) { signalSuggestedResourcesAcceptance(input: \$input) { success } }"

    override fun name(): String =
        "SignalSuggestedResourcesAcceptance"

    override fun adapter(): ObjectAdapter<Data> =
        ObjectAdapter(SignalSuggestedResourcesAcceptanceMutationAdapter, false)

    /**
     * Writes the key "input", then wraps the output of SuggestResourcesInputAdapter in beginObject
     * and endObject. The SignalSuggestedResourcesAcceptanceInput is handed to that adapter as it
     * is.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("input")
        val adapter = SuggestResourcesInputAdapter
        writer.beginObject()
        adapter.toJson(writer, customScalarAdapters, input)
        writer.endObject()
    }

    data class Data(
        val signalSuggestedResourcesAcceptance: SignalSuggestedResourcesAcceptance
    ): Mutation.Data {
        /**
         * success is a non-null Boolean, so a parsed response always carries a true or false value
         * here.
         */
        data class SignalSuggestedResourcesAcceptance(
            val success: Boolean
        )
    }
}
