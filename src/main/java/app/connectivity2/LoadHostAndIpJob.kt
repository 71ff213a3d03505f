/*
 * Loads the host list and the device's IP and ISP details concurrently, then fills the shared
 * state from whichever result has the expected type. It clears the loading flag afterwards and
 * starts checking every host. Each host starts as CONNECTING, which is the status the completion
 * test in CheckConnectivityJob waits on.
 */
package app.connectivity2

import app.result.DnsConfig
import app.result.IpAndIspResult
import com.zaldavan.otter.mobile.screen.reportconnectivity.CheckConnectivityViewModel
import com.zaldavan.otter.mobile.screen.reportconnectivity.state.ConnectionStatus
import com.zaldavan.otter.mobile.screen.reportconnectivity.state.HostConnectivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class LoadHostAndIpJob(
    private val viewModel: CheckConnectivityViewModel
) {

    /**
     * Extension on CoroutineScope, so both async calls are children of the caller's scope, and a
     * failure in either is rethrown by awaitAll.
     */
    suspend fun CoroutineScope.run() {
        viewModel.updateState { copy(loading = true) }

        val hostList = async {
            viewModel.repository.connectivity.getHostList()
        }
        val mineIpAndIsp = async {
            viewModel.repository.connectivity.getIpAndIsp()
        }

        listOf(hostList, mineIpAndIsp).awaitAll().let {
            // Safe casts let a result of any other type leave the matching state fields untouched
            // instead of throwing.
            val dnsConfig = it[0] as? DnsConfig
            val ipAndIsp = it[1] as? IpAndIspResult
            if (dnsConfig != null) {
                viewModel.updateState {
                    copy(
                        hosts = dnsConfig.hosts.map { host ->
                            HostConnectivity(host, ConnectionStatus.CONNECTING)
                        }
                    )
                }
            }
            if (ipAndIsp != null) {
                viewModel.updateState {
                    copy(
                        ip = ipAndIsp.value.ip, location = buildString {
                            append("isp:").append(ipAndIsp.value.org)
                                .append("-city:").append(ipAndIsp.value.city)
                                .append("-region:").append(ipAndIsp.value.region)
                        }
                    )
                }
            }
            viewModel.updateState {
                copy(
                    loading = false
                )
            }
            // Runs after the state updates above, so the checks start from the CONNECTING entries.
            viewModel.checkAll()
        }
    }

}
