/*
 * Converts CompletionCode to its raw GraphQL string on output, and on input reads a string and
 * scans the constants for one with an equal rawValue.
 */
package app.graphql.adapter

import app.model3.CompletionCode
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ChannelEnumAdapter : Adapter<CompletionCode> {
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CompletionCode) {
    value.rawValue.let { writer.value(it) }
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompletionCode {
    // A JSON null fails the !! assertion with NullPointerException. A string that no constant
    // matches maps to UNKNOWN__ rather than throwing, so callers must handle that constant.
    val `__rawValue` = reader.nextString()!!
      .let { it }
    return CompletionCode.values().find {
      it.rawValue == `__rawValue`
    } ?: CompletionCode.UNKNOWN__
  }
}
