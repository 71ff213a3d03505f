package notifier

import com.zaldavan.internal.android.network.models.notifier.ServiceApp2
import ha0.b_2
import ha0.t_2

interface NotifierApi {
    /**
     * Registers this device id for push by the given service and app.
     */
    @b_2("/notifier/devices")
    fun registerDevice(
        @t_2("device_id") deviceId: String,
        @t_2("service") pushService: ServiceApp2.PushService,
        @t_2(
            "app_id"
        ) appId: String
    ): io.reactivex.rxjava3.core.Completable
}
