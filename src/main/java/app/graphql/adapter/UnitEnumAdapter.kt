/*
 * Converts DeleteCurrentUserFailureCode constants to and from their raw strings. Writing emits
 * rawValue, and reading looks the string up among all constants.
 */
package app.graphql.adapter

import app.model3.DeleteCurrentUserFailureCode
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object UnitEnumAdapter : Adapter<DeleteCurrentUserFailureCode> {
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DeleteCurrentUserFailureCode
    ) {
        writer.value(value.rawValue)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteCurrentUserFailureCode {
        // A null from the reader throws NullPointerException at !!. Otherwise the first constant
        // whose rawValue equals the string exactly is returned.
        val rawValue = reader.nextString()!!
        // Raw values without a matching constant map to UNKNOWN__
        return DeleteCurrentUserFailureCode.values().firstOrNull { it.rawValue == rawValue }
            ?: DeleteCurrentUserFailureCode.UNKNOWN__
    }
}
