package app.printer5

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zaldavan.android.print.PrinterConnectionType
import com.zaldavan.android.print.PrinterError
import com.zaldavan.android.print.PrinterInfo
import com.zaldavan.android.print.PrinterInfoImpl
import com.zaldavan.android.print.analytics.FailureReason
import format.PrintFormat
import io.reactivex.rxjava3.schedulers.Schedulers
import net.posprinter.posprinterface.IMyBinder
import net.posprinter.posprinterface.TaskCallback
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
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** F11: receipts spooled for an XPrinter go through the XPrinter SDK service to the printer as ESC/POS. */
@RunWith(AndroidJUnit4::class)
class XPrinterPrintJobTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val printer = EscPosPrinter(model = "XP-80C", maker = "XPRINTER")
    private val events = EventRelay(object : EventHandler {
        override fun onScanEvent(event: ScanEvent) {}
        override fun onDisconnectEvent(event: AbstractDisconnectEvent) {}
        override fun onConnectEvent(event: AbstractConnectEvent) {}
        override fun onPrintEvent(event: AbstractPrintEvent) {}
    })

    @After
    fun tearDown() = printer.close()

    private fun info(address: String): PrinterInfo = PrinterInfoImpl.Builder()
        .vendor("XPrinter").connectionType(PrinterConnectionType.BLUETOOTH).useSecureConnection(false)
        .name("XP-80C").printerModel("XP-80C").printerImageResId(0).serialNumber("XP0001")
        .ipAddress("127.0.0.1").bluetoothAddress(address).networkMacAddress("").build()

    /** Binds the SDK service the way XPrinterDriver.onStartup does and links the printer's port. */
    private fun boundHolder(): XPrinterServiceHolder {
        val service = Robolectric.setupService(PosprinterService::class.java)
        val binder = service.onBind(Intent()) as IMyBinder
        shadowOf(context as android.app.Application).setComponentNameAndServiceForBindService(
            ComponentName(context, PosprinterService::class.java), binder as android.os.IBinder)
        val holder = XPrinterServiceHolder(context, Schedulers.single())
        context.bindService(Intent(context, PosprinterService::class.java), holder.connection, Context.BIND_AUTO_CREATE)
        shadowOf(context.mainLooper).idle()
        val linked = CountDownLatch(1)
        binder.connectNetPort(printer.host, printer.port, object : TaskCallback {
            override fun OnSucceed() = linked.countDown()
            override fun OnFailed() {}
        })
        linked.await(5, TimeUnit.SECONDS)
        return holder
    }

    private fun spool(spooler: XPrinterPrintJob, bytes: ByteArray): PrintEvent {
        val result = events.printEventStream().test()
        spooler.enqueue(Buffer().write(bytes), PrintFormat.ESCPOS)
        result.awaitCount(1)
        return result.values().single() as PrintEvent
    }

    @Test
    fun escPosReceiptReachesThePrinter() {
        val spooler = XPrinterPrintJob(boundHolder(), events, info(printer.address))
        spooler.start()
        val receipt = byteArrayOf(0x1B, 0x40) + "Test print\n".toByteArray() + byteArrayOf(0x1D, 0x56, 0x00)

        val event = spool(spooler, receipt)

        assertEquals(OperationResult.SUCCESS, event.result)
        val doc = printer.awaitDocuments(1).single()
        assertTrue(doc.text, doc.text.contains("Test print"))
        assertTrue(doc.cut)
    }

    @Test
    fun printerNotLinkedOrSpoolerStoppedGivesFailureEvents() {
        val spooler = XPrinterPrintJob(boundHolder(), events, info("127.0.0.1:1"))
        val stopped = spool(spooler, byteArrayOf(0x1B, 0x40))
        assertEquals(FailureReason.PRINT_SPOOLER_OFFLINE, stopped.failureReason)
        assertEquals(PrinterError.GENERIC_PRINT_SPOOLER_NOT_AVAILABLE, stopped.vendorErrorCode)

        spooler.start()
        val offline = spool(spooler, byteArrayOf(0x1B, 0x40))
        assertEquals(OperationResult.FAILURE, offline.result)
        assertEquals(0, printer.received().size)
    }
}
