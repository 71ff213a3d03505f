/*
 * Serializes an ExternalStoreMenuBootstrapDataInput into request JSON, and refuses to decode one.
 * toJson writes four required keys in a fixed order, three strings then one boolean. It then
 * writes a nested posConfiguration object, but only when that value is Present. The fields of that
 * nested object come from ExternalServiceInputAdapter, and ObjectAdapter wraps them in braces.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.StringAdapter

/** Adapts [app.model3.ExternalStoreMenuBootstrapDataInput] */
object StationConfigInputAdapter : Adapter<app.model3.ExternalStoreMenuBootstrapDataInput> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): app.model3.ExternalStoreMenuBootstrapDataInput =
        throw IllegalStateException("Input type used in output position")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: app.model3.ExternalStoreMenuBootstrapDataInput,
    ) {
        writer.name("storeId")
        // StringAdapter needs non-null strings, so storeId, externalServiceSlug and stationId must
        // all be set.
        StringAdapter.toJson(writer, customScalarAdapters, value.storeId)
        writer.name("externalServiceSlug")
        StringAdapter.toJson(writer, customScalarAdapters, value.externalServiceSlug)
        writer.name("stationId")
        StringAdapter.toJson(writer, customScalarAdapters, value.stationId)
        writer.name("enableTemplate")
        // enableTemplate is a non-null Boolean written as JSON true or false.
        BooleanAdapter.toJson(writer, customScalarAdapters, value.enableTemplate)
        // Absent omits posConfiguration, while Present(null) writes an explicit null through
        // nullable().
        if (value.posConfiguration is Optional.Present) {
            writer.name("posConfiguration")
            

                    // Whatever ExternalServiceInputAdapter writes for the nested
                    // PosConfigurationInput ends up between these braces.
                    ObjectAdapter(
                        ExternalServiceInputAdapter,
                        false,
                    ).nullable().present().toJson(writer, customScalarAdapters, value.posConfiguration)
        }
    }
}
