package app.graphql.adapter

import app.ui.drawer.EnumNames
import i9.DateTimeScalar
import app.model3.SuspensionStatusInput
import apollo.api.Adapter
import apollo.api.Adapters
import apollo.api.CustomScalarAdapters
import apollo.api.Optional
import wa.JsonReader
import wa.JsonWriter

object SuspensionInputAdapter : Adapter<SuspensionStatusInput> {
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SuspensionStatusInput) {
    // Absent omits suspendedUntil; Present(null) sends an explicit null.
    if (value.suspendedUntil is Optional.Present) {
      writer.name("suspendedUntil")
      Adapters.present(Adapters.nullable(DateTimeScalar.ZONED_DATE_TIME_ADAPTER)).toJson(writer, customScalarAdapters, value.suspendedUntil)
    }
    writer.name("isIndefinite")
    // isIndefinite is always sent as a non-null boolean.
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isIndefinite)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SuspensionStatusInput {
    // Input-only type; reading one always throws.
    throw EnumNames.newIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }
}
