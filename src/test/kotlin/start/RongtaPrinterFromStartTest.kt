package start

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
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
import print.event.PrintEvent
import com.zaldavan.android.print.PrinterError
import printerstandin.EscPosPrinter
import java.util.concurrent.TimeUnit

/**
 * From the app's start, the Rongta driver: the root's printer SDK (case 189) runs RongtaPrinterSdk
 * beside the XPrinter driver. A Bluetooth Rongta printer of a catalogued model (RPP02N) the app adds
 * is kept in the print database; the driver's database source brings it up as a
 * RongtaPrinterController, whose connector links the bonded device through the Rongta SDK (the printer
 * stand-in on 127.0.0.1 behind its Bluetooth address). The model's print protocol is ESC/POS, so an
 * ESC/POS job printed through the SDK goes PrinterSdkImpl -> RongtaPrinterSdk -> RongtaPrinter's
 * spooler, which writes it to the printer as it is, and the job succeeds once the SDK reports the
 * write complete; an image, a format the model does not list, is refused as not supported.
 */
@RunWith(AndroidJUnit4::class)
class RongtaPrinterFromStartTest {
    private val backend = Backend().start()
    private val printer = EscPosPrinter(model = "RPP02N", maker = "RONGTA")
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

        // ESC @, two lines of text, then GS V 66 0 (feed and cut).
        val job = byteArrayOf(27, 64) + "Table 4\nOrder 17\n".toByteArray() + byteArrayOf(0x1d, 'V'.code.toByte(), 66, 0)
        val event = sdk.print(Buffer().write(job), PrintFormat.ESCPOS, added).timeout(20, TimeUnit.SECONDS).blockingFirst()
        assertEquals(OperationResult.SUCCESS, event.result)
        runUntil { indexOf(printer.received(), job) >= 0 }
        assertTrue("the job's bytes never reached the printer", indexOf(printer.received(), job) >= 0)

        val image = sdk.print(Buffer().write(job), PrintFormat.IMAGE, added).timeout(20, TimeUnit.SECONDS).blockingFirst()
        assertEquals(OperationResult.FAILURE, image.result)
        assertEquals(PrinterError.GENERIC_PRINT_FORMAT_NOT_SUPPORTED, (image as PrintEvent).vendorErrorCode)
    }

    private fun indexOf(bytes: ByteArray, part: ByteArray): Int =
        (0..bytes.size - part.size).firstOrNull { i -> part.indices.all { bytes[i + it] == part[it] } } ?: -1

    /** A Bluetooth Rongta printer as discovery finds it, at [mac]. */
    private fun rongta(mac: String): PrinterInfo = PrinterInfoImpl.Builder().apply {
        vendor("Rongta")
        printerModel("RPP02N")
        connectionType(PrinterConnectionType.BLUETOOTH)
        useSecureConnection(false)
        name("RPP02N")
        printerImageResId(0)
        bluetoothAddress(mac)
    }.build()

    private companion object {
        const val MAC = "00:11:22:33:44:77"
    }
}
