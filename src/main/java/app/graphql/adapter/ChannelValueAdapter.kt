/*
 * Maps CommsChannel to its raw string for output, and on input scans values() in order for a
 * constant with an equal rawValue.
 */
package app.graphql.adapter

import app.model3.CommsChannel
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ChannelValueAdapter : Adapter<CommsChannel> {
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommsChannel) {
    value.rawValue.let { writer.value(it) }
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommsChannel {
    // A JSON null fails the !! assertion. A string that matches no rawValue yields UNKNOWN__, and
    // the .let { it } step passes the string through unchanged.
    val `__rawValue` = reader.nextString()!!
      .let { it }
    return CommsChannel.values().find {
      it.rawValue == `__rawValue`
    } ?: CommsChannel.UNKNOWN__
  }
}
