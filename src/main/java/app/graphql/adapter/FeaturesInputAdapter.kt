package app.graphql.adapter

import apollo.api.Adapter
import apollo.api.Adapters
import apollo.api.CustomScalarAdapters
import apollo.api.Optional
import app.model3.EntitlementRequest
import json.JsonReader
import json.JsonWriter

/** Adapter responsible for writing EntitlementRequest graphql definitions. */
object FeaturesInputAdapter : Adapter<EntitlementRequest> {
    /**
     * features is required; namespace and consistency are optional.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EntitlementRequest) {
        writer.name("features")
        // Always written; an empty list goes out as [] rather than being omitted.
        Adapters.list(Adapters.StringAdapter).toJson(writer, customScalarAdapters, value.features)

        val namespace = value.namespace
        // Absent omits namespace; Present(null) writes "namespace": null.
        if (namespace is Optional.Present) {
            writer.name("namespace")
            Adapters.present(Adapters.nullable(NamespaceEnumAdapter)).toJson(writer, customScalarAdapters, namespace)
        }

        val consistency = value.consistency
        if (consistency is Optional.Present) {
            writer.name("consistency")
            // Same Present and null handling as namespace, with StatusEnumAdapter writing the
            // value.
            Adapters.present(Adapters.nullable(StatusEnumAdapter)).toJson(writer, customScalarAdapters, consistency)
        }
    }

    /**
     * Input-only type: reading always throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EntitlementRequest {
        throw IllegalStateException("Input type used in output position")
    }
}
