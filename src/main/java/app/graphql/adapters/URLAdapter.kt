package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import java.net.URL

/**
 * The URL scalar, sent as its text. Text that is no valid URL fails the parse.
 */
object URLAdapter : Adapter<URL> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): URL =
        URL(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: URL) {
        writer.value(value.toString())
    }
}
