/*
 * Writes UpdateAppMessagesInput as an ids array and an isRead boolean, and both are always
 * present. Reading throws because the type is only sent.
 */
package app.graphql.adapter

import app.model3.UpdateAppMessagesInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list

object ReadStatusInputAdapter : Adapter<UpdateAppMessagesInput> {
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateAppMessagesInput) {
    writer.name("ids")
    // The list itself is required, but its elements may be null, and each null element is written
    // as a JSON null. An empty list becomes [].
    NullableStringAdapter.list().toJson(writer, customScalarAdapters, value.ids)
    writer.name("isRead")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isRead)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateAppMessagesInput {
    throw IllegalStateException("Input type used in output position")
  }
}
