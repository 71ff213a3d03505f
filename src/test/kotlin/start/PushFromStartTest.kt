/*
 * Each test signs in against its own Backend, starts the process, launches MainActivity and waits
 * for the backend's notifierDevices table to gain a row. It then delivers a pass-through message
 * through MiPushStandIn and polls Robolectric's shadows for the result: a posted notification and
 * the activity its content intent starts, or the services the app started. JUnit builds a new
 * instance for each test, so every test gets a fresh backend, and close() shuts the app down
 * before the backend.
 */
package start

import android.app.Application
import android.app.NotificationManager
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.Backend
import backend.str
import app.inject.OtterAppComponent
import com.zaldavan.otter.mobile.feature.tgs.TgsConnectionService
import dagger.hilt.internal.GeneratedComponentManager
import no.TgsFeatureFlag
import com.xiaomi.mipush.sdk.MiPushStandIn
import com.zaldavan.otter.mobile.activity.MainActivity
import com.zaldavan.otter.mobile.feature.notificationcenter.NotificationCenterActivity
import java.time.Instant
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * From the app's start: a signed-in start registers the Xiaomi push token with the notifier
 * backend for the merchant; an alert pushed to it is shown, and tapping it opens its link's screen;
 * with TGS on, a TGS wakeup pushed to it starts the TGS connection service.
 */
@RunWith(AndroidJUnit4::class)
class PushFromStartTest {
    private val owner = "5d1b3c2e-8f4a-4c61-9e2b-7a0f1c3d0001"
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val backend = Backend().start()

    @After
    fun close() {
        closeApp()
        backend.close()
    }

    /**
     * Flattens each notifierDevices row to "userId service", so a single Xiaomi registration for
     * the owner reads as one string, e.g. "5d1b…0001 PUSH_SERVICE_XIAOMI".
     */
    private fun devices() = backend.withState { s -> s.rows("notifierDevices").map { "${it.str("userId")} ${it.str("service")}" } }

    @Test
    fun aSignedInStartRegistersThePushTokenForTheMerchant() {
        signedIn(app, backend)
        processStarted(app)
        launch()
        // The assertion compares the whole list, so a second registration of the same device would
        // also fail it.
        runUntil { devices().isNotEmpty() }
        assertEquals(listOf("$owner PUSH_SERVICE_XIAOMI"), devices())
    }

    @Test
    fun aPushedAlertIsShownAndTappingItOpensTheNotificationCentre() {
        signedIn(app, backend)
        processStarted(app)
        val launcher = started(Robolectric.buildActivity(MainActivity::class.java))
        runUntil { devices().isNotEmpty() }

        MiPushStandIn.deliverPassThroughMessage(app, """{"type":"ALERT","id":"alert-1","userId":"$owner","title":"Printer offline",""" +
            """"body":"Open the app","createdAt":"${Instant.now()}","clickActionUrl":"otter://notification_center"}""")
        // Runs the work the delivery posted to the main looper before the notification manager is
        // polled.
        shadowOf(Looper.getMainLooper()).idle()
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        runUntil { notifications.allNotifications.isNotEmpty() }
        // single() fails if the alert was posted more than once.
        val shown = notifications.allNotifications.single()
        assertEquals("Printer offline", shown.extras.getString(NotificationCompat.EXTRA_TITLE))

        // Hands the notification's saved intent to the running MainActivity as a new intent, which
        // stands for the user's tap.
        launcher.newIntent(shadowOf(shown.contentIntent).savedIntent)
        runUntil { shadowOf(launcher.get()).peekNextStartedActivity() != null }
        assertEquals(NotificationCenterActivity::class.java.name, shadowOf(launcher.get()).nextStartedActivity?.component?.className)
    }

    @Test
    fun aTgsWakeupPushStartsTheTgsConnectionService() {
        signedIn(app, backend)
        processStarted(app)
        launch()
        runUntil { devices().isNotEmpty() }
        val root = (app as GeneratedComponentManager<*>).generatedComponent() as OtterAppComponent
        // blockingAwait makes sure the flag is stored before the wakeup below is delivered.
        root.getConfigStore().setBoolean(TgsFeatureFlag.ENABLE_TGS, true).blockingAwait()
        fun started() = generateSequence { shadowOf(app).nextStartedService }.map { it.component?.className }.toList()
        // Drains services already started during launch, so that only starts caused by the push
        // are counted.
        started()

        MiPushStandIn.deliverPassThroughMessage(app, """{"type":"TGS","action":"WAKEUP","id":"wake-1","timestamp":"${Instant.now().epochSecond}"}""")
        var services = emptyList<String?>()
        // Each call to started() empties Robolectric's queue, so the results are accumulated
        // across polls rather than re-read.
        runUntil { services = services + started(); services.isNotEmpty() }
        assertEquals(listOf(TgsConnectionService::class.java.name), services)
    }
}
