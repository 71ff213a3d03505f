package app.graphql.adapter

import apollo.api.Adapter2
import apollo.api.CustomScalarAdapters
import app.model3.CouponStatus
import util.RxPreconditions
import json.JsonReader
import json.JsonWriter

/**
 * Reads map the raw string through safeValueOf, and writes emit rawValue, so both directions use
 * the raw string form.
 */
object TemplateTypeAdapter: Adapter2<CouponStatus> {
    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CouponStatus {
        return CouponStatus.safeValueOf(RxPreconditions.readRawString(reader, customScalarAdapters))
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CouponStatus) {
        writer.value(value.rawValue)
    }
}
