package printer.sdk

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.facilities.store.ContextHolder
import app.inject.OtterAppComponent
import com.zaldavan.android.print.PrinterConnectionType
import com.zaldavan.android.print.PrinterError
import com.zaldavan.android.print.PrinterInfo
import com.zaldavan.android.print.PrinterInfoImpl
import com.zaldavan.android.print.analytics.FailureReason
import format.PrintFormat
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLooper
import print.event.OperationResult
import java.util.concurrent.TimeUnit

/**
 * The print rules of the root's printer SDK (case 189, the XPrinter driver): a printer the driver
 * holds no worker for fails as not found; a format the printer's model doesn't list, and anything
 * but an image on a model the catalog doesn't know, fails at once as not supported, with no job
 * handed to the printer.
 */
@RunWith(AndroidJUnit4::class)
class XPrinterDriverTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val root = OtterAppComponent(ContextHolder(context))
    private val sdk: PrinterApi = root.reportTaskProvider4.get()

    private fun xprinter(model: String, address: String): PrinterInfo = PrinterInfoImpl.Builder()
        .vendor("XPrinter").connectionType(PrinterConnectionType.BLUETOOTH).useSecureConnection(false)
        .name("XP-58").printerModel(model).printerImageResId(0).bluetoothAddress(address).build()

    private fun print(format: PrintFormat, printer: PrinterInfo) =
        sdk.print(Buffer().writeUtf8("ticket"), format, printer).timeout(10, TimeUnit.SECONDS).blockingFirst()

    /** The printer as the driver holds it once the print database has it. */
    private fun added(printer: PrinterInfo): PrinterInfo {
        sdk.start()
        sdk.addPrinter(printer).blockingAwait()
        var held: PrinterInfo? = null
        val until = System.currentTimeMillis() + 10_000
        while (held == null && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper()
            held = sdk.observePrinters().blockingFirst().firstOrNull { it.bluetoothAddress() == printer.bluetoothAddress() }
            Thread.sleep(20)
        }
        return held!!
    }

    @Test
    fun aPrinterWithoutAWorkerIsNotFoundAndUnlistedFormatsFailAtOnce() {
        val event = print(PrintFormat.ESCPOS, xprinter("Printer001", "00:11:22:33:44:01"))
        assertEquals(OperationResult.FAILURE, event.result)
        assertEquals(PrinterError.GENERIC_SDK_PRINTER_NOT_FOUND, event.vendorErrorCode)
        assertEquals(FailureReason.PRINTER_NOT_FOUND, event.failureReason)

        val known = added(xprinter("Printer001", "00:11:22:33:44:02"))
        val label = print(PrintFormat.TSPL, known)
        assertEquals(OperationResult.FAILURE, label.result)
        assertEquals(PrinterError.GENERIC_PRINT_FORMAT_NOT_SUPPORTED, label.vendorErrorCode)
        assertEquals(FailureReason.INVALID_PARAMETERS, label.failureReason)

        val unknown = added(xprinter("XP-80", "00:11:22:33:44:03"))
        assertEquals(PrinterError.GENERIC_PRINT_FORMAT_NOT_SUPPORTED, print(PrintFormat.ESCPOS, unknown).vendorErrorCode)
    }
}
