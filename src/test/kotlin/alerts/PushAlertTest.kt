package alerts

import android.app.Application
import android.app.NotificationManager
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.xiaomi.mipush.sdk.MiPushStandIn
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * At start the app's messaging task starts the Xiaomi push service (which registers with the
 * push stand-in) and routes what it delivers; an ALERT pass-through message reaches
 * AlertMessageHandler and AlertNotifier, which shows it as a notification. The same alert pushed
 * again is not shown a second time; an alert whose content holds a JSON null is shown too.
 */
@RunWith(AndroidJUnit4::class)
class PushAlertTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun push(id: String, title: String): Boolean =
        MiPushStandIn.deliverPassThroughMessage(app,
            """{"type":"ALERT","id":"$id","title":"$title","body":"Open the app","createdAt":"${Instant.now()}"}""")
            .also { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun alertsPushedThroughXiaomiAreShownOnceEach() {
        // What the androidx-startup provider does on a device: the process lifecycle is created,
        // and with it the app's start-up tasks run.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(push("alert-1", "Printer offline"))
        assertTrue(push("alert-2", "Store paused"))
        assertTrue(push("alert-1", "Printer offline"))

        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
            .map { it.extras.getString(NotificationCompat.EXTRA_TITLE) }
        assertEquals(listOf("Printer offline", "Store paused"), shown.sorted())
    }

    @Test
    fun anAlertWithANullFieldIsShown() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(MiPushStandIn.deliverPassThroughMessage(app, """{"type":"ALERT","id":"alert-3","title":"Printer offline",""" +
            """"body":"Open the app","clickActionUrl":null,"createdAt":"${Instant.now()}"}"""))
        shadowOf(Looper.getMainLooper()).idle()

        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
            .map { it.extras.getString(NotificationCompat.EXTRA_TITLE) }
        assertEquals(listOf("Printer offline"), shown)
    }
}
