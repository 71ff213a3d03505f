/*
 * Runs PrintPollFunction once for a single CloudPrinterTask, with PrinterApi and
 * CloudPrintProxyService built as java.lang.reflect.Proxy objects through fake. Each proxy answers
 * by method name and records what it receives. calls holds every proxy-service call with its
 * arguments, posted holds the status request, and printed holds the format and text handed to the
 * printer. The assertions read those three fields after the poll's Completable has been awaited. A
 * separate test checks the Basic header that PrintQueueImpl builds.
 */
package com.zaldavan.internal.android.cloudprint

import androidx.test.ext.junit.runners.AndroidJUnit4
import app.model.ImmutableProperty
import app.model.PropertyScope
import app.model.PropertySource
import com.zaldavan.android.print.PrinterConnectionType
import com.zaldavan.android.print.PrinterInfo
import com.zaldavan.android.print.PrinterInfoImpl
import com.zaldavan.android.print.PrinterModel
import com.zaldavan.android.print.PrinterStatus
import com.zaldavan.internal.android.network.cloudprint.CloudPrintProxyService
import com.zaldavan.internal.android.network.cloudprint.PrintQueueStatusRequest
import com.zaldavan.internal.android.network.cloudprint.PrintQueueStatusResponse
import com.zaldavan.internal.android.network.cloudprint.PrintStatusCode
import format.PrintFormat
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.lang.reflect.Proxy
import java.util.Base64
import java.util.Date
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Source
import okio.buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import print.event.OperationResult
import print.event.PrintEvent
import printer.sdk.PrinterApi

/**
 * The cloud-print poll of one printer (the chain the polling scheduler runs for each of its printers at
 * every tick): the printer's status goes to the cloud-print queue first; only a ready printer with a
 * job queued fetches the job, prints it in the job's format and reports the print by deleting the job
 * with its code.
 */
@RunWith(AndroidJUnit4::class)
class CloudPrintPollTest {
    private val printer: PrinterInfo = PrinterInfoImpl.Builder()
        .vendor("Epson").connectionType(PrinterConnectionType.NETWORK).useSecureConnection(false)
        .name("TM-m30").printerModel("TM-m30").printerImageResId(0).serialNumber("EP0001")
        .ipAddress("127.0.0.1").bluetoothAddress("").networkMacAddress("").build()

    private val calls = mutableListOf<String>()
    private var posted: PrintQueueStatusRequest? = null
    private var printed: Pair<PrintFormat, String>? = null

    /**
     * Builds a JDK dynamic proxy of interface T that answers every call by method name. args is
     * null for methods without parameters, hence the empty array.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, args ->
            answer(m.name, args ?: arrayOf())
        } as T

    /**
     * A PrinterStatus that reports the given readiness and paper state; its other getters return
     * fixed values.
     */
    private fun status(ready: Boolean, paper: PrinterStatus.PaperState): PrinterStatus = fake { name, _ ->
        when (name) {
            "isPrinterReady" -> ready
            "printerPaperStatus" -> paper
            "batteryLevel" -> 1.0
            "printerError" -> null
            "printerInfo" -> printer
            "printerOnline" -> PrinterStatus.OnlineState.ONLINE
            "acAdapterStatus" -> PrinterStatus.AcAdapterStatus.CONNECTED
            "printerCoverOpen" -> PrinterStatus.CoverState.UNKNOWN
            else -> null
        }
    }

