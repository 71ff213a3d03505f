/*
 * Maps CommsPushService to its raw string for output. Parsing of input strings is delegated to
 * CommsPushService.fromRawValue.
 */
package app.graphql.adapter

import app.model3.CommsPushService
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PushServiceEnumAdapter : Adapter<CommsPushService> {
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommsPushService) {
    value.rawValue.let { writer.value(it) }
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommsPushService {
    // A JSON null fails the !! assertion before fromRawValue is reached. The result of let is
    // returned as it is.
    val `__rawValue` = reader.nextString()!!
      .let { CommsPushService.fromRawValue(it) }
    return `__rawValue`
  }
}
