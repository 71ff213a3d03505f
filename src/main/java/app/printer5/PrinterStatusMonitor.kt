/*
 * Holds a printer's connection state and status relays and produces a polled status stream.
 * statusSubject carries the connection state, written by BluetoothAutoConnector, StatusLogger and
 * BluetoothPrinter.stop. printerStatusSubject carries the combined statuses that BluetoothPrinter
 * builds. pollStatus queries the printer service again on a timer and on each state change.
 */
package app.printer5

import com.zaldavan.android.print.BluetoothSignalMonitor
import com.zaldavan.android.print.ConnectionState
import com.zaldavan.android.print.PrinterConnectionSource
import com.zaldavan.android.print.PrinterInfo
import com.zaldavan.android.print.PrinterStatus
import com.jakewharton.rxrelay3.BehaviorRelay
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import scope.WorkerScope
import java.time.Clock
import java.time.ZonedDateTime
import java.util.concurrent.TimeUnit

/**
 * Health monitoring of a [printerService].
 */
internal class PrinterStatusMonitor(
    val printerInfo: PrinterInfo,

    /** Bluetooth signal strength event emitter. */
    val signalSource: BluetoothSignalMonitor,

    val disposables: WorkerScope,
    val clock: Clock,
    val printerService: XPrinterServiceHolder,
    val timeScheduler: Scheduler
) : PrinterConnectionSource<PrinterStatus> {

    /**
     * Starts at DISCONNECTED, so every new subscriber gets a value at once.
     */
    val statusSubject: BehaviorRelay<ConnectionState> = BehaviorRelay.createDefault(ConnectionState.DISCONNECTED)
    val printerStatusSubject: BehaviorRelay<PrinterStatus> = BehaviorRelay.create()

    /** Observe [ConnectionState] update events. */
    override fun connectionState(): Observable<ConnectionState> {
        return statusSubject.distinctUntilChanged()
    }

    /**
     * Poll the printer status every 30 seconds and whenever the connection state changes.
     */
    fun pollStatus(): Observable<XPrinterServiceHolder.PrinterStatus> {
        // interval emits at 0 s and then every 30 s. Each tick or state change runs StatusFetcher,
        // and distinctUntilChanged passes on only results that differ from the last one.
        return Observable.merge(
            Observable.interval(0, 30, TimeUnit.SECONDS, timeScheduler),
            statusSubject.distinctUntilChanged()
        )
            .flatMap(StatusFetcher(this))
            .distinctUntilChanged()
            .doOnNext(StatusLogger(this))
    }

    data class BluetoothSignal(
        val strength: PrinterStatus.SignalStrength,
        val lastUpdated: ZonedDateTime
    )
}
