/*
 * Tests how CloudPrintService turns the printers state from its featureProvider into
 * printQueueFlowable. The first test feeds hand-made PrintersImpl values through a
 * PublishProcessor and compares the whole sequence of states. The second takes featureProvider
 * from a root component and changes that component's print Repository. Because that state arrives
 * asynchronously, it polls the last emitted state.
 */
package com.zaldavan.otter.mobile.cloudprint

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.facilities.store.ContextHolder
import app.inject.OtterAppComponent
import app.print.printers.DataRepository.ConnectionStatus
import app.print.printers.PrinterStateImpl
import app.print.printers.PrintersImpl
import com.zaldavan.android.print.PrinterConnectionType
import com.zaldavan.android.print.PrinterInfoImpl
import com.zaldavan.android.print.PrinterStatus
import com.zaldavan.internal.android.cloudprint.PrintQueueImpl
import com.zaldavan.internal.android.print.repository.Repository
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Date
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import com.zaldavan.internal.android.cloudprint.PrintQueue
import com.zaldavan.internal.android.cloudprint.PrinterServiceState
import io.reactivex.rxjava3.processors.PublishProcessor
import java.lang.reflect.Proxy
import javax.inject.Provider
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The cloud-print service's notification state follows the primary printer of the printers
 * state: ready and its print queue connected, a printer error otherwise, no printers when empty.
 */
@RunWith(AndroidJUnit4::class)
class CloudPrintServiceStateTest {

    /**
     * A queue whose credentials and printer are null; it serves as both the map key and the
     * state's printer.
     */
    private val queue = object : PrintQueue() {
        override fun credentials() = null
        override fun printer() = null
    }

    /**
     * With ready null the map stays empty; otherwise it holds one entry for the queue with the
     * given readiness and queue status.
     */
    private fun printers(ready: Boolean?, queueStatus: ConnectionStatus = ConnectionStatus.CONNECTED): PrintersImpl {
        val builder = PrintersImpl.Builder()
        if (ready != null) {
            val state = PrinterStateImpl.Builder()
            state.printer = queue
            // A dynamic proxy for PrinterStatus: isPrinterReady returns ready, and every other
            // method returns null.
            state.status = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PrinterStatus::class.java)) { _, m, _ ->
                if (m.name == "isPrinterReady") ready else null
            } as PrinterStatus
            state.printQueueStatus = queueStatus
            builder.stateMapBuilder.put(queue, PrinterStateImpl(state))
        }
        return PrintersImpl(builder)
    }

    @Test
    fun primaryPrinterDecidesTheServiceState() {
        val service = CloudPrintService()
        // A PublishProcessor only delivers items sent after subscription, so test() below
        // subscribes before the first onNext.
        val printers = PublishProcessor.create<PrintersImpl>()
        service.featureProvider = Provider { printers }
        val states = service.printQueueFlowable.test()

        // Ready and CONNECTED gives READY_WITH_CONNECTED_PRINTERS, ready but CHECKING gives
        // ERROR_WITH_PRINTER, not ready also gives ERROR_WITH_PRINTER, and an empty map gives
        // READY_WITH_NO_PRINTERS.
        printers.onNext(printers(ready = true))
        printers.onNext(printers(ready = true, queueStatus = ConnectionStatus.CHECKING))
        printers.onNext(printers(ready = false))
        printers.onNext(printers(ready = null))

        // One state per emission; the two equal ERROR states in a row show they are not collapsed.
        states.assertValues(
            PrinterServiceState.READY_WITH_CONNECTED_PRINTERS,
            PrinterServiceState.ERROR_WITH_PRINTER,
            PrinterServiceState.ERROR_WITH_PRINTER,
            PrinterServiceState.READY_WITH_NO_PRINTERS)
    }

    /**
     * The root's printers state (id 190) over the print database: no queue, no printers; a queue
     * with its printer stored, whose printer the SDK does not see, is a printer error.
     */
    @Test
    fun rootPrintersStateFollowsThePrintDatabase() {
        val root = OtterAppComponent(ContextHolder(ApplicationProvider.getApplicationContext<Context>()))
        val database = root.printerRepositoryProvider.get() as Repository
        val service = CloudPrintService()
        service.featureProvider = root.featureProvider
        val states = service.printQueueFlowable.test()
        // Idles the main looper and sleeps 50 ms, up to 100 times (about 5 s), returning once the
        // last state matches; otherwise the assert fails, showing the last state seen.
        fun waitFor(state: PrinterServiceState) {
            repeat(100) {
                shadowOf(Looper.getMainLooper()).idle()
                if (states.values().lastOrNull() == state) return
                Thread.sleep(50)
            }
            assertEquals(state, states.values().lastOrNull())
        }
        waitFor(PrinterServiceState.READY_WITH_NO_PRINTERS)

        val printer = PrinterInfoImpl.Builder()
            .vendor("Epson").connectionType(PrinterConnectionType.NETWORK).useSecureConnection(false)
            .name("TM-m30").printerModel("TM-m30").printerImageResId(0).serialNumber("EP0001")
            .ipAddress("127.0.0.1").bluetoothAddress("").networkMacAddress("").build()
        // Stores the queue, saves the printer and assigns the queue to it, in that order, on the
        // io scheduler; blockingAwait returns once all three are done.
        database.submitPrintJob(PrintQueueImpl("queue-1", "client-1", "secret-1", "facility-1", null, Date()))
            .andThen(database.savePrinter(printer))
            .andThen(database.renamePrinter("queue-1", printer.uuid()))
            .subscribeOn(Schedulers.io()).blockingAwait()
        // A stored queue with a stored printer is still not READY, because the printer itself is
        // not reported ready.
        waitFor(PrinterServiceState.ERROR_WITH_PRINTER)
    }
}
