/*
 * Contract for objects that write themselves as JSON through a JsonWriter using custom scalar
 * adapters. Params wraps a field map.
 */
package apollo.api

import com.apollographql.apollo3.api.json.JsonWriter
import java.io.IOException

interface DataWriter<D> {
    /**
     * Writes to [writer] using [customScalarAdapters]
     */
    @Throws(IOException::class)
    fun write(writer: JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters)

    class Params(val fields: Map<String, Any?>)
}
