/*
 * Converts RawValueEnumTwo to and from its raw string value, for reading and for writing.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.model3.RawValueEnumTwo
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** Adapter responsible for representing RawValueEnumTwo graphql definitions. */
object RawValueEnumAdapterTwo : Adapter<RawValueEnumTwo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RawValueEnumTwo {
        val rawValue = reader.nextString()
        // Compares the read string with each constant's rawValue in declaration order; no match
        // returns UNKNOWN__.
        return RawValueEnumTwo.values().firstOrNull {
            it.rawValue == rawValue
        } ?: RawValueEnumTwo.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RawValueEnumTwo) {
        // The exact raw string is written as a JSON string.
        writer.value(value.rawValue)
    }
}
