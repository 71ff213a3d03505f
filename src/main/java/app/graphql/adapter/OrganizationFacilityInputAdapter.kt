package app.graphql.adapter

import apollo.api.Adapter2
import apollo.api.Adapters
import apollo.api.CustomScalarAdapters
import apollo.api.Maybe
import app.model3.ContentForAppInput
import json.JsonReader
import json.JsonWriter

object OrganizationFacilityInputAdapter : Adapter2<ContentForAppInput> {
    override fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ContentForAppInput,
    ) {
        writer.name("organizationId")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.organizationId)
        writer.name("facilityId")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.facilityId)
        // An absent Maybe leaves the key out entirely rather than sending null. organizationId and
        // facilityId are always written.
        if (value.storeId is Maybe.Some) {
            writer.name("storeId")
            Adapters.maybe(Adapters.stringValueAdapter).write(writer, customScalarAdapters, value.storeId)
        }
        if (value.path is Maybe.Some) {
            writer.name("path")
            Adapters.maybe(Adapters.stringValueAdapter).write(writer, customScalarAdapters, value.path)
        }
    }

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentForAppInput {
        throw IllegalStateException("Input type used in output position")
    }
}