    /**
     * One poll: the SDK emits the status once, finds a model that supports only ESCPOS, and
     * answers print with one successful event. The proxy service answers the status post with
     * jobReady and serves a fixed body typed application/escpos.
     */
    private fun poll(status: PrinterStatus, jobReady: Boolean) {
        val sdk = fake<PrinterApi> { name, args ->
            when (name) {
                "observeModel" -> Observable.just(status)
                "findPrinter" -> fake<PrinterModel> { n, _ -> if (n == "supportedFormats") setOf(PrintFormat.ESCPOS) else null }
                "print" -> {
                    // Argument 0 of print is the data Source and argument 1 the format; the whole
                    // Source is read as UTF-8.
                    printed = args[1] as PrintFormat to (args[0] as Source).buffer().readUtf8()
                    val event = PrintEvent.PrintEventBuilder()
                    event.setResult(OperationResult.SUCCESS)
                    event.setPrintJobId("job-1")
                    event.setPrinterInfo(printer)
                    Observable.just(event.build())
                }
                else -> null
            }
        }
        val proxy = fake<CloudPrintProxyService> { name, args ->
            calls.add("$name ${args[0]} " + args.drop(1).joinToString(" ") { if (it is Array<*>) it.joinToString() else "$it" })
            when (name) {
                "postProxyJob" -> {
                    // The request the poll built is kept so the test can check its fields.
                    posted = args[1] as PrintQueueStatusRequest
                    Single.just(object : PrintQueueStatusResponse { override fun jobReady() = jobReady })
                }
                "getProxyStatus" -> Single.just("\u001b@Order 42\n".toResponseBody("application/escpos".toMediaType()))
                "deleteProxyCodes" -> Completable.complete()
                else -> null
            }
        }
        // A retry property with value 10; its source and scope are each enum's first constant.
        val retryDelay = ImmutableProperty(
            "retry", 10L, PropertySource.values().first(), null, PropertyScope.values().first())
        // Every proxy call receives this header first and this queue id last, as the expected call
        // strings show.
        val task = CloudPrinterTask(sdk, "queue-1@print", "Basic cXVldWU=", printer, retryDelay, null)
        (PrintPollFunction(task, proxy, 3).apply(Unit) as Completable).blockingAwait(10, TimeUnit.SECONDS)
    }

    @Test
    fun aReadyPrinterWithAJobPrintsItAndReportsTheResult() {
        poll(status(ready = true, paper = PrinterStatus.PaperState.PAPER_LOW), jobReady = true)

        // Paper low on a ready printer is still online, with its own code.
        assertEquals(PrintStatusCode.ONLINE_PAPER_LOW.httpCode, posted!!.statusCode())
        // The device identifier sent is the printer's serial number.
        assertEquals("EP0001", posted!!.deviceIdentifier())
        // Formats are sent as media types: ESCPOS from the model becomes application/escpos.
        assertEquals(listOf("application/escpos"), posted!!.supportedFormats().toList())
        assertEquals(PrintFormat.ESCPOS to "\u001b@Order 42\n", printed)
        // Call order: the status post, then the job fetch, then the delete with code 200 and text
        // OK.
        assertEquals(listOf(
            "postProxyJob Basic cXVldWU= ${posted} queue-1@print",
            "getProxyStatus Basic cXVldWU= queue-1@print",
            "deleteProxyCodes Basic cXVldWU= queue-1@print 200 OK"), calls)
    }

    @Test
    fun aPrinterOutOfPaperReportsItAndFetchesNoJob() {
        // A printer that is not ready and has an empty paper state maps to the paper-empty error
        // code.
        poll(status(ready = false, paper = PrinterStatus.PaperState.PAPER_EMPTY), jobReady = true)

        assertEquals(PrintStatusCode.PRINTER_ERROR_PAPER_EMPTY.httpCode, posted!!.statusCode())
        // Only postProxyJob was called: no job is fetched even though the queue reports one ready.
        assertEquals(1, calls.size)
        assertNull(printed)
    }

    @Test
    fun aQueueWithALongPasswordSendsItsBasicHeaderOnOneLine() {
        // "printer-1:" plus 64 characters makes 74 bytes, whose Base64 is ceil(74/3)*4 = 100
        // characters. That is longer than the 76-character lines a MIME encoder breaks at;
        // getEncoder() is the basic encoder, which adds no line breaks.
        val password = "p".repeat(64)
        // The expected header pairs the second and third constructor arguments, printer-1 and the
        // password.
        val queue = PrintQueueImpl("queue-1", "printer-1", password, null, "queue-1", Date())

        assertEquals("Basic " + Base64.getEncoder().encodeToString("printer-1:$password".toByteArray()), queue.authorizationHeader())
    }
}
