package app.graphql.adapter

import app.ui.drawer.EnumNames
import app.model3.InventoryFulfillmentConfigurationInput
import apollo.api.Adapter
import apollo.api.Adapters
import apollo.api.CustomScalarAdapters
import apollo.api.Optional
import wa.JsonReader
import wa.JsonWriter

object BooleanValueInputAdapter : Adapter<InventoryFulfillmentConfigurationInput> {
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InventoryFulfillmentConfigurationInput) {
    // If value is Absent, no field is written and the object is empty: {}.
    if (value.value is Optional.Present) {
      writer.name("value")
      // Present(null) sends "value": null, which is distinct from omitting the key.
      Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.value)
    }
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InventoryFulfillmentConfigurationInput {
    // Input-only type; reading one always throws.
    throw EnumNames.newIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }
}
