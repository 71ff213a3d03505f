/*
 * Pings one host and port through the view model's repository and writes the resulting status into
 * that host's entry in the shared state. Once the list is non-empty and no host is still
 * CONNECTING, it launches a report of the whole list on the IO dispatcher.
 */
package app.connectivity2

import androidx.lifecycle.viewModelScope
import app.result.ErrorResult
import com.zaldavan.otter.mobile.screen.reportconnectivity.CheckConnectivityViewModel
import com.zaldavan.otter.mobile.screen.reportconnectivity.state.ConnectionStatus
import com.zaldavan.otter.mobile.screen.reportconnectivity.state.HostConnectivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CheckConnectivityJob(
    private val viewModel: CheckConnectivityViewModel,
    private val host: String,
    private val port: Int,
) {

    suspend fun run() {
        viewModel.repository.connectivity.pingUrl(host, port).let { result ->
            val newStatus = if (result is ErrorResult.Idle) {
                ConnectionStatus.CONNECTED
            } else {
                ConnectionStatus.DISCONNECTED
            }
            // Only entries whose host equals this one are replaced; if none matches, the list
            // comes back unchanged.
            val newHosts = viewModel.state.value.hosts.map {
                if (it.host == host) {
                    HostConnectivity(host, newStatus)
                } else {
                    it
                }
            }
            viewModel.updateState {
                copy(
                    hosts = newHosts
                )
            }

            // finished
            if (viewModel.state.value.hosts.isNotEmpty() &&
                viewModel.state.value.hosts.none { it.status == ConnectionStatus.CONNECTING }
            ) {
                // Launched rather than awaited, so run returns without waiting for the report to
                // finish.
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    ReportNetworkStatusJob(viewModel).run()
                }
            }

        }
    }

}
