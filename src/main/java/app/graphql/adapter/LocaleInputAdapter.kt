package app.graphql.adapter

import apollo.api.Adapter2
import apollo.api.Adapters
import apollo.api.CustomScalarAdapters
import apollo.api.NullableAdapter
import app.model3.LocaleInput
import json.JsonReader
import json.JsonWriter

/**
 * This writes the same fields as HoursInputAdapter plus defaultLocale. All four are required and
 * always written.
 */
object LocaleInputAdapter : Adapter2<LocaleInput> {
    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LocaleInput) {
        writer.name("id")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.id)
        writer.name("storeId")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.storeId)
        writer.name("hours")
        NullableAdapter(WorkScheduleInputAdapter, false).write(writer, customScalarAdapters, value.hours)
        // defaultLocale is written as its raw string directly.
        writer.name("defaultLocale")
        writer.value(value.defaultLocale.rawValue)
    }

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocaleInput {
        throw IllegalStateException("Input type used in output position")
    }
}
