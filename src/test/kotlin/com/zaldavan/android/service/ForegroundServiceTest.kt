/*
 * Drives a minimal ForegroundService subclass through Robolectric's service controller and follows
 * it through its life. After create it is STARTING and holds its tagged wake lock; after a start
 * command it is STARTED, in the foreground with notification 42, and has handled the intent.
 * StopSelfSafelyPredicate and StopSelfSafelyAction then stop it, and destroy releases the wake
 * lock.
 */
package com.zaldavan.android.service

import android.app.Notification
import android.content.Intent
import android.os.PowerManager
import androidx.core.app.NotificationCompat
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPowerManager

@RunWith(AndroidJUnit4::class)
class ForegroundServiceTest {

    /** The smallest service on the base: the print and TGS services fill in the same three members. */
    class PrintingService : ForegroundService("otterone:printer_wakelock") {
        /**
         * Records, in order, the intents the base passes to handleIntent.
         */
        val handled = ArrayList<Intent>()
        override fun createNotification(): Notification =
            NotificationCompat.Builder(this, "printing").setContentTitle("打印服务").build()
        override fun getNotificationId() = 42
        override fun handleIntent(intent: Intent) { handled += intent }
    }

    @Test
    fun holdsTheWakeLockAndTheNotificationWhileItRunsAndLetsGoOnStop() {
        // The Intent given here is the one delivered to onStartCommand and from there to
        // handleIntent.
        val controller = Robolectric.buildService(PrintingService::class.java, Intent("print"))
        val service = controller.create().get()
        // create() alone leaves the service STARTING, and the predicate refuses to stop it in this
        // state.
        assertEquals(ForegroundService.ServiceState.STARTING, service.state.value)
        // Stopping is refused while the service is still starting.
        assertFalse(StopSelfSafelyPredicate()(service.state.value))
        // The wake lock is taken during create, under the tag passed to the base constructor.
        val wakeLock = ShadowPowerManager.getLatestWakeLock()
        assertTrue(wakeLock.isHeld)
        assertEquals("otterone:printer_wakelock", shadowOf(wakeLock).tag)

        // Flags 0 and startId 1; this call moves the state to STARTED, puts the service in the
        // foreground with id 42 and hands over the "print" intent.
        controller.startCommand(0, 1)
        assertEquals(ForegroundService.ServiceState.STARTED, service.state.value)
        assertEquals(42, shadowOf(service).lastForegroundNotificationId)
        assertNotNull(shadowOf(service).lastForegroundNotification)
        assertEquals(listOf("print"), service.handled.map { it.action })

        assertTrue(StopSelfSafelyPredicate()(service.state.value))
        // Once STARTED, the predicate allows stopping, and the action both stops the service and
        // takes it out of the foreground.
        StopSelfSafelyAction(service)(service.state.value)
        assertTrue(shadowOf(service).isStoppedBySelf)
        assertTrue(shadowOf(service).isForegroundStopped)
        controller.destroy()
        // The wake lock is checked only after destroy, so release is tied to destruction here, not
        // to stopSelf.
        assertFalse(wakeLock.isHeld)
    }
}
