/*
 * Exercises the UCP connection manager against the root component's real repository and printer
 * SDK. A session is opened for a queue by connect(), which emits binding, auth and connect
 * messages; the session key from the first of these addresses every later server message. Server
 * messages are wrapped in a printer message carrying that key and passed to receive(), whose
 * emitted replies, stored-queue changes and reported errors are asserted. The ucp.v1 messages are
 * assembled partly from raw protobuf fields, because the job messages have no builder setters.
 */
package app.print.cloud

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.errors.ErrorCallback
import app.facilities.store.ContextHolder
import app.inject.OtterAppComponent
import com.google.protobuf.ByteString
import com.google.protobuf.CodedOutputStream
import com.google.protobuf.Timestamp
import com.zaldavan.android.print.PrinterConnectionType
import com.zaldavan.android.print.PrinterInfoImpl
import com.zaldavan.android.print.PrinterStatus
import com.zaldavan.cloudprint2.tgs.v1.`Message$PrinterMessage`
import com.zaldavan.internal.android.cloudprint.CloudPrintAnalytics
import com.zaldavan.internal.android.cloudprint.PrintQueueImpl
import com.zaldavan.internal.android.print.repository.Repository
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.time.Clock
import java.lang.reflect.Modifier
import java.time.Duration
import java.util.Date
import no.PrinterPollingProperty
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import printer.sdk.PrinterApi
import ucp.v1.ControlMessage
import ucp.v1.Disconnect
import ucp.v1.Message
import ucp.v1.`JobOuterClass$JobMessage`
import ucp.v1.`JobOuterClass$JobStatus`
import ucp.v1.`JobOuterClass$PrintResult`

/**
 * The UCP handler opens a session for a printer's print queue (binding, auth with the queue's
 * credentials, connect), parses the server's messages for that session and answers them: a flush
 * with an Ack of its id, an expired print job with its EXPIRED result (unprinted), an unauthorized
 * disconnect by disabling the stored queue without reconnecting.
 */
@RunWith(AndroidJUnit4::class)
class UcpMessageHandlerTest {
    /**
     * Every test gets a fresh root component, so the repository and the error list start out
     * empty.
     */
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val root = OtterAppComponent(ContextHolder(context))
    private val database = root.printerRepositoryProvider.get() as Repository
    /**
     * Collects every error the manager reports through its ErrorCallback; each test expects it to
     * stay empty.
     */
    private val errors = mutableListOf<Throwable>()

    // The root's printer SDK (id 189): no vendor driver is in the build, so its catalog knows no model.
    private val sdk: PrinterApi = root.reportTaskProvider4.get()

    /**
     * The open() checks show how these values are used: "client-1" becomes the auth client id and
     * "facility-1" becomes the binding's facility id.
     */
    private val queue = PrintQueueImpl("queue-1", "client-1", "secret-1", "facility-1", null, Date())
    private val printer = PrinterInfoImpl.Builder()
        .vendor("Epson").connectionType(PrinterConnectionType.NETWORK).useSecureConnection(false)
        .name("TM-m30").printerModel("TM-m30").printerImageResId(0).serialNumber("EP0001")
        .ipAddress("127.0.0.1").bluetoothAddress("").networkMacAddress("").build()

    /**
     * Builds a new manager for each call. Analytics, repository and SDK come from the root, the
     * poll retry delay is read from the config property, and errors go into the shared list.
     */
    private fun handler(): UcpConnectionManager {
        val analytics = CloudPrintAnalytics(root.analyticsProvider.get() as app.analytics.Analytics)
        return UcpConnectionManager(PrinterAssignmentStore(sdk, database, StateComparator.INSTANCE, analytics),
            Dependencies(Clock.systemUTC(), sdk, database, analytics, Duration.ZERO),
            root.belnoVelProvider.get().observeLong(PrinterPollingProperty.CLOUD_PRINT_POLL_RETRY_DELAY_MS),
            analytics, object : ErrorCallback { override fun onError(error: Throwable) { errors.add(error) } },
            Observable.just(true))
    }

    /** Connects the printer and returns the new session's key. */
    private fun UcpConnectionManager.open(): String {
        // Connect must emit exactly three messages, in this order: the binding carrying the
        // facility, the auth carrying the queue's client id, then the connect control message.
        val status = PrinterStatus.create(Clock.systemUTC(), printer)
        val opening = connect(ImmutablePrinterAssignment(printer, queue, status)).test().values()
        assertEquals(3, opening.size)
        assertEquals("facility-1", opening[0].autoBinding.facilityId)
        assertEquals("client-1", opening[1].ucp.control.auth.clientId)
        assertTrue(opening[2].ucp.control.hasConnect())
        return opening[0].sessionKey
    }

    /**
     * The session key on the outer message is what lets receive() route the UCP message to the
     * session that open() created.
     */
    private fun serverMessage(sessionKey: String, ucp: Message): ByteString =
        `Message$PrinterMessage`.newBuilder().apply { setSessionKey3(sessionKey); setUcp3(ucp) }.build().toByteString()

