package start

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.inject.OtterAppComponent
import backend.Backend
import com.mixpanel.android.mpmetrics.MPConfig
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.posthog.android.PostHog
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild

/**
 * The analytics sinks from the app's start: the root's analytics is the composite over the
 * sinks whose flags the remote configuration turns on (app/di AppModule.AnalyticsSinks), and the
 * PostHog sink sends the launcher's screen events to the PostHog host that configuration names; the
 * Mixpanel sink sends them to the host its SDK is given (the test gives it the stand-in).
 */
@RunWith(AndroidJUnit4::class)
class AnalyticsFromStartTest {
    private val backend = Backend().start()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun device() {
        // A device, not a test harness: app/testing/TestEnvironment keeps the sinks silent under
        // Robolectric's own build fingerprint.
        ShadowBuild.setFingerprint("merchant/tablet/35:user/release-keys")
        // The manifest's normal permissions, held as an installed app holds them.
        shadowOf(app).grantPermissions(android.Manifest.permission.INTERNET)
    }

    @After
    fun close() {
        closeApp()
        backend.close()
    }

    /** Starts signed in with the configuration the stand-in serves (fetched in the app's last run). */
    private fun start(posthog: Boolean, mixpanel: Boolean = false) {
        backend.withState {
            val props = it.db.getAsJsonObject("properties")
            props.getAsJsonObject("boolean").addProperty("PosthogEnabled", posthog)
            props.getAsJsonObject("string").addProperty("PosthogHostNameProperty", backend.baseUrl)
            props.getAsJsonObject("string").addProperty("PosthogApiKeyProperty", "phc_merchant")
            props.getAsJsonObject("boolean").addProperty("MixpanelEnabled", mixpanel)
            props.getAsJsonObject("string").addProperty("MixpanelApiKeyProperty", "mp_merchant")
        }
        signedIn(app, backend)
        root().belnoVelProvider.get().fetchConfig().blockingAwait()
        pointAtStandIn(app, backend)
        // Tracking allowed: nothing in the recovered sources calls setOptOut(false), which the
        // PostHog sink waits for before it makes its client; the test makes that call.
        (root().analyticsProvider.get() as app.analytics.Analytics).setOptOut(false)
        launch()
    }

    @Test
    fun theFirstScreenReachesThePosthogHost() {
        start(posthog = true)
        fun events() = backend.withState { s -> s.rows("posthogEvents").map { it.deepCopy() } }
        // The SDK sends its queue every 30 s or 20 events; flush sends what it holds now.
        runUntil { PostHog.with(app).flush(); events().any { it.get("event").asString == "Navigation" } }

        val screen = events().first { it.get("event").asString == "Navigation" }.getAsJsonObject("properties")
        assertEquals("nav_graph", screen.get("flow").asString)
        assertEquals("splashFragment", screen.get("SCREEN").asString)
        assertEquals("false", screen.get("badgeDisplayed").asString)
        assertTrue(backend.requests("/batch").isNotEmpty())
    }

    @Test
    fun theFirstScreenReachesTheMixpanelHost() {
        // The app names no Mixpanel host; the SDK's own setting points it at the stand-in.
        MPConfig.getInstance(app).setServerURL(backend.baseUrl)
        start(posthog = false, mixpanel = true)
        fun events() = backend.withState { s -> s.rows("mixpanelEvents").map { it.deepCopy() } }
        // The SDK sends its queue every 60 s; flush sends what it holds now.
        runUntil {
            MixpanelAPI.getInstance(app, "mp_merchant", false).flush()
            events().any { it.get("event").asString == "Navigation" }
        }

        val screen = events().first { it.get("event").asString == "Navigation" }.getAsJsonObject("properties")
        assertEquals("mp_merchant", screen.get("token").asString)
        assertEquals("nav_graph", screen.get("flow").asString)
        assertEquals("splashFragment", screen.get("SCREEN").asString)
        // The PostHog flag is off: nothing reaches the PostHog host.
        assertTrue(backend.requests("/batch").isEmpty())
    }

    private fun root() = (app as GeneratedComponentManager<*>).generatedComponent() as OtterAppComponent
}
