/*
 * Runs the Bluetooth device worker against an EscPosPrinter that the SDK's PosprinterService
 * reaches through the address registered for `mac`. Each test builds the worker through
 * `worker()`: it registers the printer, binds the service, builds a PrinterInfo and creates the
 * worker. The test then calls `start()` and waits for CONNECTED or a status before handing jobs to
 * `renderLabel`. Results come back through `events` as PrintEvents, and what reached the printer
 * is read from `printer`. `tearDown` closes the printer and resets the service's printer registry
 * after every test.
 */
package app.printer5

import android.content.ComponentName
import android.graphics.Bitmap
import android.graphics.Color
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zaldavan.android.print.ConnectionState
import com.zaldavan.android.print.PrinterConnectionType
import com.zaldavan.android.print.PrinterInfo
import com.zaldavan.android.print.PrinterInfoImpl
import com.zaldavan.android.print.PrinterStatus
import com.zaldavan.android.print.PrinterError
import com.zaldavan.android.print.analytics.FailureReason
import format.PrintFormat
import io.reactivex.rxjava3.schedulers.Schedulers
import net.posprinter.service.PosprinterService
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import print.event.AbstractConnectEvent
import print.event.AbstractDisconnectEvent
import print.event.AbstractPrintEvent
import print.event.EventHandler
import print.event.EventRelay
import print.event.OperationResult
import print.event.PrintEvent
import print.event.ScanEvent
import printerstandin.EscPosPrinter
import java.time.Clock
import java.util.concurrent.TimeUnit

