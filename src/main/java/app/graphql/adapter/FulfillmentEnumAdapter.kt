/*
 * Converts MenuFulfillmentMode to and from its raw string form, mapping any unrecognized string to
 * UNKNOWN__ instead of failing.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.model3.MenuFulfillmentMode
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FulfillmentEnumAdapter : Adapter<MenuFulfillmentMode> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MenuFulfillmentMode {
        // Scans every constant for a matching rawValue, and a string that no constant carries
        // yields UNKNOWN__. A JSON null fails the !! assertion first.
        return reader.nextString()!!.let { raw -> MenuFulfillmentMode.values().firstOrNull { it.rawValue == raw } ?: MenuFulfillmentMode.UNKNOWN__ }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MenuFulfillmentMode) {
        writer.value(value.rawValue)
    }

}
