/*
 * Maps the ItemFulfillmentType enum to and from its JSON string for Apollo: writing emits the
 * constant's rawValue, and reading returns the constant whose rawValue matches.
 */
package app.graphql.adapter

import app.model3.ItemFulfillmentType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ItemFulfillmentTypeAdapter : Adapter<ItemFulfillmentType> {
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ItemFulfillmentType) {
    value.rawValue.let { writer.value(it) }
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ItemFulfillmentType {
    // The !! throws if the reader yields null instead of a string.
    val `__rawValue` = reader.nextString()!!
      .let { it }
    // Scans every constant; an unmatched string falls back to UNKNOWN__ rather than throwing.
    return ItemFulfillmentType.values().find {
      it.rawValue == `__rawValue`
    } ?: ItemFulfillmentType.UNKNOWN__
  }
}
