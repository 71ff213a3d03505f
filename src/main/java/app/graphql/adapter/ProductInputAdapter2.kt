package app.graphql.adapter

import apollo.api.Adapter2
import apollo.api.Adapters
import apollo.api.CustomScalarAdapters
import apollo.api.Maybe
import apollo.api.NullableAdapter
import app.model3.PlansByProductInput
import json.JsonReader
import json.JsonWriter

/**
 * Only productName is required. Every other key is written only when its Maybe is Some, so absent
 * filters are not sent at all.
 */
object ProductInputAdapter2 : Adapter2<PlansByProductInput> {
    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlansByProductInput) {
        writer.name("productName")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.productName)
        // Each scope element is written through EntityTypeAdapter. Some(null) sends a null list,
        // which differs from omitting the key.
        if (value.scopes  is Maybe.Some) {
            writer.name("scopes")
            Adapters.maybe(Adapters.nullable(
                Adapters.list(EntityTypeAdapter)
            )).write(writer, customScalarAdapters, value.scopes)
        }
        if (value.countryCodes is Maybe.Some) {
            writer.name("countryCodes")
            Adapters.maybe(Adapters.nullable(
                Adapters.list(Adapters.stringAdapter)
            )).write(writer, customScalarAdapters, value.countryCodes)
        }
        // isLatestVersion has no nullable wrapper, so Some must carry a boolean.
        if (value.isLatestVersion is Maybe.Some) {
            writer.name("isLatestVersion")
            Adapters.maybe(Adapters.booleanAdapter).write(writer, customScalarAdapters, value.isLatestVersion)
        }
        if (value.planAssociatedEntity is Maybe.Some) {
            writer.name("planAssociatedEntity")
            Adapters.maybe(Adapters.nullable(
                NullableAdapter(EntityRefInputAdapter, false)
            )).write(writer, customScalarAdapters, value.planAssociatedEntity)
        }
    }

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlansByProductInput {
        throw IllegalStateException("Input type used in output position")
    }
}
