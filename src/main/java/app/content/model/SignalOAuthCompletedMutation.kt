/*
 * Describes the SignalOAuthCompleted GraphQL mutation to Apollo Kotlin. It reports an OAuth result
 * to the server through one input variable and reads back a single success flag. Apollo calls
 * serializeVariables to write the input, sends the document or its id, and decodes the response
 * into Data through adapter().
 */
package app.content.model

import app.graphql.adapter.OAuthResultInputAdapter
import app.graphql.adapters.SignalOAuthCompletedMutationAdapter
import app.model3.SignalOAuthCompletedInput
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.CompiledField
import app.graphql.type.Mutation as MutationType
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.io.IOException

data class SignalOAuthCompletedMutation(
    val input: SignalOAuthCompletedInput,
) : Mutation<SignalOAuthCompletedMutation.Data> {
    /**
     * This hash stands for document() when the operation is sent by id, so the two have to change
     * together.
     */
    override fun id(): String = "85cc4ac6644f85002e3866f26d3b80a30dc9e509296cac9577ee734462141e63"

    /**
     * The root field is named data and typed as the schema's Mutation type, with no nested
     * selections listed here.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = MutationType.type,
    ).selections(selections = emptyList()).build()

    override fun name(): String = "SignalOAuthCompleted"

    override fun document(): String = "mutation SignalOAuthCompleted(\$input: SignalOAuthCompletedInput!) { signalOAuthCompleted(input: \$input) { success } }"

    override fun adapter(): ObjectAdapter<Data> = SignalOAuthCompletedMutationAdapter.obj()

    @Throws(IOException::class)
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        writer.name("input")
        // The variable name must be written before the value, the order JsonWriter requires for an
        // object member.
        OAuthResultInputAdapter.obj().toJson(writer, customScalarAdapters, this.input)
    }

    /**
     * Data mirrors the selection in document(): signalOAuthCompleted { success }.
     */
    data class Data(
        val signalOAuthCompleted: SignalOAuthCompleted,
    ) : Mutation.Data {
        data class SignalOAuthCompleted(
            val success: Boolean,
        )
    }
}
