package apollo.api

import json.JsonWriter
import java.io.IOException

/**
 * D appears in no member here; it only ties the writer to a data type.
 */
interface DataWriter<D> {
    /**
     * Writes to [writer] using [customScalarAdapters]
     */
    @Throws(IOException::class)
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)

    class Params(val fields: Map<String, Any?>)
}
