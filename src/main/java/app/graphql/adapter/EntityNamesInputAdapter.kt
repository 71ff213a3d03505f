package app.graphql.adapter

import apollo.api.Adapter2
import apollo.api.Adapters
import apollo.api.CustomScalarAdapters
import apollo.api.Maybe
import app.model3.PlanSubscriptionStatusInput
import json.JsonReader
import json.JsonWriter

object EntityNamesInputAdapter : Adapter2<PlanSubscriptionStatusInput> {
    override fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PlanSubscriptionStatusInput,
    ) {
        // names may be omitted, sent as null or sent as a list. entityId and entityType are always
        // written after it.
        if (value.names is Maybe.Some) {
            writer.name("names")
            Adapters.maybe(Adapters.nullable(
                Adapters.list(Adapters.stringAdapter)
            )).write(writer, customScalarAdapters, value.names)
        }
        writer.name("entityId")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.entityId)
        // entityType is written as its raw string directly.
        writer.name("entityType")
        writer.value(value.entityType.rawValue)
    }

    override fun read(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): PlanSubscriptionStatusInput {
        throw IllegalStateException("Input type used in output position")
    }
}
