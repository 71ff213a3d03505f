/*
 * Serializes a PaginationInput into a request's JSON with a required first key and an optional
 * after key. Decoding throws.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter

/** Adapts [app.model3.PaginationInput] */
object PaginationInputAdapter : Adapter<app.model3.PaginationInput> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): app.model3.PaginationInput = throw IllegalStateException("Input type used in output position")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: app.model3.PaginationInput,
    ) {
        writer.name("first")
        // first is always written, as a plain JSON number.
        IntAdapter.toJson(writer, customScalarAdapters, value.first)
        if (value.after is Optional.Present) {
            writer.name("after")
            // Present(null) writes an explicit null through NullableStringAdapter, and Absent
            // leaves the key out, so the server can tell the two cases apart.
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.after)
        }
    }
}
