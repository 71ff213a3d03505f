/*
 * Describes a GraphQL mutation that updates app messages and returns the state of each affected
 * message. The input goes out as the single "input" variable. UpdateAppMessagesAdapter reads the
 * reply into Data, where __typename decides between a response carrying messages and a fallback
 * carrying nothing else.
 */
package app.content.model

import app.graphql.type.Mutation as MutationType
import com.apollographql.apollo3.api.CompiledField

import app.graphql.adapter.ReadStatusInputAdapter
import app.graphql.adapters.UpdateAppMessagesAdapter
import app.model3.CommsAppMessageState
import app.model3.UpdateAppMessagesInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter

data class UpdateAppMessagesMutation(
    val input: UpdateAppMessagesInput
) : Mutation<UpdateAppMessagesMutation.Data> {
    data class Data(
        val updateAppMessages: UpdateAppMessages
    ) : Mutation.Data {
        sealed interface UpdateAppMessages
        /**
         * The response variant lists every returned message with its id and CommsAppMessageState,
         * matching the fields selected in the fragment of document(). An empty list is a valid
         * value here.
         */
        data class UpdateAppMessagesResponse(
            val __typename: String,
            val messages: List<Message2>
        ) : UpdateAppMessages {
            data class Message2(
                val id: String,
                val state: CommsAppMessageState
            )
        }
        /**
         * This fallback keeps only __typename, for any returned type that the
         * UpdateAppMessagesResponse fragment does not match.
         */
        data class OtherUpdateAppMessages(
            val __typename: String
        ) : UpdateAppMessages
    }
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = MutationType.type,
    ).selections(selections = emptyList()).build()

    override fun name(): String {
        return "UpdateAppMessages"
    }

    override fun id(): String {
        return "49b1443c63e67afca6f26ecf582eeef937a486e9efa0eace7ccf1a571a443f3c"
    }
    override fun document(): String {
        // The selection names id and state, which are the only fields that Message2 models.
        return "mutation UpdateAppMessages(\$input: UpdateAppMessagesInput!) { updateAppMessages(input: \$input) { __typename ... on UpdateAppMessagesResponse { messages { id state } } } }"
    }
    override fun adapter(): Adapter<Data> {
        return ObjectAdapter(UpdateAppMessagesAdapter, false)
    }

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        // The key is the property name "input" and must match $input in document(). The writer
        // must already be inside the variables object.
        writer.name(this::input.name)
        writer.beginObject()
        // ReadStatusInputAdapter writes the input's fields between the beginObject and endObject
        // calls around it.
        ReadStatusInputAdapter.toJson(writer, customScalarAdapters, input)
        writer.endObject()
    }
}
