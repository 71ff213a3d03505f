/*
 * Serializes an input object into JSON name-value pairs, handing each value to NullableAnyAdapter
 * so null, scalar and nested values are written the same way. Reading is refused because an input
 * type only goes out in requests.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** Writes the fields of an input object, each by its name; inputs are never read back. */
object InputAdapter : Adapter<Map<String, Any?>> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Map<String, Any?> =
        throw IllegalStateException("Input type used in output position")

    /**
     * Only names and values are written: the caller must open and close the JSON object, since no
     * beginObject or endObject call is made here.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Map<String, Any?>) {
        // The map's iteration order becomes the field order in the JSON.
        value.forEach { (name, field) ->
            writer.name(name)
            NullableAnyAdapter.toJson(writer, customScalarAdapters, field)
        }
    }
}
