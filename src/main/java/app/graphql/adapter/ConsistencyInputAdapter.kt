/*
 * Writes an OrganizationByIdInput as the fields of an already-open JSON object. The organization
 * id is written on every call, and the consistency value only when it is present. Consistency is
 * delegated to StatusEnumAdapter.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import app.model3.OrganizationByIdInput
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable

/** Adapter responsible for writing OrganizationByIdInput graphql definitions. */
object ConsistencyInputAdapter : Adapter<OrganizationByIdInput> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrganizationByIdInput) {
        writer.name("organizationId")
        StringAdapter.toJson(writer, customScalarAdapters, value.organizationId)

        val consistency = value.consistency
        if (consistency is Optional.Present) {
            writer.name("consistency")
            // Wrapping StatusEnumAdapter in nullable lets Present(null) write consistency: null,
            // while Optional.Absent skips the key.
            StatusEnumAdapter.nullable().present().toJson(writer, customScalarAdapters, consistency)
        }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrganizationByIdInput {
        throw IllegalStateException("Input type used in output position")
    }
}
