package start

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.graphics.Bitmap
import android.graphics.Color
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.inject.OtterAppComponent
import app.printer.PrinterFilter
import backend.Backend
import com.epson.epos2.EposStandIn
import com.zaldavan.android.print.ConnectionState
import com.zaldavan.android.print.PrinterConnectionType
import com.zaldavan.android.print.PrinterInfo
import com.zaldavan.android.print.PrinterInfoImpl
import dagger.hilt.internal.GeneratedComponentManager
import format.PrintFormat
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import print.event.OperationResult
import printerstandin.EscPosPrinter
import java.util.concurrent.TimeUnit

/**
 * From the app's start: the root's printer SDK (case 189) runs the Epson driver
 * (PrinterCallbackController). A network Epson printer the app adds is kept in the print database;
 * the SDK's database source brings it up as an EpsonPrinter worker, whose connector connects it
 * through the ePOS2 SDK (the printer stand-in on 127.0.0.1 behind its IP address) and starts its
 * status monitor. A receipt image printed through the SDK goes EpsonPrinter -> PrinterSpooler ->
 * Printer.sendData, and the printer receives it as a raster image followed by a cut.
 */
@RunWith(AndroidJUnit4::class)
class EpsonPrinterFromStartTest {
    private val backend = Backend().start()
    private val printer = EscPosPrinter(model = "TM-T88VI", maker = "EPSON")
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun close() {
        closeApp()
        EposStandIn.clear()
        printer.close()
        backend.close()
    }

    @Test
    fun anAddedEpsonPrinterPrintsAReceiptImage() {
        EposStandIn.addNetworkPrinter("TM-T88VI", IP, MAC, printer.host, printer.port)
        signedIn(app, backend)
        processStarted(app)
        launch()
        val sdk = ((app as GeneratedComponentManager<*>).generatedComponent() as OtterAppComponent).reportTaskProvider4.get()

        sdk.addPrinter(epson()).blockingAwait()
        var added: PrinterInfo? = null
        // Once connected, the driver reads the printer's firmware and serial number; the SDK saves
        // them to the printer's row, and the worker for the updated printer starts its spooler.
        runUntil {
            added = sdk.observePrinters().blockingFirst().singleOrNull { it.vendor() == "Epson" && it.serialNumber() != null }
            added != null && sdk.observeConnectivity().blockingFirst()[added] == ConnectionState.CONNECTED
        }
        assertTrue("the Epson SDK holds no worker with the printer's firmware", added != null)
        assertEquals(printer.serial, added!!.serialNumber())
        assertEquals(printer.firmware, added!!.firmwareVersion())
        assertEquals(ConnectionState.CONNECTED, sdk.observeConnectivity().blockingFirst()[added])

        val receipt = Bitmap.createBitmap(64, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLACK) }
        val png = Buffer().also { receipt.compress(Bitmap.CompressFormat.PNG, 100, it.outputStream()) }
        val event = sdk.print(png, PrintFormat.IMAGE, added).timeout(30, TimeUnit.SECONDS).blockingFirst()
        assertEquals(event.toString(), OperationResult.SUCCESS, event.result)

        val document = printer.awaitDocuments(1).single()
        assertEquals(1, document.images)
        assertTrue(document.cut)
    }

    /**
     * The printer SDK's scan for network printers runs the Epson driver's locator: the ePOS2
     * Discovery finds the stand-in's network printer, which the locator matches to the catalog's
     * TM-t88vi and offers, as it is in no row of the print database yet.
     */
    @Test
    fun aNetworkScanFindsTheEpsonPrinter() {
        EposStandIn.addNetworkPrinter("TM-T88VI", IP, MAC, printer.host, printer.port)
        signedIn(app, backend)
        processStarted(app)
        launch()
        val sdk = ((app as GeneratedComponentManager<*>).generatedComponent() as OtterAppComponent).reportTaskProvider4.get()

        val network = object : PrinterFilter {
            override fun getConnectionTypes(): Set<PrinterConnectionType> = setOf(PrinterConnectionType.NETWORK)
            override fun matches(printerInfo: PrinterInfo) = printerInfo.connectionType() == PrinterConnectionType.NETWORK
        }
        var found: Set<PrinterInfo> = emptySet()
        val scan = sdk.scanPrinters(network).subscribe { found = it }
        runUntil { found.any { it.vendor() == "Epson" } }
        scan.dispose()

        val epson = found.singleOrNull { it.vendor() == "Epson" }
        assertTrue("the scan found no Epson printer: $found", epson != null)
        assertEquals("TM-t88vi", epson!!.printerModel())
        assertEquals("TM-T88VI", epson.name())
        assertEquals(PrinterConnectionType.NETWORK, epson.connectionType())
        assertEquals(IP, epson.ipAddress())
        assertEquals(MAC, epson.networkMacAddress())
    }

    /**
     * A Bluetooth Epson printer's worker links to the bonded printer to read its signal; once the
     * printer is removed, its worker stops and that link is closed.
     */
    @Test
    fun aRemovedBluetoothEpsonPrinterClosesItsSignalLink() {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        val adapter = app.getSystemService(BluetoothManager::class.java).adapter
        val device = adapter.getRemoteDevice(BT_MAC)
        shadowOf(adapter).setBondedDevices(setOf(device))
        signedIn(app, backend)
        processStarted(app)
        launch()
        val sdk = ((app as GeneratedComponentManager<*>).generatedComponent() as OtterAppComponent).reportTaskProvider4.get()

        sdk.addPrinter(PrinterInfoImpl.Builder().from(epson()).connectionType(PrinterConnectionType.BLUETOOTH).bluetoothAddress(BT_MAC)
            .serialNumber(printer.serial).firmwareVersion(printer.firmware).build()).blockingAwait()
        var added: PrinterInfo? = null
        runUntil {
            added = sdk.observePrinters().blockingFirst().singleOrNull { it.vendor() == "Epson" }
            added != null && shadowOf(device).bluetoothGatts.isNotEmpty()
        }
        shadowOf(device).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED)
        sdk.removePrinter(added!!).blockingAwait()
        runUntil { shadowOf(device).bluetoothGatts.all { shadowOf(it).isClosed } }
        assertTrue("the signal link is still open", shadowOf(device).bluetoothGatts.all { shadowOf(it).isClosed })
    }

    /** A network Epson TM-T88VI (of the printer catalog, which lists images as its format) at [IP]. */
    private fun epson(): PrinterInfo = PrinterInfoImpl.Builder().apply {
        vendor("Epson")
        printerModel("TM-t88vi")
        connectionType(PrinterConnectionType.NETWORK)
        useSecureConnection(false)
        name("TM-T88VI")
        printerImageResId(0)
        ipAddress(IP)
    }.build()

    private companion object {
        const val IP = "192.168.0.88"
        const val MAC = "00:26:AB:00:00:88"
        const val BT_MAC = "00:26:AB:00:00:89"
    }
}
