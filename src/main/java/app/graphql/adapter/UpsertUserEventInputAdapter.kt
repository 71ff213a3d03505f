/*
 * Serializes a user event upsert as its event name plus a properties array, whose elements are
 * written as objects by KeyValueInputAdapter; decoding throws.
 */
package app.graphql.adapter

import app.model3.UpsertUserEventInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list

/** Adapts [app.model3.UpsertUserEventInput] (in the tree only as part of app.codec.EventTypeAdapters). */
object UpsertUserEventInputAdapter : Adapter<UpsertUserEventInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpsertUserEventInput =
    throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpsertUserEventInput) {
    writer.name("event")
    StringAdapter.toJson(writer, customScalarAdapters, value.event)
    writer.name("properties")
    // ObjectAdapter gives each property its braces before list() adds the array brackets, so two
    // properties come out as [{...},{...}] and an empty list as [].
    ObjectAdapter(KeyValueInputAdapter, false).list().toJson(writer, customScalarAdapters, value.properties)
  }
}
