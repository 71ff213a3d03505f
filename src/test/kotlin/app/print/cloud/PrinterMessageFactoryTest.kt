package app.print.cloud

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zaldavan.android.print.PrinterConnectionType
import com.zaldavan.android.print.PrinterInfoImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import printer.PrinterRegistry
import ucp.v1.Printer

/** The UCP printer a session connects with: the catalog model's formats and the device's identity, as sent. */
@RunWith(AndroidJUnit4::class)
class PrinterMessageFactoryTest {

    @Test
    fun catalogModelFormatsAndDeviceIdentityReachTheUcpPrinter() {
        val info = PrinterInfoImpl.Builder()
            .vendor("XPrinter")
            .connectionType(PrinterConnectionType.BLUETOOTH)
            .useSecureConnection(false)
            .name("XP-58")
            .printerModel("Printer001")
            .printerImageResId(0)
            .bluetoothAddress("00:11:22:33:44:55")
            .firmwareVersion("2.1")
            .build()
        // The session's capabilities are the catalog model's supported formats.
        val model = PrinterRegistry.availablePrinters.single { it.vendor() == "XPrinter" }

        val sent = Printer.parseFrom(PrinterMessageFactory.buildPrinter(info, model.supportedFormats()).toByteArray())

        assertEquals(setOf("image/png", "application/escpos"), sent.content.formatsList.map { it.contentType }.toSet())
        assertEquals(listOf(0, 0), sent.content.formatsList.map { it.sizeLimit })
        assertEquals("XPrinter", sent.device.vendor)
        assertEquals("Printer001", sent.device.model)
        // No serial number: the Bluetooth address stands in for it.
        assertEquals("00:11:22:33:44:55", sent.device.serial)
        assertEquals(listOf("2.1"), sent.device.firmwareList.map { it.version })
    }
}
