/*
 * Maps EntitlementNamespace to and from its raw GraphQL string, for reading responses as well as
 * writing inputs.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.model3.EntitlementNamespace
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** Adapter responsible for representing EntitlementNamespace graphql definitions. */
object NamespaceEnumAdapter : Adapter<EntitlementNamespace> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EntitlementNamespace {
        val rawValue = reader.nextString()
        // Scans every constant in turn; a string that matches no constant's rawValue decodes to
        // UNKNOWN__ rather than throwing.
        return EntitlementNamespace.values().firstOrNull {
            it.rawValue == rawValue
        } ?: EntitlementNamespace.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EntitlementNamespace) {
        writer.value(value.rawValue)
    }
}
