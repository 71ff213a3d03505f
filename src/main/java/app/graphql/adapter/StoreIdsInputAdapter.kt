/*
 * Serializes a StoresByIdsInput into request JSON with a required storeIds list and an optional
 * consistency setting. Decoding throws. The list is written first, so consistency, when it is
 * Present, always follows it.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable

/** Adapts [app.model3.StoresByIdsInput] */
object StoreIdsInputAdapter : Adapter<app.model3.StoresByIdsInput> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): app.model3.StoresByIdsInput = throw IllegalStateException("Input type used in output position")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: app.model3.StoresByIdsInput,
    ) {
        writer.name("storeIds")
        // StringAdapter.list() writes a JSON array of non-null strings in list order. An empty
        // list yields [], and duplicates are written as they are given.
        StringAdapter.list().toJson(writer, customScalarAdapters, value.storeIds)
        if (value.consistency is Optional.Present) {
            writer.name("consistency")
            // consistency uses StatusEnumAdapter, as the entitlement query adapter does, so both
            // send the same wire form.
            StatusEnumAdapter.present().toJson(writer, customScalarAdapters, value.consistency)
        }
    }
}
