/*
 * Writes an EntitlementRequest into an open JSON object. The feature list is always written, and
 * namespace and consistency are written only when they are Optional.Present. The two enums are
 * delegated to NamespaceEnumAdapter and StatusEnumAdapter.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import app.model3.EntitlementRequest
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.StringAdapter

/** Adapter responsible for writing EntitlementRequest graphql definitions. */
object FeaturesInputAdapter : Adapter<EntitlementRequest> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EntitlementRequest) {
        writer.name("features")
        // Each feature must be a non-null string; an empty list writes features: [].
        StringAdapter.list().toJson(writer, customScalarAdapters, value.features)

        val namespace = value.namespace
        if (namespace is Optional.Present) {
            writer.name("namespace")
            // Each enum adapter is wrapped nullable, so a present null becomes JSON null.
            NamespaceEnumAdapter.nullable().present().toJson(writer, customScalarAdapters, namespace)
        }

        val consistency = value.consistency
        // Consistency follows namespace, so the two keys keep this order whenever both are
        // present.
        if (consistency is Optional.Present) {
            writer.name("consistency")
            StatusEnumAdapter.nullable().present().toJson(writer, customScalarAdapters, consistency)
        }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EntitlementRequest {
        throw IllegalStateException("Input type used in output position")
    }
}
