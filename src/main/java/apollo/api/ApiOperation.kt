package apollo.api

import com.apollographql.apollo3.api.json.JsonWriter
import java.io.IOException

/**
 * @param D the type for the data of the operation
 */
interface ApiOperation<D : ApiOperation.OperationData> : DataWriter<D> {

    fun path(): String
    fun adapter(): com.apollographql.apollo3.api.NullableAdapter<*>
    /**
     * Redeclared from DataWriter with the same contract; may throw IOException while writing.
     */
    @Throws(IOException::class)
    override fun write(writer: JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters)
    fun method(): String

    fun name(): String
    /**
     * Marker interface for operation data
     */
    interface OperationData
}
