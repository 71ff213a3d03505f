package cloudprint

import android.app.Application
import android.app.Notification
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.Backend
import com.valrerio.otter_merchant.R
import com.zaldavan.internal.android.cloudprint.PollingPrintQueueJobScheduler
import com.zaldavan.otter.mobile.cloudprint.CloudPrintService
import java.io.PrintWriter
import java.io.StringWriter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import start.closeApp
import start.launch
import start.runUntil
import start.signedIn

/**
 * F10 from the app's start: with a merchant signed in and the app started, the manifest's
 * cloud-print service is injected through the root's service component and runs its polling
 * scheduler (the real one, over the root's printer SDK, print database and cloud-print client):
 * started it polls and says it is ready to connect a printer; destroyed it stops polling.
 */
@RunWith(AndroidJUnit4::class)
class CloudPrintServiceFromStartTest {
    private val backend = Backend().start()

    @After
    fun close() {
        closeApp()
        backend.close()
    }

    private fun CloudPrintService.dumped() = StringWriter().also { dump(null, PrintWriter(it), arrayOf()) }.toString()

    @Test
    fun theCloudPrintServicePollsWhileItRuns() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        signedIn(app, backend)
        launch()

        val controller = Robolectric.buildService(CloudPrintService::class.java, Intent(app, CloudPrintService::class.java))
        val service = controller.create().startCommand(0, 1).get()
        assertTrue(service.cloudPrintClient.get() is PollingPrintQueueJobScheduler)
        val notification = shadowOf(service).lastForegroundNotification
        assertEquals(app.getString(R.string.notification_printer_service_ready_to_connect),
            notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        runUntil { "Status: running" in service.dumped() }
        assertTrue(service.dumped(), "Status: running" in service.dumped())

        controller.destroy()
        runUntil { "Status: stopped" in service.dumped() }
        assertTrue(service.dumped(), "Status: stopped" in service.dumped())
    }
}
