package app.graphql.adapter

import apollo.api.Adapter2
import apollo.api.CustomScalarAdapters
import app.model3.MenuFulfillmentMode
import util.RxPreconditions
import json.JsonReader
import json.JsonWriter

/**
 * Round-trips through the raw string: read maps it with safeValueOf, and write emits rawValue.
 */
object FulfillmentEnumAdapter : Adapter2<MenuFulfillmentMode> {
    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MenuFulfillmentMode {
        return MenuFulfillmentMode.safeValueOf(RxPreconditions.readRawString(reader, customScalarAdapters))
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MenuFulfillmentMode) {
        writer.value(value.rawValue)
    }

}
