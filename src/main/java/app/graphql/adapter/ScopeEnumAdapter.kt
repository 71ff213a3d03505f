package app.graphql.adapter

import apollo.api.Adapter2
import apollo.api.CustomScalarAdapters
import app.model3.Platform
import util.RxPreconditions
import json.JsonReader
import json.JsonWriter

/**
 * Platform values are sent and received as raw strings in both directions.
 */
object ScopeEnumAdapter : Adapter2<Platform> {
    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Platform {
        return Platform.safeValueOf(RxPreconditions.readRawString(reader, customScalarAdapters))
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Platform) {
        writer.value(value.rawValue)
    }
}
