/*
 * Serializes BootstrapMenuAndSyncPrintSectionLayoutInput as two required string fields. It only
 * writes, because an input type is never read back from a response.
 */
package app.graphql.adapter

import app.model3.BootstrapMenuAndSyncPrintSectionLayoutInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Adapts [BootstrapMenuAndSyncPrintSectionLayoutInput]: the input adapter that the minified build
 * merged into app.support.ChatHelper (its toJson/fromJson there).
 */
object BootstrapMenuAndSyncPrintSectionLayoutInputAdapter : Adapter<BootstrapMenuAndSyncPrintSectionLayoutInput> {
    /**
     * There is no beginObject here: the fields go into whatever object the writer is in, which
     * ObjectAdapter opens around this adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BootstrapMenuAndSyncPrintSectionLayoutInput) {
        writer.name("storeId")
        StringAdapter.toJson(writer, customScalarAdapters, value.storeId)
        writer.name("ofoSlug")
        StringAdapter.toJson(writer, customScalarAdapters, value.ofoSlug)
    }

    /**
     * Any attempt to read this type from a response fails at once with IllegalStateException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BootstrapMenuAndSyncPrintSectionLayoutInput =
        throw IllegalStateException("Input type used in output position")
}
