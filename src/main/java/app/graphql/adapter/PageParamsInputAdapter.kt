package app.graphql.adapter

import app.ui.drawer.EnumNames
import app.model3.CommsAppNotificationCategoriesInput
import apollo.api.Adapter
import apollo.api.Adapters
import apollo.api.CustomScalarAdapters
import apollo.api.Optional
import wa.JsonReader
import wa.JsonWriter

/**
 * Every field is optional, so if all three are Absent the output is an empty object {}.
 */
object PageParamsInputAdapter : Adapter<CommsAppNotificationCategoriesInput> {
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommsAppNotificationCategoriesInput) {
    // Absent leaves a key out; Present(null) on a nullable field writes an explicit null.
    if (value.channel is Optional.Present) {
      writer.name("channel")
      Adapters.present(Adapters.nullable(ChannelValueAdapter)).toJson(writer, customScalarAdapters, value.channel)
    }
    if (value.pageSize is Optional.Present) {
      writer.name("pageSize")
      Adapters.present(Adapters.b).toJson(writer, customScalarAdapters, value.pageSize)
    }
    if (value.pageToken is Optional.Present) {
      writer.name("pageToken")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.pageToken)
    }
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommsAppNotificationCategoriesInput {
    // Input-only type; reading one always throws.
    throw EnumNames.newIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }
}
