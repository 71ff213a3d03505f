/*
 * Retrofit interface that registers a device for push delivery by sending the device, push service
 * and app ids as query parameters.
 */
package notifier

import com.zaldavan.internal.android.network.models.notifier.ServiceApp2
import retrofit2.http.POST
import retrofit2.http.Query

interface NotifierApi {
    /**
     * The Completable completes when the call succeeds and signals an error otherwise.
     */
    @POST("/notifier/devices")
    fun registerDevice(
        @Query("device_id") deviceId: String,
        @Query("service") pushService: ServiceApp2.PushService,
        @Query(
            "app_id"
        ) appId: String
    ): io.reactivex.rxjava3.core.Completable
}
