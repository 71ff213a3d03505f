package cloudprint

import android.app.Application
import android.app.Notification
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.inject.OtterAppComponent
import backend.Backend
import backend.CloudPrintProxy
import backend.obj
import com.zaldavan.android.print.PrinterConnectionType
import com.zaldavan.android.print.PrinterInfoImpl
import com.valrerio.otter_merchant.R
import com.zaldavan.internal.android.cloudprint.PollingPrintQueueJobScheduler
import com.zaldavan.internal.android.cloudprint.PrintQueueImpl
import com.zaldavan.otter.mobile.cloudprint.CloudPrintService
import java.io.PrintWriter
import java.io.StringWriter
import java.util.Date
import java.util.UUID
import net.posprinter.service.PosprinterService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import printerstandin.EscPosPrinter
import start.closeApp
import start.launch
import start.processStarted
import start.runUntil
import start.signedIn

/**
 * From the app's start: with a merchant signed in and the app started, the manifest's
 * cloud-print service is injected through the root's service component and runs its polling
 * scheduler (the real one, over the root's printer SDK, print database and cloud-print client):
 * started it polls and says it is ready to connect a printer; destroyed it stops polling.
 * With a local XPrinter added and linked to its cloud-print queue, the jobs queued at the cloud-print
 * proxy are polled, printed on that printer and reported back with their status.
 */
@RunWith(AndroidJUnit4::class)
class CloudPrintServiceFromStartTest {
    private val backend = Backend().start()
    private val printer = EscPosPrinter(model = "XP-58", maker = "XPRINTER")

    @After
    fun close() {
        closeApp()
        PosprinterService.resetBluetoothPrinters()
        printer.close()
        backend.close()
    }

    private fun CloudPrintService.dumped() = StringWriter().also { dump(null, PrintWriter(it), arrayOf()) }.toString()

    @Test
    fun theCloudPrintServicePollsWhileItRuns() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        signedIn(app, backend)
        launch()

        val controller = Robolectric.buildService(CloudPrintService::class.java, Intent(app, CloudPrintService::class.java))
        val service = controller.create().startCommand(0, 1).get()
        assertTrue(service.cloudPrintClient.get() is PollingPrintQueueJobScheduler)
        val notification = shadowOf(service).lastForegroundNotification
        assertEquals(app.getString(R.string.notification_printer_service_ready_to_connect),
            notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        runUntil { "Status: running" in service.dumped() }
        assertTrue(service.dumped(), "Status: running" in service.dumped())

        controller.destroy()
        runUntil { "Status: stopped" in service.dumped() }
        assertTrue(service.dumped(), "Status: stopped" in service.dumped())
    }

    @Test
    fun queuedJobsPrintOnTheLinkedLocalPrinter() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        PosprinterService.addBluetoothPrinter("00:11:22:33:44:55", printer.host, printer.port)
        signedIn(app, backend)
        processStarted(app)
        launch()
        val root = (app as dagger.hilt.internal.GeneratedComponentManager<*>).generatedComponent() as OtterAppComponent
        val sdk = root.reportTaskProvider4.get()
        sdk.addPrinter(PrinterInfoImpl.Builder().apply {
            vendor("XPrinter"); printerModel("Printer001"); connectionType(PrinterConnectionType.BLUETOOTH)
            useSecureConnection(false); name("XP-58"); printerImageResId(0); bluetoothAddress("00:11:22:33:44:55")
        }.build()).blockingAwait()
        runUntil { sdk.observePrinters().blockingFirst().isNotEmpty() }
        val added = sdk.observePrinters().blockingFirst().single()
        // The printer's queue as the backend registers it, linked in the print database as the
        // printer assignment (PrintStep) links a local printer to the queue the backend created.
        backend.withState { it.insert("printQueues", obj("queueId" to "queue-f10", "facilityId" to "facility-1",
            "printerName" to "XPrinter Printer001", "username" to "printer-f10", "password" to "secret-f10")) }
        val queue = PrintQueueImpl(UUID.randomUUID().toString(), "printer-f10", "secret-f10", null, "queue-f10", Date())
        val repository = root.printerRepositoryProvider.get()
        repository.submitPrintJob(queue).andThen(repository.renamePrinter(queue.id, added.uuid())).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).blockingAwait()
        val jobs = listOf("Order 1", "Order 2").map { CloudPrintProxy.queueJob(backend, "queue-f10", "application/escpos", "\u001b@$it\n\u001dVB\u0000") }

        val controller = Robolectric.buildService(CloudPrintService::class.java, Intent(app, CloudPrintService::class.java))
        val service = controller.create().startCommand(0, 1).get()
        repeat(5) { runUntil { jobs.all { backend.withState { _ -> it.get("status").asString } == "200 OK" } } }
        assertEquals(service.dumped() + backend.requests().filter { "/proxy" in it.path }, listOf("200 OK", "200 OK"), jobs.map { backend.withState { _ -> it.get("status").asString } })
        val printed = String(printer.received(), Charsets.ISO_8859_1)
        assertTrue(printed, "Order 1" in printed && "Order 2" in printed)

        // A label (TSPL) job for this receipt printer: its driver takes no TSPL, the job fails as a job error.
        val bad = CloudPrintProxy.queueJob(backend, "queue-f10", "application/tspl", "PRINT 1\n")
        repeat(5) { runUntil { backend.withState { _ -> bad.get("status").asString } !in setOf("QUEUED", "PRINTING") } }
        assertEquals(service.dumped(), "500 Print Failure", backend.withState { _ -> bad.get("status").asString })
        controller.destroy()
    }
}
