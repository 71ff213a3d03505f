/*
 * Writes CommsAppNotificationCategoriesInput, whose three fields are all optional. Each field is
 * written only when Present, so an input with every field Absent produces an empty object. Reading
 * throws because the type is only sent.
 */
package app.graphql.adapter

import app.model3.CommsAppNotificationCategoriesInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object PageParamsInputAdapter : Adapter<CommsAppNotificationCategoriesInput> {
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommsAppNotificationCategoriesInput) {
    if (value.channel is Optional.Present) {
      writer.name("channel")
      // channel is nullable, so Present(null) sends an explicit null. A non-null value goes out as
      // its raw string through ChannelValueAdapter.
      ChannelValueAdapter.nullable().present().toJson(writer, customScalarAdapters, value.channel)
    }
    if (value.pageSize is Optional.Present) {
      // pageSize and pageToken use non-nullable adapters, so a present value must be non-null. For
      // example, Present(20) with the other fields Absent yields only "pageSize":20.
      writer.name("pageSize")
      IntAdapter.present().toJson(writer, customScalarAdapters, value.pageSize)
    }
    if (value.pageToken is Optional.Present) {
      writer.name("pageToken")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.pageToken)
    }
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommsAppNotificationCategoriesInput {
    throw IllegalStateException("Input type used in output position")
  }
}
