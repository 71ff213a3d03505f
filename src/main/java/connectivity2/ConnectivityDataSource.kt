/*
 * Declares the suspend operations for connectivity checks: looking up the device's IP and ISP,
 * pinging one host, fetching the host list, and reporting per-host results.
 */
package connectivity2

import app.result.CommonResult
import app.result.ErrorResult
import connectivity.ConnectivityHolder.ConnectivityParams

interface ConnectivityDataSource {
    suspend fun getIpAndIsp(): CommonResult
    suspend fun pingUrl(host: String, timeoutInSeconds: Int): ErrorResult

    suspend fun getHostList(): CommonResult

    suspend fun reportConnectivity(
        userId: String,
        ip: String?,
        isp: String?,
        connectivities: ArrayList<ConnectivityParams>
    ): ErrorResult
}
