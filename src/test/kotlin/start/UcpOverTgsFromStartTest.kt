package start

import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.inject.OtterAppComponent
import app.model.PropertyScope
import app.print.cloud.PrinterConnection
import backend.Backend
import backend.TgsGateway
import com.google.protobuf.ByteString
import com.google.protobuf.CodedOutputStream
import com.zaldavan.android.print.PrinterConnectionType
import com.zaldavan.android.print.PrinterInfoImpl
import com.zaldavan.cloudprint2.tgs.v1.`Message$PrinterMessage`
import com.zaldavan.internal.android.cloudprint.PrintQueueImpl
import com.zaldavan.internal.android.print.repository.Repository
import com.zaldavan.internal.android.tgs.TgsState
import com.zaldavan.otter.mobile.feature.tgs.TgsConnectionService
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Date
import java.util.UUID
import net.posprinter.service.PosprinterService
import no.TgsFeatureFlag
import no.TgsHostProperty
import no.TgsTimingProperty
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import printerstandin.EscPosPrinter
import ucp.v1.Ack
import ucp.v1.ControlMessage
import ucp.v1.Message
import ucp.v1.`JobOuterClass$JobStatus`

/**
 * From the app's start: UCP rides the TGS gateway stream under the key "print" (the TGS
 * connection's handler set holds the UCP handler). With a merchant signed in, a local XPrinter linked
 * to its print queue and the TGS connection service connected to the stand-in gateway, the app opens
 * the printer's UCP session over the gateway (binding, auth with the queue's credentials, connect);
 * the gateway's Ack makes the session connected (the state the printer home's server connectivity
 * reads), a print job it sends prints on the printer and goes back as a PRINTED job result, and
 * the printer name it reports is kept on the stored print queue.
 */
@RunWith(AndroidJUnit4::class)
class UcpOverTgsFromStartTest {
    private val backend = Backend().start()
    private val gateway = TgsGateway().start()
    private val printer = EscPosPrinter(model = "XP-58", maker = "XPRINTER")

    @After
    fun close() {
        closeApp()
        PosprinterService.resetBluetoothPrinters()
        printer.close()
        gateway.close()
        backend.close()
    }

    /** One length-delimited protobuf field (the ucp.v1 job messages have no builder setters). */
    private fun field(number: Int, value: ByteString): ByteString {
        val out = ByteString.newOutput()
        CodedOutputStream.newInstance(out).apply { writeBytes(number, value); flush() }
        return out.toByteString()
    }

    private fun sent() = gateway.payloads("print").map { `Message$PrinterMessage`.parseFrom(it) }

    private var seqno = 0L
    private fun toTablet(tabletSession: String, sessionKey: String, ucp: Message) = gateway.send(TgsGateway.message(
        tabletSession, "print", ++seqno,
        `Message$PrinterMessage`.newBuilder().apply { setSessionKey3(sessionKey); setUcp3(ucp) }.build().toByteString()))

    @Test
    fun aJobSentThroughTheGatewayPrintsAndItsResultGoesBack() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        PosprinterService.addBluetoothPrinter("00:11:22:33:44:55", printer.host, printer.port)
        signedIn(app, backend)
        processStarted(app)
        launch()
        val root = (app as dagger.hilt.internal.GeneratedComponentManager<*>).generatedComponent() as OtterAppComponent
        val config = root.getConfigStore()
        config.setBoolean(TgsFeatureFlag.ENABLE_TGS, true).blockingAwait()
        config.setString(TgsHostProperty.TGS_BASE_HOST, "127.0.0.1", PropertyScope.DEVICE).blockingAwait()
        config.setLong(TgsTimingProperty.TGS_BASE_PORT, gateway.port.toLong()).blockingAwait()
        config.setBoolean(TgsFeatureFlag.USE_TRANSPORT_SECURITY, false).blockingAwait()
        // A local XPrinter linked to its cloud-print queue, as the printer assignment links them.
        val sdk = root.reportTaskProvider4.get()
        sdk.addPrinter(PrinterInfoImpl.Builder().apply {
            vendor("XPrinter"); printerModel("Printer001"); connectionType(PrinterConnectionType.BLUETOOTH)
            useSecureConnection(false); name("XP-58"); printerImageResId(0); bluetoothAddress("00:11:22:33:44:55")
        }.build()).blockingAwait()
        runUntil { sdk.observePrinters().blockingFirst().isNotEmpty() }
        val added = sdk.observePrinters().blockingFirst().single()
        val queue = PrintQueueImpl(UUID.randomUUID().toString(), "printer-ucp", "secret-ucp", "facility-1", null, Date())
        val repository = root.printerRepositoryProvider.get()
        repository.submitPrintJob(queue).andThen(repository.renamePrinter(queue.id, added.uuid()))
            .subscribeOn(Schedulers.io()).blockingAwait()

