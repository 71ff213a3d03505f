/*
 * Converts EntitlementEntityType to and from the raw string the GraphQL schema uses for it.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.model3.EntitlementEntityType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** Adapter responsible for representing EntitlementEntityType graphql definitions. */
object RawValueEnumAdapterOne : Adapter<EntitlementEntityType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EntitlementEntityType {
        val rawValue = reader.nextString()
        // Unmatched strings do not throw; they map to UNKNOWN__ after every constant has been
        // compared.
        return EntitlementEntityType.values().firstOrNull {
            it.rawValue == rawValue
        } ?: EntitlementEntityType.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EntitlementEntityType) {
        // Writes the constant's raw string unchanged.
        writer.value(value.rawValue)
    }
}
