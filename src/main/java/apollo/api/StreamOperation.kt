package apollo.api

/**
 * Same contract as ApiOperation, but D must be StreamData, which is also OperationData.
 */
interface StreamOperation<D : StreamOperation.StreamData> : ApiOperation<D> {

    /**
     * Marker interface for stream data
     */
    interface StreamData : ApiOperation.OperationData
}
