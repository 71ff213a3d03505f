/*
 * Serializes InventoryFulfillmentConfigurationInput into GraphQL request variables; reading one
 * back throws. toJson writes bare fields into an object the caller has already opened, so the
 * caller owns beginObject and endObject.
 */
package app.graphql.adapter

import app.model3.InventoryFulfillmentConfigurationInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.NullableBooleanAdapter

object BooleanValueInputAdapter : Adapter<InventoryFulfillmentConfigurationInput> {
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InventoryFulfillmentConfigurationInput) {
    // When value is Absent the key is left out and the object stays empty, while Present(null)
    // writes an explicit "value": null through the nullable adapter.
    if (value.value is Optional.Present) {
      writer.name("value")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.value)
    }
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InventoryFulfillmentConfigurationInput {
    throw IllegalStateException("Input type used in output position")
  }
}
