package app.navanalytics

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.inject.OtterAppComponent
import backend.Backend
import com.zaldavan.otter.mobile.activity.MainActivity
import dagger.hilt.internal.GeneratedComponentManager
import java.lang.reflect.Proxy
import java.time.Duration
import javax.inject.Provider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import start.pointAtStandIn

/**
 * M3, navigation analytics from the app's start: the launcher, injected through the root, tracks
 * each destination its nav controller shows as a screen event on the root's analytics (whose SDK
 * sinks are off by default: the test's sink stands in for them; the PostHog sink itself:
 * start/AnalyticsFromStartTest).
 */
@RunWith(AndroidJUnit4::class)
class NavigationAnalyticsTest {
    private val backend = Backend().start()

    @After
    fun close() = backend.close()

    @Test
    fun theStartsFirstScreenIsTrackedWithTheGraphAsItsFlow() {
        val application = ApplicationProvider.getApplicationContext<Application>()
        pointAtStandIn(application, backend)
        val screens = ArrayList<String>()
        val sink = Proxy.newProxyInstance(javaClass.classLoader,
            arrayOf(analytics.Analytics::class.java, app.analytics.Analytics::class.java)) { _, m, a ->
            if (m.name == "trackScreen") screens.add(a!!.joinToString(" ")); null
        } as analytics.Analytics
        val root = (application as GeneratedComponentManager<*>).generatedComponent() as OtterAppComponent
        root.analyticsProvider = Provider { sink }

        Robolectric.buildActivity(MainActivity::class.java).setup()
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)) }

        assertEquals("nav_graph splashFragment {badgeDisplayed=false}", screens.first())
    }
}
