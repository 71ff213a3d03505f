/*
 * Sends the current check results to the repository. It passes the signed-in user's secret from
 * the account state, the stored IP and location, and each host paired with its status name.
 */
package app.connectivity2

import com.zaldavan.otter.mobile.screen.reportconnectivity.CheckConnectivityViewModel
import connectivity.ConnectivityHolder
import kotlinx.coroutines.rx3.awaitFirst

class ReportNetworkStatusJob(
    private val viewModel: CheckConnectivityViewModel,
    ) {
    suspend fun run() {
        // awaitFirst suspends until the account stream emits, and a missing user yields an empty
        // secret instead of failing.
        val secret = viewModel.accountManager.observeUserState().awaitFirst().user?.secret.orEmpty()
        val ip = viewModel.state.value.ip
        val location = viewModel.state.value.location
        val hosts: List<ConnectivityHolder.ConnectivityParams> = viewModel.state.value.hosts.map { hostConnectivity ->
            ConnectivityHolder.ConnectivityParams(hostConnectivity.host, hostConnectivity.status.name)
        }
        viewModel.repository.connectivity.reportConnectivity(secret, ip, location, ArrayList(hosts))
    }
}
