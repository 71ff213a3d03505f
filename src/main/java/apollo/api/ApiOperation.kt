package apollo.api

import json.JsonWriter
import java.io.IOException

/**
 * @param D the type for the data of the operation
 */
interface ApiOperation<D : ApiOperation.OperationData> : DataWriter<D> {

    fun path(): String
    fun adapter(): NullableAdapter
    /**
     * Redeclared from DataWriter with the same contract; may throw IOException while writing.
     */
    @Throws(IOException::class)
    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
    fun method(): String

    fun name(): String
    /**
     * Marker interface for operation data
     */
    interface OperationData
}
