package start

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.inject.OtterAppComponent
import backend.Backend
import dagger.hilt.internal.GeneratedComponentManager
import io.sentry.Sentry
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * Crash reporting from the app's start: the splash starts Sentry once the privacy policy is
 * accepted, with the signed-in user's id as the scope's "user.cssId" tag, and the root's error
 * reporter sends what it is given to the Sentry host of the manifest's DSN.
 */
@RunWith(AndroidJUnit4::class)
class CrashReportFromStartTest {
    private val backend = Backend().start()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun close() {
        closeApp()
        backend.close()
    }

    @Test
    fun anErrorReachesTheSentryHost() {
        // The manifest carries no DSN; this one, on the stand-in, is read as a build's would be.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo
            .metaData.putString("io.sentry.dsn", backend.baseUrl.replace("://", "://public@") + "/1")
        signedIn(app, backend)
        launch()
        runUntil { Sentry.isEnabled() }

        root().errorReporterProvider.get().onError(IllegalStateException("printer offline"))
        fun events() = backend.withState { s -> s.rows("sentryItems").filter { it.get("type").asString == "event" }.map { it.deepCopy() } }
        runUntil { Sentry.flush(500); events().isNotEmpty() }

        val event = events().single().getAsJsonObject("payload")
        val exception = event.getAsJsonObject("exception").getAsJsonArray("values")[0].asJsonObject
        assertEquals("IllegalStateException", exception.get("type").asString)
        assertEquals("printer offline", exception.get("value").asString)
        assertEquals(root().accountProvider.get().currentUser!!.userUuid, event.getAsJsonObject("tags").get("user.cssId").asString)
    }

    private fun root() = (app as GeneratedComponentManager<*>).generatedComponent() as OtterAppComponent
}
