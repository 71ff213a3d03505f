/*
 * Plugs XPrinter printers into the shared printer SDK base. It stores printers through the
 * repository, creates a Bluetooth worker per printer, binds the SDK service at startup and exposes
 * a scan as an Observable. Every worker shares the scanner holder passed in, so all of them use
 * one service binding. A scan attaches the filter on subscribe and passes values only while
 * started is true. It stops the service when the stream terminates or is disposed.
 */
package app.printer5

import android.content.Context
import android.content.Intent
import com.zaldavan.android.print.PrinterWorker
import com.zaldavan.android.print.PrinterInfo
import com.zaldavan.android.print.PrinterMarker
import com.zaldavan.android.print.PrinterModel
import com.zaldavan.internal.android.print.repository.Repository
import com.valrerio.otter_merchant.R
import vendor.ModelVendorFilter as DriverDescriptor
import printer.sdk.AbstractPrinterSdk as BasePrinterDriver
import print.event.EventSource
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Predicate
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter as i1_2
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnLifecycle
import io.reactivex.rxjava3.schedulers.Schedulers
import java.time.Clock
import printer.PrinterRegistry
import net.posprinter.service.PosprinterService
import app.printer.PrinterFilter
import app.printer.PrinterDatabaseSource as PrinterStore

/**
 * Driver for XPrinter printers, found and driven through the XPrinter SDK service.
 */
class XPrinterDriver(
    context: Context,
    private val scanner: XPrinterServiceHolder,
    private val resultBus: EventSource,
    val service: XPrinterFacade,
    private val printerRepository: PrinterMarker,
    private val timeScheduler: io.reactivex.rxjava3.core.Scheduler,
    private val clock: Clock
) : BasePrinterDriver(
    context,
    resultBus,
    PrinterStore(
        Schedulers.io(), printerRepository, "XPrinter"
    ),
    DESCRIPTOR
) {

    /**
     * Saves on the IO scheduler, and printerRepository must be a Repository for the cast to
     * succeed.
     */
    override fun addPrinter(printer: PrinterInfo): Completable {
        return (printerRepository as Repository).savePrinter(printer)
            .subscribeOn(Schedulers.io())
    }

    override fun removePrinter(printer: PrinterInfo): Completable {
        return (printerRepository as Repository).deletePrinter(printer)
            .subscribeOn(Schedulers.io())
    }

    override fun isEnabled(): Boolean =
        true

    override fun getLogTag(): String =
        "XPrinterSDK"

    public override fun getPrinters(): List<PrinterModel> {
        return PrinterRegistry.availablePrinters
    }

    /**
     * Each call builds a new BluetoothPrinter that shares this driver's service holder, event
     * source, clock, context and time scheduler.
     */
    public override fun createDriver(info: PrinterInfo): PrinterWorker<*> {
        val scanner = scanner
        val addType = resultBus
        val sum = clock
        val allocate = this.context
        val defineFinish = timeScheduler
        return BluetoothPrinter(
            scanner,
            info,
            addType,
            sum,
            allocate,
            defineFinish
        )
    }

    public override fun onStartup() {
        val n = scanner
        val isZero = n.bound
        // The flag stays true once binding starts, so a second call throws instead of binding
        // twice.
        if (!isZero.compareAndSet(false, true)) {
            throw IllegalStateException("XPrinterService is already in the process of binding")
        }
        val connection = n.connection
        // BIND_AUTO_CREATE creates the service if needed. If bindService returns false, the flag
        // is reset so a later onStartup can retry.
        if (!n.context.bindService(Intent(n.context, PosprinterService::class.java), connection, Context.BIND_AUTO_CREATE)) {
            isZero.set(false)
            val name = PosprinterService::class.java.toString()
            throw IllegalStateException("Service " + name + " not found")
        }
    }

    override fun scanPrinters(filter: PrinterFilter): Observable<Set<PrinterInfo>> {
        val diffs = ObservableMap(service.observeState() as Observable<com.zaldavan.android.print.PrinterController.Handlers>, DiffItemsMapper)
        // Each value is checked against started at the moment it arrives.
        val whileSearching = i1_2(diffs, Predicate<Any> { started.get() })
        val onSubscribe = Consumer<Disposable> { service.attach(filter) }
        // service.attach(filter) runs on subscribe, and doOnTerminate stops the service on
        // completion or error.
        val stopOnEnd = ObservableDoOnLifecycle(whileSearching, onSubscribe, Functions.EMPTY_ACTION)
            .doOnTerminate(ServiceStopRunnable(this, 0))
        // The outer lifecycle also stops the service on dispose, so it stops however the scan
        // ends. Each value is then cast to a set of PrinterInfo.
        return ObservableDoOnLifecycle(stopOnEnd, Functions.emptyConsumer(), ServiceStopRunnable(this, 1))
            .map { it as Set<PrinterInfo> }
    }

    companion object {
        /**
         * The descriptor lists the same registry printers that getPrinters returns.
         */
        val DESCRIPTOR = DriverDescriptor(
            R.drawable.ic_xprinter_logo,
            "XPrinter",
            PrinterRegistry.availablePrinters
        )
    }
}
