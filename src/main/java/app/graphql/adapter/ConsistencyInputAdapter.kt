package app.graphql.adapter

import apollo.api.Adapter
import apollo.api.Adapters
import apollo.api.CustomScalarAdapters
import apollo.api.Optional
import app.model3.OrganizationByIdInput
import json.JsonReader
import json.JsonWriter

/** Adapter responsible for writing OrganizationByIdInput graphql definitions. */
object ConsistencyInputAdapter : Adapter<OrganizationByIdInput> {
    /**
     * organizationId is always written; consistency only when Present.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrganizationByIdInput) {
        writer.name("organizationId")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.organizationId)

        val consistency = value.consistency
        // Absent omits the key; Present(null) writes an explicit null; otherwise StatusEnumAdapter
        // writes the value.
        if (consistency is Optional.Present) {
            writer.name("consistency")
            Adapters.present(Adapters.nullable(StatusEnumAdapter)).toJson(writer, customScalarAdapters, consistency)
        }
    }

    /**
     * Reading always throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrganizationByIdInput {
        throw IllegalStateException("Input type used in output position")
    }
}
