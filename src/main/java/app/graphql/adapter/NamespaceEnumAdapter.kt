package app.graphql.adapter

import apollo.api.Adapter
import apollo.api.CustomScalarAdapters
import app.model3.EntitlementNamespace
import json.JsonReader
import json.JsonWriter

/** Adapter responsible for representing EntitlementNamespace graphql definitions. */
object NamespaceEnumAdapter : Adapter<EntitlementNamespace> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EntitlementNamespace {
        val rawValue = reader.nextString()
        // Unlisted namespaces become UNKNOWN__ rather than throwing.
        return EntitlementNamespace.values().firstOrNull {
            it.rawValue == rawValue
        } ?: EntitlementNamespace.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EntitlementNamespace) {
        // Writes the rawValue fromJson matches on, so listed values round-trip.
        writer.value(value.rawValue)
    }
}
