/*
 * Converts the reportNotificationEvent mutation response between JSON and its data classes. The
 * outer adapter handles the data root with its single required result. The nested adapter handles
 * that result, whose only field is a required success flag. Each fromJson reads its known keys and
 * then constructs its model, and !! throws when a required key was missing.
 */
package app.graphql.adapters

import app.content.model.ReportNotificationEventMutation.Data as ReportNotificationEventData
import app.content.model.ReportNotificationEventMutation.Data.ReportNotificationEvent as ReportNotificationEventResult

object ReportNotificationEventAdapter : com.apollographql.apollo3.api.Adapter<ReportNotificationEventData> {
  val RESPONSE_NAMES = listOf("reportNotificationEvent")

  override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, `value`: ReportNotificationEventData) {
    writer.name("reportNotificationEvent")
    // Here the braces of the nested object are written directly, while fromJson leaves reading
    // them to ObjectAdapter.
    writer.beginObject()
    ReportNotificationEventDataAdapter.toJson(writer, customScalarAdapters, `value`.reportNotificationEvent)
    writer.endObject()
  }

  override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): ReportNotificationEventData {
    var _reportNotificationEvent: ReportNotificationEventResult? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // No nullable() wrapper is used, so this field is treated as a required object.
        0 -> _reportNotificationEvent = com.apollographql.apollo3.api.ObjectAdapter(ReportNotificationEventDataAdapter, false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Throws when the reportNotificationEvent key never appeared in the response.
    return ReportNotificationEventData(
      reportNotificationEvent = _reportNotificationEvent!!
    )
  }

  object ReportNotificationEventDataAdapter : com.apollographql.apollo3.api.Adapter<ReportNotificationEventResult> {
    val RESPONSE_NAMES = listOf("success")

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, `value`: ReportNotificationEventResult) {
      writer.name("success")
      com.apollographql.apollo3.api.BooleanAdapter.toJson(writer, customScalarAdapters, `value`.success)
    }

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): ReportNotificationEventResult {
      // This remains null unless a success key is read, in which case the !! below throws.
      var _success: kotlin.Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // BooleanAdapter reads the flag, and the cast pins its type to non-null Boolean.
          0 -> _success = com.apollographql.apollo3.api.BooleanAdapter.fromJson(reader, customScalarAdapters) as kotlin.Boolean
          else -> break
        }
      }
      return ReportNotificationEventResult(
        success = _success!!
      )
    }
  }
}
