package app.gateway

import app.collections.FlowableBridge
import app.collections.GatewayTransformer
import app.config.AppInfo
import belnovel.ConfigStore
import com.zaldavan.android.internal.messaging.MessagingManager
import device.UniqueDeviceIdManager
import io.reactivex.rxjava3.schedulers.Schedulers
import java.time.Clock
import java.util.Optional
import javax.inject.Provider
import no.TgsTimingProperty

/**
 * Written for the build (the tree names it but does not hold it): builds each new TGS connection
 * of the connection service from the service's providers: the gateway client, the message
 * handlers, the device ids, the settings, the push registrations, the app and the clock. It pings
 * at the configured frequency; a ping not answered within the allowed missing pings fails the
 * connection, and as many pings are held while the stream is busy.
 */
class TgsConnectionManagerFactory(
    private val client: Provider<*>,
    private val handlers: Provider<*>,
    private val deviceIds: Provider<*>,
    private val configStore: Provider<*>,
    private val messaging: Provider<*>,
    private val appInfo: Provider<*>,
    private val clock: Provider<*>,
) {
    @Suppress("UNCHECKED_CAST")
    fun create(): TgsConnection {
        val config = configStore.get() as ConfigStore
        val pingFrequency = config.getLong(TgsTimingProperty.TGS_PING_FREQUENCY_SECONDS)
        val maxMissingPings = config.getLong(TgsTimingProperty.TGS_MAX_MISSING_PINGS)
        return TgsConnection(
            client.get() as GatewayTransformer,
            handlers.get() as Set<FlowableBridge>,
            deviceIds.get() as UniqueDeviceIdManager,
            pingFrequency,
            maxMissingPings,
            pingFrequency * maxMissingPings,
            Schedulers.computation(),
            (messaging.get() as Optional<MessagingManager>).orElse(null),
            appInfo.get() as AppInfo,
            clock.get() as Clock,
        )
    }
}
