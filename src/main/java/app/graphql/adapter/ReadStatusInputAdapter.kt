package app.graphql.adapter

import app.ui.drawer.EnumNames
import app.model3.UpdateAppMessagesInput
import apollo.api.Adapter
import apollo.api.Adapters
import apollo.api.CustomScalarAdapters
import wa.JsonReader
import wa.JsonWriter

object ReadStatusInputAdapter : Adapter<UpdateAppMessagesInput> {
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateAppMessagesInput) {
    writer.name("ids")
    // Empty ids is still sent, as [].
    Adapters.list(Adapters.StringAdapter).toJson(writer, customScalarAdapters, value.ids)
    writer.name("isRead")
    // One isRead flag applies to every id in the list.
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isRead)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateAppMessagesInput {
    // Input-only type; reading one always throws.
    throw EnumNames.newIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }
}
