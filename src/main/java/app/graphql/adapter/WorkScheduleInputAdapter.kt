package app.graphql.adapter

import app.ui.drawer.EnumNames
import account.storelink.ScheduleInputAdapter
import app.model3.HoursDataInput
import apollo.api.Adapter
import apollo.api.Adapters
import apollo.api.CustomScalarAdapters
import apollo.api.ObjectAdapter
import apollo.api.Optional
import wa.JsonReader
import wa.JsonWriter

/**
 * Adapter for [HoursDataInput].
 */
object WorkScheduleInputAdapter : Adapter<HoursDataInput> {
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HoursDataInput) {
    // Absent omits "id"; Present(null) writes "id": null.
    if (value.id is Optional.Present) {
      writer.name("id")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.id)
    }
    // regularHours and specialHours are always written; an empty list becomes [].
    writer.name("regularHours")
    // ObjectAdapter wraps each element in its own braces, unbuffered, so every list item becomes a
    // separate JSON object.
    Adapters.list(ObjectAdapter(StoreHoursInputAdapter.instance, false)).toJson(writer, customScalarAdapters, value.regularHours)
    writer.name("specialHours")
    Adapters.list(ObjectAdapter(ScheduleInputAdapter.SECONDARY_INSTANCE, false)).toJson(writer, customScalarAdapters, value.specialHours)
    // Same absent-versus-null rule as id.
    if (value.isUndefined is Optional.Present) {
      writer.name("isUndefined")
      Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.isUndefined)
    }
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HoursDataInput {
    // Input-only type; reading one always throws.
    throw EnumNames.newIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }
}
