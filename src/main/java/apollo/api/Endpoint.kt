package apollo.api

/**
 * @param D the data type for Endpoint
 */
interface Endpoint<D : Endpoint.EndpointData> : ApiOperation<D> {

    /**
     * Marker interface for operation data
     */
    interface EndpointData : ApiOperation.OperationData
}
