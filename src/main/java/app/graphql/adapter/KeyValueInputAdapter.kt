/*
 * Writes a key/value property input as a JSON object with exactly two string fields, key then
 * value, both always present. Reading it back throws because it is an input type.
 */
package app.graphql.adapter

import java.io.IOException
import app.model3.PropertyInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

object KeyValueInputAdapter : Adapter<PropertyInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PropertyInput {
        throw IllegalStateException(
            "Input type used in output position"
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PropertyInput) {
        // Both values go through the non-null StringAdapter, so neither field has an Absent or
        // null form here.
        writer.name("key")
        StringAdapter.toJson(writer, customScalarAdapters, value.key)
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
