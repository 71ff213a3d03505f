/*
 * Declares a Retrofit POST that sends a print options list to update a station queue and completes
 * without a response body.
 */
package print.queue.api

import com.zaldavan.internal.android.network.models.print.PrintOptionsList
import io.reactivex.rxjava3.core.Completable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The stations Queue Handler
 */
interface StationQueueService {

    @POST("/station/queue/update")
    fun updateStationQueue(@Body printOptionsList: PrintOptionsList?): Completable?

}
