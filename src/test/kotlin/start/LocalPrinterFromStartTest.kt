package start

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.inject.OtterAppComponent
import backend.Backend
import com.zaldavan.android.print.ConnectionState
import com.zaldavan.android.print.PrinterConnectionType
import com.zaldavan.android.print.PrinterInfo
import com.zaldavan.android.print.PrinterInfoImpl
import dagger.hilt.internal.GeneratedComponentManager
import net.posprinter.service.PosprinterService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import printerstandin.EscPosPrinter
import print.event.OperationResult
import print.event.PrintEvent
import com.zaldavan.android.print.analytics.FailureReason
import java.util.concurrent.TimeUnit

/**
 * From the app's start (and the last step of adding a printer): the root's printer SDK (case 189) runs the XPrinter
 * driver. A Bluetooth XPrinter the app adds is kept in the print database; the driver's database
 * source brings it up as a worker that links it through the XPrinter service (the printer stand-in
 * on 127.0.0.1 behind its Bluetooth address). The test page that the printer details' local test
 * print asks the SDK for goes PrinterSdkImpl -> XPrinterDriver -> BluetoothPrinter's spooler ->
 * PosprinterService, and the printer receives the ESC/POS test page. An XPrinter that can't be
 * reached gets the driver's FAILURE event for its test page.
 */
@RunWith(AndroidJUnit4::class)
class LocalPrinterFromStartTest {
    private val backend = Backend().start()
    private val printer = EscPosPrinter(model = "XP-58", maker = "XPRINTER")
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun close() {
        closeApp()
        PosprinterService.resetBluetoothPrinters()
        printer.close()
        backend.close()
    }

    @Test
    fun anAddedXPrinterPrintsTheDetailsTestPage() {
        PosprinterService.addBluetoothPrinter(MAC, printer.host, printer.port)
        signedIn(app, backend)
        processStarted(app)
        launch()
        val root = (app as GeneratedComponentManager<*>).generatedComponent() as OtterAppComponent
        val sdk = root.reportTaskProvider4.get()

        sdk.addPrinter(xPrinter(MAC)).blockingAwait()
        var added: PrinterInfo? = null
        runUntil { added = sdk.observePrinters().blockingFirst().singleOrNull(); added != null }
        assertTrue("the driver holds no worker for the added printer", added != null)
        runUntil { sdk.observeConnectivity().blockingFirst()[added] == ConnectionState.CONNECTED }
        assertEquals(ConnectionState.CONNECTED, sdk.observeConnectivity().blockingFirst()[added])

        assertTrue(printer.connectionCount() >= 1)

        // The printer details' test print for a local printer (TestPrintWorkflow's local way) asks
        // the SDK for its test page.
        val event = sdk.printTestPage(added).timeout(20, TimeUnit.SECONDS).blockingFirst()
        assertEquals(OperationResult.SUCCESS, event.result)
        printer.awaitDocuments(1)
        assertTrue(String(printer.received(), Charsets.ISO_8859_1).contains("Test page"))
    }

    /**
     * An added XPrinter that is switched off (the printer stand-in behind its Bluetooth address is
     * closed, so linking it fails): the XPrinter service never links it, and the test page that the
     * details' local test print asks for comes back as the driver's FAILURE event (XPrinterPrintJob).
     */
    @Test
    fun anUnreachableXPrinterFailsItsTestPage() {
        EscPosPrinter(model = "XP-58", maker = "XPRINTER").use { off -> PosprinterService.addBluetoothPrinter(OFF_MAC, off.host, off.port) }
        signedIn(app, backend)
        processStarted(app)
        launch()
        val sdk = ((app as GeneratedComponentManager<*>).generatedComponent() as OtterAppComponent).reportTaskProvider4.get()
        sdk.addPrinter(xPrinter(OFF_MAC)).blockingAwait()
        var added: PrinterInfo? = null
        runUntil { added = sdk.observePrinters().blockingFirst().singleOrNull(); added != null }
        val event = sdk.printTestPage(added).timeout(20, TimeUnit.SECONDS).blockingFirst()
        assertEquals(OperationResult.FAILURE, event.result)
        // The printer's worker took the page (not the SDK's printer-not-found answer).
        assertNotEquals(FailureReason.PRINTER_NOT_FOUND, (event as PrintEvent).failureReason)
        assertNotEquals(ConnectionState.CONNECTED, sdk.observeConnectivity().blockingFirst()[added])
    }

    /** A Bluetooth XPrinter as discovery finds it, at [mac]. */
    private fun xPrinter(mac: String): PrinterInfo = PrinterInfoImpl.Builder().apply {
        vendor("XPrinter")
        printerModel("Printer001")
        connectionType(PrinterConnectionType.BLUETOOTH)
        useSecureConnection(false)
        name("XP-58")
        printerImageResId(0)
        bluetoothAddress(mac)
    }.build()

    private companion object {
        const val MAC = "00:11:22:33:44:55"
        const val OFF_MAC = "00:11:22:33:44:66"
    }
}
