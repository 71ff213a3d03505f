package start

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.inject.OtterAppComponent
import backend.Backend
import com.rt.printerlibrary.connect.BluetoothEdrInterface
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
 * F11 from the app's start, the Rongta driver: the root's printer SDK (case 189) runs RongtaPrinter2
 * beside the XPrinter driver. A Bluetooth Rongta printer the app adds is kept in the print database;
 * the driver's database source brings it up as a RongtaPrinterController, whose connector links the
 * bonded device through the Rongta SDK (the printer stand-in on 127.0.0.1 behind its Bluetooth
 * address). A receipt image printed through the SDK goes PrinterSdkImpl -> RongtaPrinter2 ->
 * RongtaPrinter's spooler, which rasterises it with the SDK's ESC/POS command builder; the printer
 * receives the header and the raster, and the job succeeds once the SDK reports the write complete.
 * (The model is one the catalogue does not list: for a listed Rongta model the SDK finds no
 * supported format, see the part's report.)
 */
@RunWith(AndroidJUnit4::class)
class RongtaPrinterFromStartTest {
    private val backend = Backend().start()
    private val printer = EscPosPrinter(model = "RPP300", maker = "RONGTA")
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun close() {
        closeApp()
        BluetoothEdrInterface.resetBluetoothPrinters()
        printer.close()
        backend.close()
    }

    @Test
    fun anAddedRongtaPrinterPrintsAReceiptImage() {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        BluetoothEdrInterface.addBluetoothPrinter(MAC, printer.host, printer.port)
        shadowOf(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(MAC)).setBondState(BluetoothDevice.BOND_BONDED)
        signedIn(app, backend)
        processStarted(app)
        launch()
        val sdk = ((app as GeneratedComponentManager<*>).generatedComponent() as OtterAppComponent).reportTaskProvider4.get()

        sdk.addPrinter(rongta(MAC)).blockingAwait()
        var added: PrinterInfo? = null
        runUntil { added = sdk.observePrinters().blockingFirst().singleOrNull { it.vendor() == "Rongta" }; added != null }
        assertTrue("the driver holds no worker for the added printer", added != null)
        runUntil { printer.connectionCount() >= 1 }
        assertTrue("the bonded printer was never linked", printer.connectionCount() >= 1)

        // A 200x40 receipt: its left half black.
        val receipt = Bitmap.createBitmap(200, 40, Bitmap.Config.ARGB_8888).apply {
            eraseColor(Color.WHITE)
            Canvas(this).drawRect(0f, 0f, 100f, 40f, Paint().apply { color = Color.BLACK })
        }
        val png = Buffer()
        receipt.compress(Bitmap.CompressFormat.PNG, 100, png.outputStream())
        val event = sdk.print(png, PrintFormat.IMAGE, added).timeout(20, TimeUnit.SECONDS).blockingFirst()
        assertEquals(OperationResult.SUCCESS, event.result)

        val bytes = printer.received()
        // ESC @, then ESC a 1 and ESC 3 30, then GS v 0 with 25 bytes a row and 40 rows.
        val header = byteArrayOf(27, 64, 27, 97, 1, 27, 51, 30, 0x1d, 'v'.code.toByte(), '0'.code.toByte(), 0, 25, 0, 40, 0)
        val at = indexOf(bytes, header)
        assertTrue("no header and raster in ${bytes.size} bytes", at >= 0)
        val firstRow = bytes.copyOfRange(at + header.size, at + header.size + 25)
        // The black half's dots are set, the white half's are not (the byte at the edge may hold either).
        assertEquals(List(12) { 0xff }, firstRow.take(12).map { it.toInt() and 0xff })
        assertEquals(List(12) { 0 }, firstRow.takeLast(12).map { it.toInt() and 0xff })
    }

    private fun indexOf(bytes: ByteArray, part: ByteArray): Int =
        (0..bytes.size - part.size).firstOrNull { i -> part.indices.all { bytes[i + it] == part[it] } } ?: -1

    /** A Bluetooth Rongta printer as discovery finds it, at [mac]. */
    private fun rongta(mac: String): PrinterInfo = PrinterInfoImpl.Builder().apply {
        vendor("Rongta")
        printerModel("RPP300")
        connectionType(PrinterConnectionType.BLUETOOTH)
        useSecureConnection(false)
        name("RPP300")
        printerImageResId(0)
        bluetoothAddress(mac)
    }.build()

    private companion object {
        const val MAC = "00:11:22:33:44:77"
    }
}
