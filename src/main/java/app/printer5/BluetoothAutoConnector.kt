/*
 * Keeps one printer connected over bluetooth by driving the monitor's connection state. Each
 * connect call drops its earlier subscriptions, marks the state RECONNECTING, asks the printer
 * service to connect and publishes CONNECTED or DISCONNECTED from the result. A watcher on that
 * state starts a five second timer on DISCONNECTED or UNKNOWN, and its ReconnectTrigger calls
 * connect again, so the cycle repeats.
 */
package app.printer5

import autodispose2.AutoDispose
import com.zaldavan.android.print.ConnectionState
import com.zaldavan.android.print.PrinterInfo
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import scope.WorkerScope
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * Automatically reconnects to a bluetooth [printerService] when it becomes available.
 */
internal class BluetoothAutoConnector(
    val printerService: XPrinterServiceHolder,
    val printerInfo: PrinterInfo,
    val monitor: PrinterStatusMonitor,
    private val timeScheduler: Scheduler
) {
    val disposables = WorkerScope()

    /** Connect to [deviceAddress] and reconnect 5 seconds after the connection is lost. */
    fun connect(deviceAddress: String) {
        // Stopping and then restarting the scope drops the previous call's subscriptions, so
        // reconnects from ReconnectTrigger do not stack extra watchers or timers.
        disposables.stop()
        disposables.start()

        Timber.tag("XPrinterAutoConnector").i("[%s] Attempting to connect: %s", deviceAddress, printerInfo)
        monitor.statusSubject.accept(ConnectionState.RECONNECTING)

        printerService.connectBluetooth(deviceAddress)
            .subscribeOn(Schedulers.io())
            .to(AutoDispose.autoDisposable(disposables))
            .subscribe { isConnected ->
                monitor.statusSubject.accept(
                    when (isConnected) {
                        true -> ConnectionState.CONNECTED
                        false -> ConnectionState.DISCONNECTED
                    }
                )
            }

        // switchMap drops a pending timer when the state changes; for example, DISCONNECTED
        // followed by CONNECTED within 5 s cancels the reconnect.
        monitor.connectionState().switchMap { status ->
            if (status == ConnectionState.DISCONNECTED || status == ConnectionState.UNKNOWN) {
                Observable.timer(5000, TimeUnit.MILLISECONDS, timeScheduler)
                    .doOnSubscribe(DisconnectLogger(this, deviceAddress))
                    .map(ReconnectTrigger(this, deviceAddress))
            } else {
                Observable.empty()
            }
        }.to(AutoDispose.autoDisposable(disposables)).subscribe()
    }
}
