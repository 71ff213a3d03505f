package app.graphql.adapter

import apollo.api.Adapter
import apollo.api.Adapters
import apollo.api.CustomScalarAdapters
import apollo.api.Optional
import app.model3.SignalSuggestedResourcesAcceptanceInput
import json.JsonReader
import json.JsonWriter

/** Adapter responsible for writing SignalSuggestedResourcesAcceptanceInput. */
object SuggestResourcesInputAdapter : Adapter<SignalSuggestedResourcesAcceptanceInput> {
    /**
     * organizationId, workflowId and suggestResourcesAccepted are always written; newFacilityName
     * only when Present.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SignalSuggestedResourcesAcceptanceInput) {
        writer.name("organizationId")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.organizationId)

        writer.name("workflowId")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.workflowId)

        writer.name("suggestResourcesAccepted")
        // Required Boolean, so false is sent explicitly rather than omitted.
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.suggestResourcesAccepted)

        val name = value.newFacilityName
        // Absent omits newFacilityName; Present(null) writes an explicit null.
        if (name is Optional.Present) {
            writer.name("newFacilityName")
            Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, name)
        }
    }

    /**
     * Input-only type: reading it back always throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignalSuggestedResourcesAcceptanceInput {
        throw IllegalStateException("Input type used in output position")
    }
}
