/*
 * Builds a root OtterAppComponent per test over the application context and sends its API client
 * to a SignInWorld. The world's session is replaced with the component's account and starts
 * listening. start then imports a settings snapshot with EnableTgsMonitoring set as asked,
 * installs a test WorkManager on the component's worker factory, and runs the launch tasks by
 * moving a fake process lifecycle to CREATED. The steps run in this order, so the launch tasks see
 * the imported setting. The tests read the unique "TGS_MONITOR" work and the messages logged under
 * the tag "TgsMonitor".
 */
package com.zaldavan.internal.android.tgs

import android.app.Application
import android.net.Uri
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.facilities.store.ContextHolder
import app.inject.OtterAppComponent
import app.printer.config.ConfigStorage
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zaldavan.internal.android.config.storage.overrides.ImportMode
import java.io.File
import java.time.Instant
import javax.inject.Provider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import signin.SignInWorld
import timber.log.Timber

/**
 * The root component's launch tasks schedule the periodic TGS monitor (unique "TGS_MONITOR")
 * when monitoring is switched on, and the component's worker factory runs it against the state
 * manager; switched off, the launch task cancels it and the worker does no check.
 */
@RunWith(AndroidJUnit4::class)
class TgsMonitorTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val world = SignInWorld()
    private val component = OtterAppComponent(ContextHolder(app))
    private val logs = ArrayList<String>()
    /**
     * Keeps only messages tagged "TgsMonitor"; Timber's tree list is global, so stop uproots the
     * tree again.
     */
    private val tree = object : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            if (tag == "TgsMonitor") logs.add(message)
        }
    }

    @After
    fun stop() {
        Timber.uproot(tree)
        world.close()
    }

    private fun start(monitoring: Boolean): WorkManager {
        Timber.plant(tree)
        // Replaced before the account is resolved, so the session uses the world's client.
        component.apiClientProvider = Provider { world.client }
        world.session = component.accountProvider.get()
        world.session.startListening()
        // The world backend's settings, with one DEVICE-scoped boolean added for monitoring.
        val snapshot = JsonParser.parseString(world.backend.settingsSnapshot()).asJsonObject
        snapshot.getAsJsonArray("booleanProperties").add(JsonObject().apply {
            addProperty("name", "EnableTgsMonitoring")
            addProperty("value", monitoring)
            addProperty("scope", "DEVICE")
        })
        // Written to a cache file and imported as merged with the cache; blockingAwait ensures the
        // import is done before the launch tasks run.
        val file = File(app.cacheDir, "tgs.json").apply { writeText(snapshot.toString()) }
        (component.belnoVelProvider.get() as ConfigStorage)
            .setOverridesFromUri(Uri.fromFile(file), ImportMode.MERGE_WITH_CACHE).blockingAwait()
        // SynchronousExecutor runs work on the calling thread, so the worker's log lines exist by
        // the time the assertions read them.
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder()
            .setWorkerFactory(component.workerFactoryProvider.get())
            .setExecutor(SynchronousExecutor()).build())
        // createUnsafe drops the main-thread checks on lifecycle changes made from the test.
        val process = object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry.createUnsafe(this)
        }
        component.launchTaskRunnerProvider.get().bind(app, process.lifecycle)
        // Moving to CREATED triggers the launch tasks bound just above; idling the looper lets
        // them finish.
        process.lifecycle.currentState = Lifecycle.State.CREATED
        shadowOf(Looper.getMainLooper()).idle()
        return WorkManager.getInstance(app)
    }

    private fun monitor(workManager: WorkManager) =
        workManager.getWorkInfosForUniqueWork("TGS_MONITOR").get()

    @Test
    fun monitorIsScheduledAndChecksTheConnectionState() {
        val workManager = start(monitoring = true)
        val work = monitor(workManager).single()
        assertEquals(WorkInfo.State.ENQUEUED, work.state)
        // The state is pushed before the work runs, so the check logs CONNECTED.
        component.tgsClientProvider.get().state.accept(
            TgsState(TgsState.ConnectionState.CONNECTED, sessionId = "s-1", lastActivity = Instant.now()))

        // Releases the periodic work's initial delay, so the check runs now.
        WorkManagerTestInitHelper.getTestDriver(app)!!.setInitialDelayMet(work.id)

        // single fails unless exactly one check message was logged.
        val check = logs.single { it.startsWith("Executing check") }
        assertTrue(check, check.contains("state=CONNECTED"))
        assertTrue(check, check.contains("tgsEnabled = false, tgsServiceRunning = false"))
    }

    @Test
    fun monitoringOffCancelsTheMonitor() {
        val workManager = start(monitoring = false)
        // all() is also true for an empty list, so this passes whether the work was cancelled or
        // never enqueued.
        assertTrue(monitor(workManager).all { it.state == WorkInfo.State.CANCELLED })
        assertEquals(listOf("Stopping monitor"), logs)
    }
}