/** An XPrinter over Bluetooth (the driver's device worker): it links, reports its status and prints spooled ESC/POS. */
@RunWith(AndroidJUnit4::class)
class BluetoothPrinterTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * JUnit creates a new test instance for each test, so every test gets a fresh printer. The
     * status tests set its `coverOpen` and `powerOff` flags before a worker is built.
     */
    private val printer = EscPosPrinter(model = "XP-58IIH", maker = "XPRINTER")
    /**
     * The same address is registered with the service in `worker()` and set as the PrinterInfo's
     * `bluetoothAddress`. The two must match for the worker to reach this printer.
     */
    private val mac = "00:11:22:33:44:55"
    /**
     * Every handler method is a no-op. The tests read print results only through
     * `events.printEventStream()`.
     */
    private val events = EventRelay(object : EventHandler {
        override fun onScanEvent(event: ScanEvent) {}
        override fun onDisconnectEvent(event: AbstractDisconnectEvent) {}
        override fun onConnectEvent(event: AbstractConnectEvent) {}
        override fun onPrintEvent(event: AbstractPrintEvent) {}
    })

    /**
     * The printer is closed before the service's Bluetooth printers are reset.
     */
    @After
    fun tearDown() {
        printer.close()
        PosprinterService.resetBluetoothPrinters()
    }

    /** The worker XPrinterDriver.createDriver makes for a paired printer, with the SDK service bound as onStartup binds it. */
    private fun worker(): BluetoothPrinter {
        // The SDK service looks the address up to find the printer's host and port.
        PosprinterService.addBluetoothPrinter(mac, printer.host, printer.port)
        // `setupService` takes the service through its creation lifecycle. `onBind` returns the
        // binder that the shadow hands out below.
        val binder = Robolectric.setupService(PosprinterService::class.java).onBind(Intent())
        // With this mapping, `bindService` on the application context delivers the real service's
        // binder to `holder.connection`. Without it, the bind would not reach the service.
        shadowOf(context as android.app.Application).setComponentNameAndServiceForBindService(
            ComponentName(context, PosprinterService::class.java), binder)
        val holder = XPrinterServiceHolder(context, Schedulers.computation())
        context.bindService(Intent(context, PosprinterService::class.java), holder.connection, Context.BIND_AUTO_CREATE)
        // Idling the main looper delivers the service connection to the holder before the worker
        // is built on it.
        shadowOf(context.mainLooper).idle()
        // The IP and network MAC are empty because only the Bluetooth address is used for this
        // connection type.
        val info: PrinterInfo = PrinterInfoImpl.Builder()
            .vendor("XPrinter").connectionType(PrinterConnectionType.BLUETOOTH).useSecureConnection(false)
            .name("XP-58IIH").printerModel("XP-58IIH").printerImageResId(0).serialNumber("XP0002")
            .ipAddress("").bluetoothAddress(mac).networkMacAddress("").build()
        return BluetoothPrinter(holder, info, events, Clock.systemUTC(), context, Schedulers.computation())
    }

    /**
     * `blockingFirst` returns the first status that passes `check`. After 10 seconds the timeout
     * makes it throw instead of hanging the test.
     */
    private fun BluetoothPrinter.awaitStatus(check: (PrinterStatus) -> Boolean): PrinterStatus =
        observeSource().filter(check).timeout(10, TimeUnit.SECONDS).blockingFirst()

    @Test
    fun linksReportsOnlineAndPrintsEscPos() {
        val worker = worker()
        worker.start()
        assertEquals(ConnectionState.CONNECTED,
            worker.observeEvents().filter { it == ConnectionState.CONNECTED }.timeout(10, TimeUnit.SECONDS).blockingFirst())
        // The cover state is read from the first status that reports ONLINE.
        assertEquals(PrinterStatus.CoverState.CLOSED,
            worker.awaitStatus { it.printerOnline() == PrinterStatus.OnlineState.ONLINE }.printerCoverOpen())

        // The subscriber is attached before the job is handed over, so the job's event is recorded
        // from the start.
        val result = events.printEventStream().test()
        worker.renderLabel(Buffer().write(byteArrayOf(0x1B, 0x40) + "Order #12\n".toByteArray() + byteArrayOf(0x1D, 0x56, 0x00)), PrintFormat.ESCPOS)
        result.awaitCount(1)
        // `single()` also checks that exactly one event was sent for the one job.
        assertEquals(OperationResult.SUCCESS, (result.values().single() as PrintEvent).result)
        // `awaitDocuments(1)` waits for the printer to finish receiving a document before its text
        // is checked.
        assertTrue(printer.awaitDocuments(1).single().text.contains("Order #12"))

        // Label (TSPL) jobs are not for this printer: a failure event, nothing sent.
        val label = events.printEventStream().test()
        worker.renderLabel(Buffer().writeUtf8("PRINT 1\r\n"), PrintFormat.TSPL)
        label.awaitCount(1)
        // The failure shows only as the vendor error code; the result field is not checked here.
        assertEquals(PrinterError.GENERIC_PRINT_FORMAT_NOT_SUPPORTED, (label.values().single() as PrintEvent).vendorErrorCode)
        // A stopped worker's spooler turns jobs away with its own failure event.
        worker.stop()
        val stopped = events.printEventStream().test()
        worker.renderLabel(Buffer().write(byteArrayOf(0x1B, 0x40)), PrintFormat.ESCPOS)
        // Nothing waits before the values are read. The rejection event must therefore already
        // have been emitted when `renderLabel` returns on a stopped worker.
        val rejected = stopped.values().single() as PrintEvent
        assertEquals(FailureReason.PRINT_SPOOLER_OFFLINE, rejected.failureReason)
        assertEquals(PrinterError.GENERIC_PRINT_SPOOLER_NOT_AVAILABLE, rejected.vendorErrorCode)
    }

    @Test
    fun twoReceiptsHandedOverBackToBackAreBothPrinted() {
        val worker = worker()
        worker.start()
        worker.observeEvents().filter { it == ConnectionState.CONNECTED }.timeout(10, TimeUnit.SECONDS).blockingFirst()

        val result = events.printEventStream().test()
        // The second order's receipt comes while the first is still being sent.
        worker.renderLabel(Buffer().write(byteArrayOf(0x1B, 0x40) + "Order #21\n".toByteArray() + byteArrayOf(0x1D, 0x56, 0x00)), PrintFormat.ESCPOS)
        // The second job is handed over straight after the first, without waiting for its result.
        worker.renderLabel(Buffer().write(byteArrayOf(0x1B, 0x40) + "Order #22\n".toByteArray() + byteArrayOf(0x1D, 0x56, 0x00)), PrintFormat.ESCPOS)
        result.awaitCount(2)
        assertEquals(listOf(OperationResult.SUCCESS, OperationResult.SUCCESS), result.values().map { (it as PrintEvent).result })
        // The two documents are joined, so the check does not depend on the order in which they
        // arrived.
        val sent = printer.awaitDocuments(2).joinToString { it.text }
        assertTrue(sent.contains("Order #21") && sent.contains("Order #22"))
        worker.stop()
    }

    @Test
    fun receiptImageIsSentAsRasterBandsOfUpTo24Rows() {
        val worker = worker()
        worker.start()
        worker.observeEvents().filter { it == ConnectionState.CONNECTED }.timeout(10, TimeUnit.SECONDS).blockingFirst()
        val png = Buffer()
        Bitmap.createBitmap(100, 120, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLACK) }
            .compress(Bitmap.CompressFormat.PNG, 100, png.outputStream())

        val result = events.printEventStream().test()
        worker.renderLabel(png, PrintFormat.IMAGE)
        result.awaitCount(1)
        assertEquals(OperationResult.SUCCESS, (result.values().single() as PrintEvent).result)
        // 120 rows go in slices of 50, 50 and 20 rows, each in bands of 24 rows: 3 + 3 + 1 GS v 0
        // headers, 13 bytes (100 dots) wide, each after an ESC $ that centres the image.
        val header = byteArrayOf(0x1B, 0x24, 238.toByte(), 0, 0x1D, 0x76, 0x30, 0, 13, 0)
        // A window the size of `header` slides over every start position in `sent`, counting exact
        // matches. Each of the 7 expected bands contributes one match.
        fun headers(sent: ByteArray) = (0..sent.size - header.size).count { i -> header.indices.all { sent[i + it] == header[it] } }
        // The print event can arrive before the printer has all the bytes. The loop polls up to
        // 100 times at 20 ms, about 2 seconds, for the seventh header.
        repeat(100) { if (headers(printer.received()) < 7) Thread.sleep(20) }
        // Worked check: slices of 50, 50 and 20 rows make 24+24+2, 24+24+2 and 20 rows of bands.
        // That is 3 + 3 + 1 = 7 headers. The width byte 13 is 100 dots divided by 8 and rounded up
        // from 12.5.
        assertEquals(7, headers(printer.received()))
        worker.stop()
    }

    @Test
    fun aVeryWideShortImageIsScaledToAtLeastOneRowAndPrinted() {
        val worker = worker()
        worker.start()
        worker.observeEvents().filter { it == ConnectionState.CONNECTED }.timeout(10, TimeUnit.SECONDS).blockingFirst()
        val png = Buffer()
        // 1200 x 2 scales to the print width with 2 * width / 1200 rows, which truncates to 0.
        Bitmap.createBitmap(1200, 2, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLACK) }
            .compress(Bitmap.CompressFormat.PNG, 100, png.outputStream())

        val result = events.printEventStream().test()
        worker.renderLabel(png, PrintFormat.IMAGE)
        result.awaitCount(1)
        assertEquals(OperationResult.SUCCESS, (result.values().single() as PrintEvent).result)
        worker.stop()
    }

    @Test
    fun coverOpenAndPoweredOffPrinterAreReported() {
        // The flag is set before the worker is built, so the first known cover state is already
        // OPEN.
        printer.coverOpen = true
        val worker = worker()
        worker.start()
        assertEquals(PrinterStatus.CoverState.OPEN,
            worker.awaitStatus { it.printerCoverOpen() != PrinterStatus.CoverState.UNKNOWN }.printerCoverOpen())
        worker.stop()

        // The same printer object is reused. It is powered off and closed, then `worker()`
        // registers it and binds the service again for a second worker.
        printer.powerOff = true
        printer.close()
        val offline = worker()
        offline.start()
        assertEquals(PrinterStatus.OnlineState.OFFLINE,
            offline.awaitStatus { it.printerOnline() == PrinterStatus.OnlineState.OFFLINE }.printerOnline())
        val result = events.printEventStream().test()
        offline.renderLabel(Buffer().write(byteArrayOf(0x1B, 0x40)), PrintFormat.ESCPOS)
        result.awaitCount(1)
        // A job for a printer reported OFFLINE ends in a FAILURE event.
        assertEquals(OperationResult.FAILURE, (result.values().single() as PrintEvent).result)
        offline.stop()
    }
}
