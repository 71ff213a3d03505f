package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import apollo.api.Maybe
import app.model3.ContentForAppInput
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object OrganizationFacilityInputAdapter : Adapter<ContentForAppInput> {
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ContentForAppInput,
    ) {
        writer.name("organizationId")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.organizationId)
        writer.name("facilityId")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.facilityId)
        // An absent Maybe leaves the key out entirely rather than sending null. organizationId and
        // facilityId are always written.
        if (value.storeId is Maybe.Some) {
            writer.name("storeId")
            Adapters.StringAdapter.present().toJson(writer, customScalarAdapters, value.storeId)
        }
        if (value.path is Maybe.Some) {
            writer.name("path")
            Adapters.StringAdapter.present().toJson(writer, customScalarAdapters, value.path)
        }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentForAppInput {
        throw IllegalStateException("Input type used in output position")
    }
}
