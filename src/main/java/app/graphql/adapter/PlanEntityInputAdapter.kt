package app.graphql.adapter

import apollo.api.Adapter2
import apollo.api.Adapters
import apollo.api.CustomScalarAdapters
import apollo.api.Maybe
import apollo.api.NullableAdapter
import app.model3.PlanByNameInput
import json.JsonReader
import json.JsonWriter

object PlanEntityInputAdapter : Adapter2<PlanByNameInput> {
    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlanByNameInput) {
        writer.name("name")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.name)
        // Some(null) writes an explicit JSON null, while an absent value omits the key, so the two
        // produce different requests.
        if (value.planAssociatedEntity is Maybe.Some) {
            writer.name("planAssociatedEntity")
            Adapters.maybe(Adapters.nullable(
                NullableAdapter(EntityRefInputAdapter, false)
            )).write(writer, customScalarAdapters, value.planAssociatedEntity)
        }
    }

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlanByNameInput {
        throw IllegalStateException("Input type used in output position")
    }
}
