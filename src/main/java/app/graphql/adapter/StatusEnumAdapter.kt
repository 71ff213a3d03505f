/*
 * Maps Consistency to its raw string and back. Any string that matches no constant falls back to
 * UNKNOWN__.
 */
package app.graphql.adapter

import app.model3.Consistency
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object StatusEnumAdapter : Adapter<Consistency> {
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Consistency) {
    value.rawValue.let { writer.value(it) }
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Consistency {
    // Unlike the other enum adapters here, the nullable result is compared without a !! assertion.
    // Whatever fails to match ends at UNKNOWN__.
    val `__rawValue` = reader.nextString()
    return Consistency.values().find {
      it.rawValue == `__rawValue`
    } ?: Consistency.UNKNOWN__
  }
}
