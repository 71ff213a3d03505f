/*
 * Converts DayOfWeek constants to and from their raw strings, serving both request and response
 * JSON.
 */
package app.graphql.adapter

import app.model3.DayOfWeek
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DayOfWeekEnumAdapter: Adapter<DayOfWeek> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DayOfWeek) {
        writer.value(value.rawValue)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DayOfWeek {
        // If the reader returns null here, !! throws NullPointerException. Matching compares
        // strings exactly against each constant's rawValue.
        val rawValue = reader.nextString()!!
        // Raw values without a matching constant map to UNKNOWN__
        return DayOfWeek.values().firstOrNull { it.rawValue == rawValue } ?: DayOfWeek.UNKNOWN__
    }
}
