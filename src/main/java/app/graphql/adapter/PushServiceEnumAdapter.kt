package app.graphql.adapter

import a0.RxPreconditions
import app.model3.CommsPushService
import apollo.api.Adapter
import apollo.api.CustomScalarAdapters
import wa.JsonReader
import wa.JsonWriter

object PushServiceEnumAdapter : Adapter<CommsPushService> {
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommsPushService) {
    value.rawValue.let { writer.value(it) }
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommsPushService {
    val `__rawValue` = RxPreconditions.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
      .let { CommsPushService.fromRawValue(it) }
    return `__rawValue`
  }
}
