/*
 * Converts the reportNetworkConnectivity mutation response between JSON and its data classes. An
 * outer adapter handles the data root, which holds one required result object. A nested adapter
 * handles that result, which holds only a required success flag. Each fromJson reads its known
 * keys, then builds its model, throwing through !! when a required key never appeared.
 */
package app.graphql.adapters

import app.content.model.ReportNetworkConnectivityMutation.Data as ReportNetworkConnectivityData
import app.content.model.ReportNetworkConnectivityMutation.Data.ReportNetworkConnectivity as ReportNetworkConnectivityResult

object ReportNetworkConnectivityAdapter : com.apollographql.apollo3.api.Adapter<ReportNetworkConnectivityData> {
  val RESPONSE_NAMES = listOf("reportNetworkConnectivity")

  override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, `value`: ReportNetworkConnectivityData) {
    writer.name("reportNetworkConnectivity")
    // toJson opens and closes the nested object itself, while fromJson relies on ObjectAdapter to
    // consume those braces.
    writer.beginObject()
    ReportNetworkConnectivityDataAdapter.toJson(writer, customScalarAdapters, `value`.reportNetworkConnectivity)
    writer.endObject()
  }

  override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): ReportNetworkConnectivityData {
    var _reportNetworkConnectivity: ReportNetworkConnectivityResult? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Without nullable(), the result is read as a required object, not as an optional one.
        0 -> _reportNetworkConnectivity = com.apollographql.apollo3.api.ObjectAdapter(ReportNetworkConnectivityDataAdapter, false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The !! throws if the response carried no reportNetworkConnectivity key.
    return ReportNetworkConnectivityData(
      reportNetworkConnectivity = _reportNetworkConnectivity!!
    )
  }

  object ReportNetworkConnectivityDataAdapter : com.apollographql.apollo3.api.Adapter<ReportNetworkConnectivityResult> {
    val RESPONSE_NAMES = listOf("success")

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, `value`: ReportNetworkConnectivityResult) {
      writer.name("success")
      com.apollographql.apollo3.api.BooleanAdapter.toJson(writer, customScalarAdapters, `value`.success)
    }

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): ReportNetworkConnectivityResult {
      // This stays null until a success key is read, so a result object without that key makes the
      // !! below throw.
      var _success: kotlin.Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // BooleanAdapter reads the flag, and the cast fixes its type as non-null Boolean.
          0 -> _success = com.apollographql.apollo3.api.BooleanAdapter.fromJson(reader, customScalarAdapters) as kotlin.Boolean
          else -> break
        }
      }
      return ReportNetworkConnectivityResult(
        success = _success!!
      )
    }
  }
}
