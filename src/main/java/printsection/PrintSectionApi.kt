/*
 * Retrofit interface for reading and writing a store's print section layout: a GET by store id and
 * a PUT with a request body.
 */
package printsection

import com.zaldavan.internal.android.network.models.printsection.GetPrintSectionLayoutResponseWrapper
import com.zaldavan.internal.android.network.models.printsection.UpdatePrintSectionLayoutRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface PrintSectionApi {
    /**
     * The query string fixes consistency to STRONG on every read.
     */
    @GET("/stores/{storeId}?consistency=STRONG")
    suspend fun getPrintSectionLayout(@Path("storeId") storeId: String): GetPrintSectionLayoutResponseWrapper

    /**
     * Has no path parameter and returns no value, so callers only see success or a thrown error.
     */
    @PUT("/stores/config")
    suspend fun updatePrintSectionLayout(@Body updatePrintSectionLayoutRequest: UpdatePrintSectionLayoutRequest)
}
