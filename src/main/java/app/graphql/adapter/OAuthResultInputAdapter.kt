/*
 * Writes a SignalOAuthCompletedInput as bare fields. organizationId and workflowId are written on
 * every call, and oAuthSucceeded only when it is present.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import app.model3.SignalOAuthCompletedInput
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.StringAdapter

/** Adapter responsible for writing SignalOAuthCompletedInput. */
object OAuthResultInputAdapter : Adapter<SignalOAuthCompletedInput> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SignalOAuthCompletedInput) {
        writer.name("organizationId")
        StringAdapter.toJson(writer, customScalarAdapters, value.organizationId)

        writer.name("workflowId")
        StringAdapter.toJson(writer, customScalarAdapters, value.workflowId)

        val result = value.oAuthSucceeded
        if (result is Optional.Present) {
            writer.name("oAuthSucceeded")
            // BooleanAdapter is not wrapped in nullable, so the Present value must hold a non-null
            // Boolean. Optional.Absent simply omits the key.
            BooleanAdapter.present().toJson(writer, customScalarAdapters, result)
        }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignalOAuthCompletedInput {
        // Input types are only ever written; decoding one is treated as an error.
        throw IllegalStateException("Input type used in output position")
    }
}
