/*
 * Reports a queue's connection state by combining one overall connection state with a per-name
 * status map, so no queue is reported further along than the overall state.
 */
package app.connectivity

import app.printer.state.PrinterStatusSource
import app.printer.state.PrinterStatusSource.ConnectionState
import com.zaldavan.internal.android.tgs.TgsState
import app.print.cloud.PrinterConnection
import java.time.Instant

class ConnectivityStatusProvider(
  private val repository: ServerConnectivityObserver,
  private val statusByName: Map<String, PrinterConnection.ConnectionState>,
  private val connectionStatus: TgsState
) : PrinterStatusSource {
  /**
   * Last activity comes from the overall state, not from any single queue.
   */
  override fun getLastUpdated(): Instant? {
    return connectionStatus.lastActivity
  }

  override fun getConnectionState(name: String?): ConnectionState {
    val status = statusByName[name]
    // Example: overall CONNECTING with a name whose status is CONNECTED gives CONNECTING; overall
    // CONNECTED with a name that has no map entry gives DISCONNECTED.
    return when (connectionStatus.state) {
      TgsState.ConnectionState.CONNECTING ->
        if (status != null) ConnectionState.CONNECTING else ConnectionState.DISCONNECTED
      TgsState.ConnectionState.CONNECTED ->
        if (status == PrinterConnection.ConnectionState.CONNECTING)
          ConnectionState.CONNECTING
        else if (status == PrinterConnection.ConnectionState.CONNECTED)
          ConnectionState.CONNECTED
        else
          ConnectionState.DISCONNECTED
      else -> ConnectionState.DISCONNECTED
    }
  }
}
