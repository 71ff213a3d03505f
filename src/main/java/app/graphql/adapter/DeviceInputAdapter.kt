/*
 * Writes UpdateAppAlertDeliveryStatusInput into request variables. The three required fields are
 * always written, and pushService is written only when the caller supplied it. Reading throws
 * because the type is only sent.
 */
package app.graphql.adapter

import app.model3.UpdateAppAlertDeliveryStatusInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.StringAdapter

object DeviceInputAdapter : Adapter<UpdateAppAlertDeliveryStatusInput> {
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateAppAlertDeliveryStatusInput) {
    // The JSON keys differ from the property names: alertId goes out as "id" and deliveryStatus as
    // "status". Renaming the properties therefore leaves the wire format unchanged.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.alertId)
    writer.name("status")
    value.deliveryStatus.rawValue.let { writer.value(it) }
    writer.name("deviceId")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceId)
    // Absent omits the key. Present(null) writes an explicit null through nullable(), and any
    // other value is written by PushServiceEnumAdapter as its raw string.
    if (value.pushService is Optional.Present) {
      writer.name("pushService")
      PushServiceEnumAdapter.nullable().present().toJson(writer, customScalarAdapters, value.pushService)
    }
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateAppAlertDeliveryStatusInput {
    throw IllegalStateException("Input type used in output position")
  }
}