        val controller = Robolectric.buildService(TgsConnectionService::class.java, Intent(app, TgsConnectionService::class.java))
        controller.create()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
        controller.startCommand(0, 1)
        runUntil { root.getTgsClient().state.value?.state == TgsState.ConnectionState.CONNECTED }
        // The printer's session opens over the gateway: binding, auth with the queue's credentials, connect.
        runUntil { sent().any { it.ucp.control.hasConnect() } }
        val opening = sent()
        val sessionKey = opening.first { it.ucp.control.hasConnect() }.sessionKey
        assertEquals("facility-1", opening.first { it.hasAutoBinding() }.autoBinding.facilityId)
        assertEquals("printer-ucp", opening.first { it.ucp.control.hasAuth() }.ucp.control.auth.clientId)
        val tabletSession = gateway.received.first { it.hasMessage() }.tabletSessionId

        // The gateway's Ack: the session (under the queue's email) is connected.
        val handler = root.printerHealthProvider.get()
        fun state() = handler.ucpConnectedPrinterStates().blockingFirst()["printer-ucp"]
        assertEquals(PrinterConnection.ConnectionState.CONNECTING, state())
        toTablet(tabletSession, sessionKey, Message.newBuilder().setMessageId(1L).setControl(ControlMessage.newBuilder()
            .setAck(Ack.newBuilder().setMessageId(1L).build() as Ack).build() as ControlMessage).build() as Message)
        runUntil { state() == PrinterConnection.ConnectionState.CONNECTED }
        assertEquals(PrinterConnection.ConnectionState.CONNECTED, state())
        // The app acked the gateway's message by its seqno.
        assertTrue(gateway.received.any { it.hasAck() && it.ack.seqno == 1L })

        // A print job: Message{job{print{job_id, job{content{type, content}}}}}; no expiration.
        val content = field(1, ByteString.copyFromUtf8("application/escpos"))
            .concat(field(2, ByteString.copyFrom("\u001b@Order UCP\n\u001dVB\u0000", Charsets.ISO_8859_1)))
        val job = Message.parseFrom(field(5, field(1, field(1, ByteString.copyFromUtf8("job-ucp-1")).concat(field(2, field(1, content))))))
        toTablet(tabletSession, sessionKey, job)
        runUntil { sent().any { it.ucp.job.hasResult() } }
        val result = sent().single { it.ucp.job.hasResult() }
        assertEquals(sessionKey, result.sessionKey)
        assertEquals("job-ucp-1", result.ucp.job.result.jobId)
        assertEquals(`JobOuterClass$JobStatus`.Code.PRINTED, result.ucp.job.result.status.code)
        val printed = String(printer.received(), Charsets.ISO_8859_1)
        assertTrue(printed, "Order UCP" in printed)

        // The server names the printer (PrinterMessage{session_key, printer_info{printer_name}}): the
        // stored print queue takes the name.
        gateway.send(TgsGateway.message(tabletSession, "print", ++seqno, field(1, ByteString.copyFromUtf8(sessionKey))
            .concat(field(4, field(1, ByteString.copyFromUtf8("Kitchen"))))))
        fun storedName() = (repository as Repository).printQueueRegistrationDao.observeAll()
            .subscribeOn(Schedulers.io()).blockingFirst().single().queue.printerName
        runUntil { storedName() == "Kitchen" }
        assertEquals("Kitchen", storedName())
        controller.destroy()
    }
}
