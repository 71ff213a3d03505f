package app.graphql.adapter

import apollo.api.Adapter2
import apollo.api.Adapters
import apollo.api.CustomScalarAdapters
import apollo.api.Maybe
import app.model3.LabelPrintConfigInput
import json.JsonReader
import json.JsonWriter

/**
 * The only field is optional, so an absent value writes no keys at all and leaves the caller's
 * object empty.
 */
object EmptyFilterInputAdapter : Adapter2<LabelPrintConfigInput> {
    override fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: LabelPrintConfigInput,
    ) {
        if (value.empty is Maybe.Some) {
            writer.name("empty")
            Adapters.maybe(Adapters.booleanValueAdapter).write(writer, customScalarAdapters, value.empty)
        }
    }

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LabelPrintConfigInput {
        throw IllegalStateException("Input type used in output position")
    }
}