    /**
     * Counts the rows in the DAO's first emission. The query runs on the io scheduler and the test
     * blocks for the result.
     */
    private fun storedQueues() =
        database.printQueueRegistrationDao.observeAll().subscribeOn(Schedulers.io()).blockingFirst().size

    @Test
    fun flushIsAnsweredWithAnAckOfItsId() {
        val handler = handler()
        val sessionKey = handler.open()
        // ucp.v1.Message{message_id: 7, control{flush{}}}: control is field 3, flush field 6.
        val flush = Message.parseFrom(Message.newBuilder().setMessageId(7L).build().toByteString()
            .concat(ByteString.copyFrom(byteArrayOf(0x1A, 0x02, 0x32, 0x00))))
        // Confirms that the appended raw bytes really parsed as a flush before the handler sees
        // them.
        assertTrue(flush.control.hasFlush())

        // test().values() collects the replies emitted so far, which the assertions below treat as
        // the complete answer.
        val replies = handler.receive(serverMessage(sessionKey, flush)).test().values()

        assertEquals(1, replies.size)
        assertEquals(sessionKey, replies[0].sessionKey)
        // The Ack echoes the flush's message id of 7, so the server can match the reply to its
        // request.
        assertEquals(7L, replies[0].ucp.control.ack.messageId)
        assertEquals(emptyList<Throwable>(), errors)
    }

    /** One length-delimited protobuf field (the ucp.v1 job messages have no builder setters). */
    private fun field(number: Int, value: ByteString): ByteString {
        val out = ByteString.newOutput()
        CodedOutputStream.newInstance(out).apply { writeBytes(number, value); flush() }
        return out.toByteString()
    }

    @Test
    fun anExpiredJobIsAnsweredExpiredWithoutPrinting() {
        val handler = handler()
        val sessionKey = handler.open()
        // The expiration at 999 s lies one second before the message timestamp of 1000 s, so the
        // job has already expired when the message arrives.
        val now = Timestamp.newBuilder().setSeconds(1_000L).build()
        val expiration = Timestamp.newBuilder().setSeconds(999L).build()
        // Message{timestamp: now, job{print{job_id: "job-1", job{control{expiration}}}}}
        val job = field(2, field(2, field(1, expiration.toByteString())))
        val ucp = Message.parseFrom(field(2, now.toByteString()).concat(field(5, field(1,
            field(1, ByteString.copyFromUtf8("job-1")).concat(job)))))
        // Checks that the nested raw fields parsed as a print job before the handler is asked to
        // answer it.
        assertTrue(ucp.job.hasPrint())

        val replies = handler.receive(serverMessage(sessionKey, ucp)).test().values()

        // The printer SDK is never asked to print (here it would fail).
        assertEquals(1, replies.size)
        assertEquals("job-1", replies[0].ucp.job.result.jobId)
        // The reply reports the same job id with the EXPIRED code, and it is the only reply.
        assertEquals(`JobOuterClass$JobStatus`.Code.EXPIRED, replies[0].ucp.job.result.status.code)
        assertEquals(emptyList<Throwable>(), errors)
    }

    /** A built job reply (or the shared default one) stays as built: no public static setter reaches it. */
    @Test
    fun builtJobRepliesCannotBeChangedFromOutside() {
        // Class.methods lists only public methods. A static void method whose first parameter is
        // the message type itself could change an already built instance, and any method that
        // matches is collected.
        val setters = listOf(`JobOuterClass$JobMessage`::class.java, `JobOuterClass$PrintResult`::class.java).flatMap { type ->
            type.methods.filter { Modifier.isStatic(it.modifiers) && it.returnType == Void.TYPE && it.parameterTypes.firstOrNull() == type }
        }
        // Comparing method names instead of a count makes any failure name the offending setters.
        assertEquals(emptyList<String>(), setters.map { it.name })
    }

    @Test
    fun unauthorizedDisconnectDisablesTheQueueWithoutReconnecting() {
        // The queue is stored first so the disconnect has a row to remove. The insert runs on the
        // io scheduler because Room refuses queries on the main thread unless told otherwise.
        database.printQueueRegistrationDao.insert(app.print.printers.PrintQueue.fromRecord(queue))
            .subscribeOn(Schedulers.io()).blockingAwait()
        assertEquals(1, storedQueues())
        val handler = handler()
        val sessionKey = handler.open()
        val disconnect = Message.newBuilder().setControl(ControlMessage.newBuilder()
            .setDisconnect(Disconnect.newBuilder().setCode("unauthorized").build() as Disconnect).build() as ControlMessage)
            .build() as Message

        // await() waits until the reply stream terminates, since handling the disconnect includes
        // a database write.
        val replies = handler.receive(serverMessage(sessionKey, disconnect)).test().await()

        // No value means no reconnect or other reply was sent; completion means the session ended
        // without an error.
        replies.assertNoValues().assertComplete()
        // The unauthorized code removed the stored queue row that was inserted above.
        assertEquals(0, storedQueues())
    }
}
