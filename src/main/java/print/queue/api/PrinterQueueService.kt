/*
 * Declares two Retrofit endpoints for print queues: a GET that fetches one queue by id as a
 * Single, and a POST that sends a volume update and completes without a response body.
 */
package print.queue.api

import com.zaldavan.internal.android.network.models.PrintResultHolder
import com.zaldavan.internal.android.network.models.print.PrinterVolumeUpdate
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The printer queue handler
 */
interface PrinterQueueService {

    @GET("/print/queues/{queueId}")
    fun getPrintQueue(@Path("queueId") queueId: String?): Single<PrintResultHolder>?

    @POST("/print/queue/volume")
    fun postQueueVolume(@Body printerVolumeUpdate: PrinterVolumeUpdate?): Completable?

}
