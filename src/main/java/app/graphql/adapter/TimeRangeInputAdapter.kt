/*
 * Writes a TimeRangeInput to JSON as two string fields, start then end, for Apollo; fromJson
 * always throws, so the type can only be sent.
 */
package app.graphql.adapter

import app.model3.TimeRangeInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

object TimeRangeInputAdapter : Adapter<TimeRangeInput> {
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TimeRangeInput) {
    // No beginObject or endObject is called, so the caller must wrap these two fields in an
    // object.
    writer.name("start")
    StringAdapter.toJson(writer, customScalarAdapters, value.start)
    writer.name("end")
    StringAdapter.toJson(writer, customScalarAdapters, value.end)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TimeRangeInput {
    throw IllegalStateException("Input type used in output position")
  }
}
