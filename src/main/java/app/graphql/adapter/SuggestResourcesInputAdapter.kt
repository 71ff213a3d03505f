/*
 * Writes a SignalSuggestedResourcesAcceptanceInput as bare fields of an open object. The
 * organization id, the workflow id and the acceptance flag are written on every call, and a new
 * facility name only when it is present.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import app.model3.SignalSuggestedResourcesAcceptanceInput
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter

/** Adapter responsible for writing SignalSuggestedResourcesAcceptanceInput. */
object SuggestResourcesInputAdapter : Adapter<SignalSuggestedResourcesAcceptanceInput> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SignalSuggestedResourcesAcceptanceInput) {
        writer.name("organizationId")
        StringAdapter.toJson(writer, customScalarAdapters, value.organizationId)

        writer.name("workflowId")
        StringAdapter.toJson(writer, customScalarAdapters, value.workflowId)

        writer.name("suggestResourcesAccepted")
        // The acceptance flag uses the plain BooleanAdapter, so it is always written and cannot be
        // null.
        BooleanAdapter.toJson(writer, customScalarAdapters, value.suggestResourcesAccepted)

        val name = value.newFacilityName
        if (name is Optional.Present) {
            writer.name("newFacilityName")
            // A present null writes newFacilityName: null; Optional.Absent leaves the key out.
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, name)
        }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignalSuggestedResourcesAcceptanceInput {
        // There is no decoding path for this input type; calling this throws.
        throw IllegalStateException("Input type used in output position")
    }
}
