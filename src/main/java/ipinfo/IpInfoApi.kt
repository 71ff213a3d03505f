package ipinfo

import com.zaldavan.data.connectivity.model.GetIpAndIspData
import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import retrofit2.http.GET

interface IpInfoApi {
    /**
     * Suspending twin of the call below; non-2xx statuses come back inside Response rather than
     * being thrown.
     */
    @GET("/json/")
    suspend fun fetchIpAndIsp(): Response<GetIpAndIspData>

    /**
     * Fetches the IP and ISP for the current connection.
     */
    @GET("/json/")
    fun fetchIpAndIspObservable(): Single<Response<GetIpAndIspData>>
}
