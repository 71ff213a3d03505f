package start

import android.app.Application
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import app.config.AppInfo
import app.hashing.InstantLogUploader
import app.inject.OtterAppComponent
import backend.Backend
import com.zaldavan.otter.mobile.OtterApp
import dagger.hilt.internal.GeneratedComponentManager
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import storage.PrintLogUploader
import timber.log.Timber

/** The remote log upload, from the app's start. */
@RunWith(AndroidJUnit4::class)
class LogUploadFromStartTest {
    private val backend = Backend().start()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun close() {
        closeApp()
        backend.close()
    }

    /**
     * The launch tasks plant the root's log uploader and schedule its periodic work; lines logged
     * through Timber are written to remote_logging.sqlite in batches; the work, run as WorkManager
     * runs it, posts them to POST /logs/push in requests of at most the lines the remote
     * configuration says, and removes the rows it sent.
     */
    @Test
    fun loggedLinesAreStoredThenUploadedAndRemoved() {
        // The remote configuration (500 lines a request), fetched in the app's last run, holds from
        // this start: its uploader is made from it.
        backend.withState { it.db.getAsJsonObject("properties").getAsJsonObject("long").addProperty("LogUploaderDbUploaderLinesCountToUploadAtOnce", 500) }
        signedIn(app, backend)
        root().belnoVelProvider.get().fetchConfig().blockingAwait()
        pointAtStandIn(app, backend)
        WorkManagerTestInitHelper.initializeTestWorkManager(app, (app as OtterApp).workManagerConfiguration)
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
        launch()
        val store = ((root().logUploaderProvider.get().get().sink) as PrintLogUploader).store
        val reader = Executors.newSingleThreadExecutor()
        fun stored() = reader.submit<Long> { store.count2() }.get()

        // One full batch of the writer (its count, 2000 lines, the start's own lines among them) is
        // written without waiting for its minute.
        repeat(2000) { Timber.tag("LogUploadTest").i("line %d", it) }
        runUntil { stored() >= 2000 }
        assertEquals(2000L, stored())

        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("LogUploaderTimberTree").get().single()
        val driver = WorkManagerTestInitHelper.getTestDriver(app)!!
        driver.setInitialDelayMet(work.id)
        driver.setAllConstraintsMet(work.id)
        fun sent() = backend.withState { it.rows("logLines").toList() }
        runUntil { sent().size == 2000 && stored() == 0L }

        assertEquals(2000, sent().size)
        assertEquals(500, backend.requests("/logs/push").maxOf { com.google.gson.JsonParser.parseString(it.body).asJsonObject.getAsJsonArray("logLines").size() })
        assertEquals(0L, stored())
        val lines = sent().filter { it.get("tagSource").asString == "LogUploadTest" }
        assertTrue(lines.size > 1900)
        // Each read's sessions go in requests of their own, which may arrive in any order.
        assertEquals((0 until lines.size).map { "line $it" }, lines.map { it.get("message").asString }.sortedBy { it.substringAfter(' ').toInt() })
        assertEquals("INFO", lines.last().get("logVerbosity").asString)
        assertEquals(AppInfo(app).appName, lines.last().get("appName").asString)
        assertEquals(root().logUploaderProvider.get().get().sessionContext.clientKey, lines.last().get("appVersion").asString)
    }

    /**
     * A remote period under 15 minutes makes the uploader post straight from memory: the lines go to
     * POST /logs/push in batches of the direct uploader's size from the remote configuration (5
     * lines), without waiting for the period.
     */
    @Test
    fun aShortPeriodPostsLinesStraightInBatchesOfTheDirectSize() {
        backend.withState {
            val long = it.db.getAsJsonObject("properties").getAsJsonObject("long")
            long.addProperty("LogUploaderPeriodSeconds", 600)
            long.addProperty("LogUploaderNoDbUploaderMaxBatchSize", 5)
        }
        signedIn(app, backend)
        root().belnoVelProvider.get().fetchConfig().blockingAwait()
        pointAtStandIn(app, backend)
        WorkManagerTestInitHelper.initializeTestWorkManager(app, (app as OtterApp).workManagerConfiguration)
        // The launch tasks of the root made from that configuration run, as a new process runs them.
        processStarted(app)
        launch()
        assertTrue(root().logUploaderProvider.get().get().sink is InstantLogUploader)

        repeat(5) { Timber.tag("LogUploadTest").i("line %d", it) }
        // The app's own lines share the batches; five more close the batch that holds the last test line.
        repeat(5) { Timber.tag("LogUploadFill").i("fill %d", it) }
        fun sent() = backend.withState { it.rows("logLines").toList() }.filter { it.get("tagSource").asString == "LogUploadTest" }
        runUntil { sent().size == 5 }

        assertEquals((0 until 5).map { "line $it" }, sent().map { it.get("message").asString }.sorted())
        assertTrue(backend.requests("/logs/push").all { com.google.gson.JsonParser.parseString(it.body).asJsonObject.getAsJsonArray("logLines").size() <= 5 })
    }

    private fun root() = (app as GeneratedComponentManager<*>).generatedComponent() as OtterAppComponent
}
