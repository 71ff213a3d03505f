/*
 * Serializes ContentForAppInput into the fields of an open JSON object: organizationId and
 * facilityId always, and storeId and path only when set. Reading throws because the type is
 * input-only.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import app.model3.ContentForAppInput
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.StringAdapter

object OrganizationFacilityInputAdapter : Adapter<ContentForAppInput> {
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ContentForAppInput,
    ) {
        writer.name("organizationId")
        StringAdapter.toJson(writer, customScalarAdapters, value.organizationId)
        writer.name("facilityId")
        StringAdapter.toJson(writer, customScalarAdapters, value.facilityId)
        // StringAdapter.present() takes a non-null string, so this Optional is either absent,
        // which drops the key, or a present string. Unlike the nullable fields in other adapters,
        // there is no explicit-null case.
        if (value.storeId is Optional.Present) {
            writer.name("storeId")
            StringAdapter.present().toJson(writer, customScalarAdapters, value.storeId)
        }
        if (value.path is Optional.Present) {
            writer.name("path")
            StringAdapter.present().toJson(writer, customScalarAdapters, value.path)
        }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentForAppInput {
        throw IllegalStateException("Input type used in output position")
    }
}
