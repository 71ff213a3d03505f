/*
 * Serializes a StoreMenuBootstrapInput into request JSON with a single storeId key, and refuses to
 * decode one.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter

/** Adapts [app.model3.StoreMenuBootstrapInput] */
object StoreIdInputAdapter : Adapter<app.model3.StoreMenuBootstrapInput> {
    /**
     * Decoding always throws, since this type only travels in requests.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): app.model3.StoreMenuBootstrapInput = throw IllegalStateException("Input type used in output position")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: app.model3.StoreMenuBootstrapInput,
    ) {
        writer.name("storeId")
        // NullableStringAdapter with a null argument emits a JSON null, so the key is present with
        // a null value rather than missing.
        NullableStringAdapter.toJson(writer, customScalarAdapters, null)
    }
}
