/*
 * Runs the printer details workflows against a local backend started for each test instance and
 * against an ESC/POS printer object that records what it prints. A shared client registers only
 * the Gson adapters for the test-print and volume requests. The refresh test builds its own client
 * on the app's Gson so that queue and station responses can be parsed. Results are checked as
 * SingleValue or Failure, and the WorkflowException state tells conflict apart from not found.
 * Backend rows and an in-memory print database are read directly to confirm what each workflow
 * changed.
 */
package app.print.workflow

import signin.signedInHttp
import analytics.Analytics
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import api.RestClientDelegate
import app.network.UnifiedApiClient
import backend.Backend
import backend.Printers
import backend.obj
import com.google.gson.GsonBuilder
import com.zaldavan.internal.android.cloudprint.PrintQueueImpl
import com.zaldavan.internal.android.network.models.print.GsonAdaptersPrintTestMessageRequest
import com.zaldavan.internal.android.network.models.print.GsonAdaptersUpdatePrinterVolumeRequest
import com.zaldavan.internal.android.network.models.print.ImmutablePrintQueueMapping
import com.zaldavan.internal.android.network.models.print.UpdatePrinterVolumeRequest
import com.zaldavan.internal.android.print.repository.Repository
import com.zaldavan.internal.android.workflow.WorkflowException
import graphql.GraphQLClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import printerstandin.EscPosPrinter
import result.Failure
import result.SingleValue
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import workflow.CompletableWorkflowRequest
import workflow.AbstractWorkflowRequest
import app.facilities.store.ContextHolder
import app.inject.OtterAppComponent
import com.zaldavan.internal.android.network.models.print.PrintQueueMapping
import com.zaldavan.internal.android.network.models.print.PrintTemplateInfo
import workflow.ResultState

/** The printer details' test print, volume, delete, refresh (queue and stations) and copy count, as their workflows run them against the stand-in backend and the print-db. */
@RunWith(AndroidJUnit4::class)
class PrinterDetailsWorkflowsTest {

