/*
 * Gathers connectivity data over the network: the device's IP and ISP from an IP-info service, a
 * host list and timeout from a GraphQL query, reachability of a host through an HTTPS request, and
 * a report of per-host results sent back as a mutation. Each method catches any Throwable and
 * returns it as a result object instead of throwing. Fetching methods return CommonResult
 * subtypes, while the others return ErrorResult, where Idle means success. Three of the four
 * methods move to Dispatchers.IO; reportConnectivity runs on the caller's context.
 */
package connectivity2

import app.content.model.HostListQuery
import app.content.model.ReportNetworkConnectivityMutation
import app.model3.NetworkConnectivity
import app.model3.ReportNetworkConnectivityInput
import app.network.UnifiedApiClient
import app.result.CommonResult
import app.result.DnsConfig
import app.result.ErrorResult
import app.result.IpAndIspResult
import app.result.ThrowableError
import app.result.ThrowableFailure
import app.result.ThrowableOther
import app.result.ThrowableState
import connectivity.ConnectivityHolder.ConnectivityParams
import ipinfo.IpInfoApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.apollographql.apollo3.api.Optional
import java.net.HttpURLConnection
import java.net.URL

class ConnectivityNetworkDataSource(
    private val api: UnifiedApiClient,
    private val ipIspSource: IpInfoApi
) : ConnectivityDataSource {
    override suspend fun getIpAndIsp(): CommonResult {
        return withContext(Dispatchers.IO) {
            try {
                val it = ipIspSource.fetchIpAndIsp()
                // A response with no body becomes a failure result rather than a null-pointer
                // exception.
                if (it.body() != null) {
                    IpAndIspResult(it.body()!!)
                } else {
                    ThrowableFailure(Throwable("Response body is empty"))
                }

            } catch (err: Throwable) {
                ThrowableFailure(err)
            }
        }
    }

    override suspend fun pingUrl(host: String, timeoutInSeconds: Int): ErrorResult {
        return withContext(Dispatchers.IO) {
            try {
                val url = URL("https://$host")
                val urlConnection = url.openConnection() as? HttpURLConnection
                urlConnection?.apply {
                    setRequestProperty("User-Agent", "Android Application:26")
                    setRequestProperty("Connection",  "close")
                    // Connecting and reading the answer each get the timeout, so a host that takes
                    // the connection but never answers fails too. Example: 5 seconds gives 5000 ms.
                    connectTimeout = timeoutInSeconds * 1000 // in milliseconds
                    readTimeout = timeoutInSeconds * 1000
                    connect()

                    // reading the response code completes the request
                    responseCode
                }
                // Any HTTP status, even 404 or 500, counts as reachable, because only exceptions
                // are treated as failure.
                ErrorResult.Idle
            } catch (err: Throwable) {
                // Timeouts, DNS lookup errors and TLS errors all arrive here as exceptions.
                ThrowableError(err)
            }
        }
    }

    override suspend fun getHostList(): CommonResult {
        return withContext(Dispatchers.IO) {
            try {
                val response = api.executeQuery(HostListQuery())
                // Null hosts are dropped and a missing timeout defaults to 5 seconds; for example,
                // hosts [a, null, b] with no timeout give [a, b] and 5.
                DnsConfig(
                    response.hostList.hosts.filterNotNull(),
                    response.hostList.timeoutInSeconds ?: 5
                )
            } catch (err: Throwable) {
                ThrowableOther(err)
            }
        }
    }

    override suspend fun reportConnectivity(
        userId: String,
        ip: String?,
        isp: String?,
        connectivities: ArrayList<ConnectivityParams>
    ): ErrorResult {

        return try {
            // A null ip or isp is sent as Optional.Absent, so the field is left out of the input
            // rather than sent as null.
            val response = api.executeMutation(
                ReportNetworkConnectivityMutation(
                    ReportNetworkConnectivityInput(
                        userId = userId,
                        isp = if (isp == null) Optional.Absent else Optional.Present(isp),
                        ip = if (ip == null) Optional.Absent else Optional.Present(ip),
                        connectivities = connectivities.map {
                            // Only host and status are copied from each entry, in the list's
                            // order.
                            NetworkConnectivity(
                                it.host,
                                it.status
                            )
                        }
                    )
                )
            )

            // A success flag of false is reported with the same ThrowableState type as a transport
            // error, so callers cannot tell the two apart by type.
            if (response.reportNetworkConnectivity.success)
                ErrorResult.Idle
            else
                ThrowableState(Throwable("response value failure"))

        } catch (err: Throwable) {
            ThrowableState(err)
        }

    }
}
