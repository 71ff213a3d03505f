package app.graphql.adapter

import apollo.api.Adapter2
import apollo.api.CustomScalarAdapters
import app.model3.AutoRenewalStatus
import util.RxPreconditions
import json.JsonReader
import json.JsonWriter

/**
 * Reads and writes use the raw string. Turning a read value into a constant is left to
 * safeValueOf.
 */
object ProductEnumAdapter: Adapter2<AutoRenewalStatus> {
    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AutoRenewalStatus {
        return AutoRenewalStatus.safeValueOf(RxPreconditions.readRawString(reader, customScalarAdapters))
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AutoRenewalStatus) {
        writer.value(value.rawValue)
    }
}
