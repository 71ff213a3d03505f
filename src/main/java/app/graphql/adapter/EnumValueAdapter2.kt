package app.graphql.adapter

import a0.RxPreconditions
import app.model3.ItemFulfillmentType
import apollo.api.Adapter
import apollo.api.CustomScalarAdapters
import wa.JsonReader
import wa.JsonWriter

object EnumValueAdapter2 : Adapter<ItemFulfillmentType> {
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ItemFulfillmentType) {
    // The raw string is the wire form; fromJson matches on the same string.
    value.rawValue.let { writer.value(it) }
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ItemFulfillmentType {
    val `__rawValue` = RxPreconditions.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
      .let { it }
    // An unrecognized string becomes UNKNOWN__ instead of throwing.
    return ItemFulfillmentType.values().find {
      it.rawValue == `__rawValue`
    } ?: ItemFulfillmentType.UNKNOWN__
  }
}
