/*
 * Decodes and encodes the response of the upsert-order-ready-reminder-config mutation. The outer
 * object holds one required upsertOrderReadyReminderConfig object, which in turn holds one
 * required success boolean. The outer adapter reads its field by name and passes the nested object
 * to the inner adapter through obj(), which opens and closes that JSON object. The inner adapter
 * therefore only reads and writes the success field.
 */
package app.graphql.adapters

import app.content.model.UpsertOrderReadyReminderConfigMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object UpsertOrderReadyReminderConfigAdapter : Adapter<UpsertOrderReadyReminderConfigMutation.Data> {
  public val RESPONSE_NAMES: List<String> = listOf(
    "upsertOrderReadyReminderConfig",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpsertOrderReadyReminderConfigMutation.Data {
    var _upsertOrderReadyReminderConfig: UpsertOrderReadyReminderConfigMutation.Data.UpsertOrderReadyReminderConfig? =
        null
    // Reads names until selectName returns anything but 0; if the field never appears, the local
    // stays null.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _upsertOrderReadyReminderConfig =
            UpsertOrderReadyReminderConfigDataAdapter.obj().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // A missing or null field throws NullPointerException at the !!.
    return UpsertOrderReadyReminderConfigMutation.Data(
      upsertOrderReadyReminderConfig = _upsertOrderReadyReminderConfig!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpsertOrderReadyReminderConfigMutation.Data
  ) {
    // There is no beginObject here, so the caller must have opened the outer object.
    writer.name("upsertOrderReadyReminderConfig")
    UpsertOrderReadyReminderConfigDataAdapter.obj().toJson(writer, customScalarAdapters,
        value.upsertOrderReadyReminderConfig)
  }

  public object UpsertOrderReadyReminderConfigDataAdapter :
      Adapter<UpsertOrderReadyReminderConfigMutation.Data.UpsertOrderReadyReminderConfig> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "success",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpsertOrderReadyReminderConfigMutation.Data.UpsertOrderReadyReminderConfig {
      var _success: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // BooleanAdapter reads a JSON true or false into success.
          0 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // success has no default, so a response without it cannot be decoded.
      return UpsertOrderReadyReminderConfigMutation.Data.UpsertOrderReadyReminderConfig(
        success = _success!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpsertOrderReadyReminderConfigMutation.Data.UpsertOrderReadyReminderConfig
    ) {
      writer.name("success")
      // Writes success as a JSON boolean, the same form fromJson reads.
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
