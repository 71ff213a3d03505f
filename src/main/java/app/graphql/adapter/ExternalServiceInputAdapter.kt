/*
 * Serializes a PosConfigurationInput into request JSON and throws on decoding. The only key
 * emitted is externalServiceSlug, written as a JSON null.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter

/** Adapts [app.model3.PosConfigurationInput] */
object ExternalServiceInputAdapter : Adapter<app.model3.PosConfigurationInput> {
    /**
     * Reading this type is unsupported and always throws.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): app.model3.PosConfigurationInput = throw IllegalStateException("Input type used in output position")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: app.model3.PosConfigurationInput,
    ) {
        writer.name("externalServiceSlug")
        // NullableStringAdapter turns the null argument into a JSON null literal, so the server
        // receives the key with an explicit null rather than no key at all.
        NullableStringAdapter.toJson(writer, customScalarAdapters, null)
    }
}
