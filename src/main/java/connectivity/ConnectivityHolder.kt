/*
 * Wraps a network connectivity source, exposing it as ConnectivityDataSource, plus a host/status
 * parameter pair.
 */
package connectivity

import connectivity2.ConnectivityDataSource
import connectivity2.ConnectivityNetworkDataSource

class ConnectivityHolder (connectivityDataSource: ConnectivityNetworkDataSource) {
    val connectivity: ConnectivityDataSource = connectivityDataSource

    data class ConnectivityParams(val host: String, val status: String)
}
