/*
 * Seeds the backend's remote properties with the logging service's endpoint, project, instance and
 * keys, then signs in, fetches that config and re-points the app. It then launches and collects
 * the logs that LogProducerClient recorded under the app-metrics topic. It waits for the
 * app_did_launch log and compares it with the first app-metrics log, checking actions, page names,
 * project, logstore, tag, version name and a shared session id.
 */
package start

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.inject.OtterAppComponent
import backend.Backend
import com.aliyun.sls.android.producer.LogProducerClient
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * App metrics from the app's start: the launch events that app/analytics2
 * AnalyticsActivityCallbacks records go through the root's AppMetrics (analytics.SafeEventTracker
 * over app/metrics AppMetricsLogstoreDataSource) to the SLS logstore the logging service's settings
 * name, as topic "app-metrics", each with the common device, app and session fields.
 */
@RunWith(AndroidJUnit4::class)
class AppMetricsFromStartTest {
    private val backend = Backend().start()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun close() {
        closeApp()
        backend.close()
    }

    @Test
    fun theLaunchReachesTheMetricsLogstore() {
        backend.withState {
            val strings = it.db.getAsJsonObject("properties").getAsJsonObject("string")
            strings.addProperty("AliLoggerServiceEndpointProperty", backend.baseUrl)
            strings.addProperty("AliLoggerServiceProjectProperty", "merchant")
            strings.addProperty("AliLoggerServiceInstanceProperty", "app-metrics")
            strings.addProperty("AliLoggerServiceAccessKeyProperty", "ak")
            strings.addProperty("AliLoggerServiceAccessKeySecretProperty", "sk")
        }
        signedIn(app, backend)
        // fetchConfig runs on the current root. pointAtStandIn then rebuilds the root from what
        // this one stored, so the rebuilt root starts with these logging settings.
        root().belnoVelProvider.get().fetchConfig().blockingAwait()
        pointAtStandIn(app, backend)
        // Clears logs recorded earlier in the same JVM, so only this launch's logs are counted.
        LogProducerClient.clearSentLogs()
        launch()
        fun metrics() = LogProducerClient.sentLogs().filter { it.topic == "app-metrics" }
        runUntil { metrics().any { it.contents["action"] == "app_did_launch" } }

        // The first app-metrics log is taken as the will-launch one; the next line checks that it
        // is app_will_launch.
        val (willLaunch, didLaunch) = metrics().let { logs -> logs.first() to logs.first { it.contents["action"] == "app_did_launch" } }
        assertEquals("app_will_launch", willLaunch.contents["action"])
        assertEquals("launching", willLaunch.contents["page_name"])
        assertEquals("home", didLaunch.contents["page_name"])
        assertEquals("merchant", didLaunch.project)
        assertEquals("app-metrics", didLaunch.logstore)
        assertEquals("customer-facing", didLaunch.tags["tag"])
        assertEquals("4.7.0-retail-china", didLaunch.contents["app_version_name"])
        // One session id for the process.
        assertEquals(willLaunch.contents["session_id"], didLaunch.contents["session_id"])
        // The !! fails the test when session_id is absent. Without it, the equality check above
        // would pass on null against null.
        assertTrue(didLaunch.contents["session_id"]!!.isNotEmpty())
    }

    private fun root() = (app as GeneratedComponentManager<*>).generatedComponent() as OtterAppComponent
}
