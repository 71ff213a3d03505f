package app.graphql.adapter

import apollo.api.Adapter
import apollo.api.CustomScalarAdapters
import app.model3.RawValueEnumTwo
import json.JsonReader
import json.JsonWriter

/** Adapter responsible for representing RawValueEnumTwo graphql definitions. */
object RawValueEnumAdapterTwo : Adapter<RawValueEnumTwo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RawValueEnumTwo {
        val rawValue = reader.nextString()
        // Raw strings not listed in RawValueEnumTwo become UNKNOWN__ rather than throwing.
        return RawValueEnumTwo.values().firstOrNull {
            it.rawValue == rawValue
        } ?: RawValueEnumTwo.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RawValueEnumTwo) {
        // Writes the rawValue fromJson matches on, so listed values round-trip.
        writer.value(value.rawValue)
    }
}
