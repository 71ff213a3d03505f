package app.gateway

import android.net.wifi.WifiManager
import androidx.lifecycle.LifecycleOwner
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import belnovel.ConfigStore
import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.PublishRelay
import com.zaldavan.internal.android.tgs.TgsState
import com.zaldavan.internal.android.tgs.TgsStateLogger
import com.zaldavan.internal.android.tgs.Transport
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.Disposable
import java.time.Clock
import java.time.Instant
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import logging.StateLogger
import network.ConnectivityState
import network.NetworkMonitor
import no.TgsTimingProperty
import sinks.StateSink
import timber.log.Timber

/**
 * Written for the build (the tree names it but does not hold it; its members are the ones the TGS
 * connection service, its watchdog and their R8 helpers use): the TGS connection service's loop.
 * While the service runs, it waits until an account is signed in and the network is available
 * (the first commit's ConnectionCombiner default kind), then opens a connection (a new
 * TgsConnection from the factory) on that network and follows its states; a failure is retried
 * after the ping interval. Every state is recorded (tgsSettings.update): in the state log, in the
 * analytics state logger, in the process's TGS state and for the service's notification.
 */
class TgsConnectionManager(
    @JvmField val factory: TgsConnectionManagerFactory,
    @JvmField val configStore: ConfigStore,
    @JvmField val scheduler: Scheduler,
    @JvmField val credentialsSource: AccountSessionProvider,
    @JvmField val tgsStateLogger: TgsStateLogger,
    @JvmField val stateLogger: StateLogger,
    @JvmField val stateSink: StateSink,
    @JvmField val networkMonitor: NetworkMonitor,
    @JvmField val wifiManager: WifiManager,
    @JvmField val clock: Clock,
) {
    /** A current value: the running loop, the connection in use. */
    class Current<T> {
        @JvmField val current = AtomicReference<T?>()
        fun current(): T? = current.get()
    }

    /** The running loop; a new one (started again or restarted by the watchdog) replaces it. */
    @JvmField val disposables = Current<Disposable>()

    /** The connection open now, or null between connections. */
    @JvmField val activeCall = Current<TgsConnection>()

    /** The time of the last activity the gateway reported (the start until then). */
    @JvmField val lastActivity: BehaviorRelay<Instant> = BehaviorRelay.createDefault(clock.instant())

    @JvmField val lastUpdateTime: BehaviorRelay<Instant> = BehaviorRelay.create()

    /** The states as they are recorded; events gives each change once, for the notification. */
    class PingRunner {
        @JvmField val state: BehaviorRelay<TgsState> = BehaviorRelay.create()
        @JvmField val events: Observable<TgsState> = state.distinctUntilChanged()
    }

    @JvmField val pingRunner = PingRunner()

    inner class Settings {
        fun update(state: TgsState) {
            Timber.tag("TgsConnectionWorker")
            Timber.i("State change: %s", state)
            stateLogger.log(state)
            tgsStateLogger.reportState(state)
            stateSink.publish(state)
            state.lastActivity?.let { lastActivity.accept(it) }
            pingRunner.state.accept(state)
            lastUpdateTime.accept(clock.instant())
        }
    }

    @JvmField val tgsSettings = Settings()

    val sessionId: String? get() = activeCall.current()?.sessionId

    fun observeConnection(owner: LifecycleOwner): Disposable = start(owner)

    fun start(owner: LifecycleOwner): Disposable {
        val retrySeconds = configStore.getLong(TgsTimingProperty.TGS_PING_FREQUENCY_SECONDS)
        val retries = PublishRelay.create<Boolean>()
        return retries.delay(retrySeconds, TimeUnit.SECONDS, scheduler).startWithItem(true)
            .switchMap { connect() }
            .observeOn(AndroidSchedulers.mainThread())
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
            .subscribe(TgsConnectionWatchdog(this, retrySeconds, retries, 1))
    }

    /** One connection on the current network, once the account and the network are ready. */
    private fun connect(): Observable<TgsState> {
        val ready = readiness()
        val network = ready.network
        if (ready.state != TgsState.ConnectionState.CONNECTING || network == null) return Observable.just(ready)
        val connection = factory.create()
        return connection.observeStates(network)
            .startWithItem(ready.copy(sessionId = connection.sessionId))
            .onErrorReturn { TgsState.disconnected(connection.sessionId, it) }
            .doOnSubscribe { activeCall.current.set(connection) }
            .doFinally { activeCall.current.compareAndSet(connection, null) }
    }

    /**
     * Not ready without a signed-in account or without an available network; otherwise connecting
     * on the current network, with the Wi-Fi's name, station and signal level (0 to 9) on Wi-Fi.
     */
    private fun readiness(): TgsState {
        if (credentialsSource.current().isEmpty()) {
            Timber.tag("TgsConnectionWorker")
            Timber.i("isReadyToConnect: NOT READY - Auth token is invalid.")
            return TgsState(TgsState.ConnectionState.DISCONNECTED_UNAUTHORIZED, sessionId = sessionId)
        }
        val networkState = networkMonitor.callback.states.value
        if (networkState == null || networkState.connectivityState != ConnectivityState.AVAILABLE) {
            Timber.tag("TgsConnectionWorker")
            Timber.i("isReadyToConnect: NOT READY - Network not available (state: %s)", networkState)
            return TgsState(TgsState.ConnectionState.DISCONNECTED_NO_NETWORK, sessionId = sessionId)
        }
        Timber.tag("TgsConnectionWorker")
        Timber.d("isReadyToConnect: READY")
        val transport = networkState.transportInfo
        val network = if (transport == Transport.WIFI) {
            try {
                val info = wifiManager.connectionInfo
                TgsState.Network(transport, info?.ssid?.removeSurrounding("\""), info?.bssid?.removeSurrounding("\""),
                    if (info != null) WifiManager.calculateSignalLevel(info.rssi, 10) else 0)
            } catch (e: Throwable) {
                Timber.tag("TgsConnectionWorker")
                Timber.w("Unable to obtain Wifi SSID")
                TgsState.Network(transport)
            }
        } else {
            TgsState.Network(transport)
        }
        return TgsState(TgsState.ConnectionState.CONNECTING, sessionId = sessionId, network = network)
    }
}
