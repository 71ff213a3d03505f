package app.graphql.adapter

import apollo.api.Adapter2
import apollo.api.Adapters
import apollo.api.CustomScalarAdapters
import apollo.api.NullableAdapter
import app.model3.UpdateCustomerHoursStoreConfigurationInput
import json.JsonReader
import json.JsonWriter

/**
 * Writes only the field pairs; the caller opens and closes the enclosing object. All three fields
 * are required, so every key is always sent.
 */
object HoursInputAdapter : Adapter2<UpdateCustomerHoursStoreConfigurationInput> {
    override fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UpdateCustomerHoursStoreConfigurationInput
    ) {
        writer.name("id")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.id)
        writer.name("storeId")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.storeId)
        writer.name("hours")
        NullableAdapter(WorkScheduleInputAdapter, false).write(writer, customScalarAdapters, value.hours)
    }

    override fun read(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): UpdateCustomerHoursStoreConfigurationInput {
        // Input objects are only serialized, so reading one always throws.
        throw IllegalStateException("Input type used in output position")
    }
}