    /**
     * JUnit creates a new instance for each test, so each test has its own backend and its own
     * printer, and tearDown closes both.
     */
    private val backend = Backend().start()
    private val printer = EscPosPrinter(model = "XP-58C", maker = "XPRINTER")
    /**
     * Analytics calls are discarded; none of the tests asserts on them.
     */
    private val analytics = object : Analytics {
        override fun logEvent(name: String) {}
        override fun logEvent(name: String, properties: Map<String, String>) {}
        override fun setUserId(userId: String) {}
        override fun clear() {}
    }
    /**
     * Only the test-print and volume request adapters are registered, which is enough to serialise
     * these two requests but not to parse the refresh responses.
     */
    private val client: UnifiedApiClient = run {
        val http = signedInHttp(backend)
        val retrofit = Retrofit.Builder().baseUrl(backend.baseUrl).client(http)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().registerTypeAdapterFactory(GsonAdaptersPrintTestMessageRequest())
                .registerTypeAdapterFactory(GsonAdaptersUpdatePrinterVolumeRequest()).create()))
            .build()
        UnifiedApiClient(RestClientDelegate(retrofit), GraphQLClient(backend.graphqlUrl, http))
    }

    @After
    fun tearDown() {
        printer.close()
        backend.close()
    }

    /**
     * Wraps any request value in the completable workflow request that every workflow here
     * expects.
     */
    private fun <R> request(value: R) = CompletableWorkflowRequest<R>(CompletableWorkflowRequest.Builder<R>().apply { request = value })

    /**
     * blockingGet waits for the workflow to finish, so callers receive a SingleValue or a Failure
     * directly.
     */
    private fun testPrint(queueId: String) = TestPrintWorkflow(client, null, analytics)
        .execute(request(TestPrintRequest(TestPrintRequest.Builder().apply { this.queueId = queueId })))
        .blockingGet()

    @Test
    fun testPrintReachesTheCloudPrinterAndAnOfflineOneIsAConflict() {
        // Only "queue-1" is given a connected printer. "queue-2" has no connection here, which is
        // what turns its test print into a conflict.
        Printers.connectCloudPrinter(backend, "queue-1", printer)
        assertTrue(testPrint("queue-1") is SingleValue<*>)
        // Waits for exactly one printed document, whose text must contain the printer's
        // identifier.
        assertTrue(printer.awaitDocuments(1).single().text.contains("XP58C2104001"))

        val offline = testPrint("queue-2") as Failure<*>
        assertEquals(ResultState.CONFLICT, (offline.error as WorkflowException).state)
    }

    @Test
    fun volumeChangeIsKeptAndAnOutOfRangeOneRefused() {
        fun setVolume(volume: Int) = UpdatePrinterVolumeWorkflow(analytics, client).execute(request(
            UpdatePrinterVolumeRequest.UpdatePrinterVolumeRequestBuilder().apply { queueId = "queue-1"; this.volume = volume; initBits = 0 }.build()))
            .blockingGet()
        assertTrue(setVolume(85) is SingleValue<*>)
        // The new volume of 85 is read back from the backend's stored row for "queue-1", not from
        // the workflow's result.
        assertEquals(85, backend.withState { state -> state.rows("printQueues").first { it.get("queueId").asString == "queue-1" }.get("volume").asInt })
        // 120 is refused, and the row keeps its earlier value.
        assertTrue(setVolume(120) is Failure<*>)
    }

    @Test
    fun deleteRemovesTheQueueFromPrintDbAndBackend() {
        // An in-memory database that allows main-thread queries, so the blocking calls below can
        // run on the test thread.
        val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), Repository::class.java)
            .allowMainThreadQueries().build()
        // Seeds a local registration for "queue-1" so the delete has a local row to remove as well
        // as the backend queue.
        db.submitPrintJob(PrintQueueImpl.PrintQueueBuilder().apply {
            setId("queue-1"); setUsername("printer-1"); setPassword("secret-1"); facilityId = "fac-1"; printerName = "XP58C2104001"
        }.build()).blockingAwait()
        val mapping = ImmutablePrintQueueMapping(ImmutablePrintQueueMapping.Builder().apply { queueId = "queue-1" })

        val result = DeletePrinterWorkflow(db, client, null, analytics).execute(request(DeletePrinterRequest(
            DeletePrinterRequest.Builder().apply { printQueueMapping = mapping; printerName = "queue-1" }))).blockingGet()

        assertTrue(result is SingleValue<*>)
        // Both copies are gone: the local registration and the backend's "printQueues" row.
        assertEquals(0, db.printQueueRegistrationDao.observeAll().blockingFirst().size)
        assertTrue(backend.withState { state -> state.rows("printQueues").none { it.get("queueId").asString == "queue-1" } })
        // Deleting it again: the backend no longer knows the queue.
        val again = DeletePrinterWorkflow(db, client, null, analytics).execute(request(DeletePrinterRequest(
            DeletePrinterRequest.Builder().apply { printQueueMapping = mapping; printerName = "queue-1" }))).blockingGet() as Failure<*>
        // The second delete fails with NOT_FOUND because the backend no longer has the queue.
        assertEquals(ResultState.NOT_FOUND, (again.error as WorkflowException).state)
        db.close()
    }

    @Test
    fun refreshReadsThePrinterQueueAndStationsThroughTheAppGsonAndAnUnknownQueueIsNotFound() {
        val http = signedInHttp(backend)
        // The app's Gson carries the generated adapters that the queue mapping and station
        // responses need, so this client is built separately from the shared one.
        val gson = OtterAppComponent(ContextHolder(ApplicationProvider.getApplicationContext())).gsonProvider.get()
        val retrofit = Retrofit.Builder().baseUrl(backend.baseUrl).client(http)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create()).addConverterFactory(GsonConverterFactory.create(gson)).build()
        val appClient = UnifiedApiClient(RestClientDelegate(retrofit), GraphQLClient(backend.graphqlUrl, http))
        fun refresh(queueId: String) = FetchPrintQueueMappingsForPrinterWorkflow(analytics, appClient).execute(AbstractWorkflowRequest.of(queueId)).blockingGet()

        val printer = (refresh("queue-2") as SingleValue<*>).value as PrintQueueMapping
        // "queue-2" comes back with its printer name and an offline status, which matches the
        // conflict in the test-print test.
        assertEquals("GP58130A0002" to "ERROR_PRINTER_OFFLINE", printer.printerName to printer.status.name)
        // An id the backend does not have yields NOT_FOUND instead of an empty value.
        assertEquals(ResultState.NOT_FOUND, ((refresh("queue-9") as Failure<*>).error as WorkflowException).state)
        // The printer's stations with the copies each prints.
        backend.withState { state -> state.insert("stationMappings", obj("stationId" to "st-1", "queueId" to "queue-2", "nickname" to "厨房", "printCount" to 2)) }
        val stations = (StationsInQueueWorkflow(analytics, appClient).execute(AbstractWorkflowRequest.of("queue-2")).blockingGet() as SingleValue<*>).value as List<*>
        // The station's printCount of 2 comes back in the template info's version field, paired
        // with its nickname.
        assertEquals(listOf("厨房" to 2), stations.map { (it as PrintTemplateInfo).name to it.version })

        // The copy count set on the details is kept for each of the printer's stations.
        val copies = object : UpdatePrintCopyCountWorkflow.PrintCopyCountRequest {
            override fun getPrinterId() = "queue-2"
            override fun getCopyCount() = 3
        }
        val updated = (UpdatePrintCopyCountWorkflow(analytics, appClient, null).execute(AbstractWorkflowRequest.of(copies)).blockingGet() as SingleValue<*>).value as List<*>
        // After the update, the same station reports 3 copies, which shows the count was written
        // for each station of the printer.
        assertEquals(listOf("厨房" to 3), updated.map { (it as PrintTemplateInfo).name to it.version })
    }
}
