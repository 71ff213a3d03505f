/*
 * Converts FenroMexType constants to and from their raw strings, for both request and response
 * JSON.
 */
package app.graphql.adapter

import app.model3.FenroMexType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object TypeEnumAdapter : Adapter<FenroMexType> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FenroMexType) {
        writer.value(value.rawValue)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FenroMexType {
        // A null from the reader throws NullPointerException at !!. Matching is exact,
        // case-sensitive equality against each constant's rawValue.
        val rawValue = reader.nextString()!!
        // Raw values without a matching constant map to UNKNOWN__
        return FenroMexType.values().firstOrNull { it.rawValue == rawValue } ?: FenroMexType.UNKNOWN__
    }
}
