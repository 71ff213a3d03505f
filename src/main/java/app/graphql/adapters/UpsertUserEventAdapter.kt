/*
 * Converts the upsertUserEvent mutation result between JSON and Data. The outer adapter reads the
 * single required object and passes it to the nested adapter, whose only field is the success
 * flag. Both fromJson methods read fields in a selectName loop and build their model once the loop
 * stops. An absent field therefore shows up as NullPointerException from !!.
 */
package app.graphql.adapters

import app.content.model.UpsertUserEventMutation.Data
import app.content.model.UpsertUserEventMutation.Data.UpsertUserEvent
import java.io.IOException

public object UpsertUserEventAdapter : com.apollographql.apollo3.api.Adapter<Data> {
  public val FIELD_NAMES: List<String> = listOf("upsertUserEvent")

  @Throws(IOException::class)
  public override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): Data {
    var upsertUserEvent: UpsertUserEvent? = null

    loop@ while(true) {
      when(reader.selectName(FIELD_NAMES)) {
        // ObjectAdapter consumes the braces around the nested fields, and in toJson the same
        // braces are written by hand.
        0 -> upsertUserEvent = com.apollographql.apollo3.api.ObjectAdapter(UpsertUserEventResultAdapter, false).fromJson(reader,
            customScalarAdapters) 
        else -> break@loop
      }
    }

    return Data(
      upsertUserEvent = upsertUserEvent!!
    )
  }

  @Throws(IOException::class)
  public override fun toJson(
    writer: com.apollographql.apollo3.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
    `value`: Data,
  ) {
    writer.name("upsertUserEvent")
    writer.beginObject()
    UpsertUserEventResultAdapter.toJson(writer, customScalarAdapters, value.upsertUserEvent)
    writer.endObject()
  }

  public object UpsertUserEventResultAdapter : com.apollographql.apollo3.api.Adapter<UpsertUserEvent> {
    public val FIELD_NAMES: List<String> = listOf("success")

    @Throws(IOException::class)
    public override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): UpsertUserEvent {
      // Stays null unless a success field arrives, and if none does, success!! below throws.
      var success: Boolean? = null

      loop@ while(true) {
        when(reader.selectName(FIELD_NAMES)) {
          0 -> success = com.apollographql.apollo3.api.BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return UpsertUserEvent(
        success = success!!
      )
    }

    @Throws(IOException::class)
    public override fun toJson(
      writer: com.apollographql.apollo3.api.json.JsonWriter,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
      `value`: UpsertUserEvent,
    ) {
      // Writes only the field, and the caller supplies the enclosing braces.
      writer.name("success")
      com.apollographql.apollo3.api.BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
