/*
 * Runs one printer as a PrinterWorker. start opens the scope, feeds status streams into the
 * monitor's printerStatusSubject, copies this printer's entries into the local statusSubject
 * cache, connects through the auto connector and starts the spooler last. The monitor shares this
 * class's WorkerScope, but the connector has its own, so stop ends both scopes and marks the state
 * DISCONNECTED. observeSource reads the cache, observeEvents reads the monitor's connection state,
 * and renderLabel passes jobs to the spooler.
 */
package app.printer5

import android.bluetooth.BluetoothManager
import android.content.Context
import autodispose2.AutoDispose
import print.event.EventSource
import com.zaldavan.android.print.BluetoothSignalMonitor
import com.zaldavan.android.print.ConnectionState
import com.zaldavan.android.print.PrinterConnectionType
import com.zaldavan.android.print.PrinterInfo
import com.zaldavan.android.print.PrinterStatus
import com.zaldavan.android.print.PrinterWorker
import com.jakewharton.rxrelay3.BehaviorRelay
import format.PrintFormat
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import okio.Source
import scope.WorkerScope
import java.time.Clock
import java.time.ZoneId
import java.time.ZonedDateTime

/**
 * A [PrinterWorker] that interacts with a [printerInfo] over bluetooth.
 */
internal class BluetoothPrinter(
    printerService: XPrinterServiceHolder,
    val printerInfo: PrinterInfo, resultBus: EventSource,
    clock: Clock,
    context: Context,
    timeScheduler: Scheduler
) : PrinterWorker<PrinterStatus>(printerInfo) {
    /**
     * The monitor receives this same scope as its disposables, so starting or stopping it also
     * affects the monitor's subscriptions.
     */
    private val disposables = WorkerScope()

    private val spooler = XPrinterPrintJob(
        printerService = printerService,
        resultBus = resultBus,
        printerInfo = printerInfo
    )

    /**
     * Bluetooth status monitor.
     */
    private val monitor = PrinterStatusMonitor(
        printerInfo = printerInfo,
        signalSource = BluetoothSignalMonitor(
            printerInfo,
            120,
            context,
            (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter,
            Schedulers.io()
        ),
        disposables = disposables,
        clock = clock,
        printerService = printerService,
        timeScheduler = timeScheduler
    )

    /**
     * Automatically reconnects to bluetooth [printerService].
     */
    private val connector = BluetoothAutoConnector(
        printerService,
        printerInfo,
        monitor,
        timeScheduler
    )

    /** Printer status cache. */
    private val statusSubject = BehaviorRelay.createDefault<PrinterStatus>(
        PrinterStatus.create(clock, printerInfo)
    )

    /** Work Starting. */
    override fun start() {
        disposables.start()

        monitor.run {
            when (printerInfo.connectionType()) {
                PrinterConnectionType.BLUETOOTH -> {
                    monitor.signalSource.run {
                        // combineLatest waits until both inputs have emitted. startWithItem
                        // supplies an UNKNOWN signal stamped with the current time, so the first
                        // poll result yields a status before any real signal event arrives. After
                        // that, each signal change or changed poll result emits again through
                        // StatusCombiner.
                        Observable.combineLatest(
                            signalEvents.hide().map(SignalMapper).startWithItem(
                                PrinterStatusMonitor.BluetoothSignal(
                                    PrinterStatus.SignalStrength.UNKNOWN,
                                    ZonedDateTime.ofInstant(clock.instant(), ZoneId.systemDefault())
                                )
                            ).distinctUntilChanged().doOnNext(SignalLogger),
                            pollStatus(),
                            StatusCombiner(monitor)
                        ).to(AutoDispose.autoDisposable(disposables)).subscribe(
                            printerStatusSubject
                        )
                        // This is called only for bluetooth printers, after the combined stream
                        // has been subscribed.
                        connectBondedPrinter()
                    }
                }
                else -> {
                    // Other connection types publish poll results mapped by XPrinterStatusMonitor,
                    // with no signal stream.
                    pollStatus().map(
                        XPrinterStatusMonitor(
                            monitor
                        )
                    ).to(AutoDispose.autoDisposable(disposables)).subscribe(printerStatusSubject)
                }
            }
            // Only statuses for this printerInfo reach the cache. The explicit
            // this@BluetoothPrinter chooses this class's scope over the monitor's, although both
            // are the same object.
            printerStatusSubject.hide()
                .filter { it.printerInfo() == this@BluetoothPrinter.printerInfo }
                .to(AutoDispose.autoDisposable(this@BluetoothPrinter.disposables))
                .subscribe(this@BluetoothPrinter.statusSubject)
        }

        // A null bluetooth address makes start throw here, after the status subscriptions above
        // are running and before the spooler starts.
        val deviceAddress = connector.printerInfo.bluetoothAddress()
            ?: throw NotImplementedError("USB or network connections are not implemented")
        connector.connect(deviceAddress)

        // Start the spooler last
        spooler.start()
    }

    /** Work is stopping. */
    override fun stop() {
        // Ends every subscription in the shared scope, including the ones start made.
        disposables.stop()

        // Clean up the connector first
        connector.run {
            // Inside run, this refers to the connector's own scope. Stopping it ends the connect
            // and reconnect subscriptions before DISCONNECTED is published, so that value starts
            // no new timer.
            disposables.stop()
            monitor.statusSubject.accept(ConnectionState.DISCONNECTED)
        }

        monitor.run {
            // This is the same scope that was already stopped above.
            disposables.stop()

            // Clean up the signal source
            signalSource.run {
                gatt?.close()

                // The check is false for a null subscription, so dispose runs only on an existing
                // one that is still live.
                if (subscription?.isDisposed == false) {
                    subscription?.dispose()
                }
            }
        }

        spooler.stop()
    }

    /** @return Status events. */
    override fun observeEvents() = monitor.connectionState()

    /** @return printer status updates. */
    override fun observeSource(): Observable<PrinterStatus> = statusSubject.hide()

    /** Enqueue a print job on the spooler. */
    override fun renderLabel(source: Source, printFormatType: PrintFormat): String {
        return spooler.enqueue(source, printFormatType)
    }
}
