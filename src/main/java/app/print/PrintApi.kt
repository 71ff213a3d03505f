package app.print

import com.zaldavan.internal.android.network.models.FeatureConfig
import io.reactivex.rxjava3.core.Completable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface PrintApi {
    /**
     * Print the given config.
     *
     * @param config the config to print out
     */
    @POST("/print/")
    fun printReceiptRx(
        @Body config: FeatureConfig
    ): Completable
    /**
     * Same endpoint as printReceiptRx. A non-2xx status comes back in the Response rather than
     * being thrown.
     */
    @POST("/print/")
    suspend fun printReceipt(@Body config: FeatureConfig): Response<Unit>
}
