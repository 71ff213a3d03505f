/*
 * Drives a minimal PrintQueueService subclass through Robolectric's service controller: create and
 * start, then a state pushed on its processor, then destroy. RecordingScheduler logs start and
 * stop into a blocking queue, and the test waits up to five seconds for each entry. The
 * notification text is read from the foreground notification at first, and from
 * NotificationManager under id 1001 after a state change.
 */
package com.zaldavan.internal.android.cloudprint

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.valrerio.otter_merchant.R
import io.reactivex.rxjava3.internal.operators.flowable.FlowableMap
import io.reactivex.rxjava3.processors.PublishProcessor
import io.reactivex.rxjava3.internal.operators.observable.ObservableHide
import io.reactivex.rxjava3.core.Observable
import java.io.PrintWriter
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The cloud-print foreground service base. Started, it shows the "ready to connect"
 * notification and starts its print queue scheduler; each printer state replaces the notification
 * text; destroyed, it stops the scheduler.
 */
@RunWith(AndroidJUnit4::class)
class PrintQueueServiceTest {

    /**
     * A blocking queue lets the test wait for start and stop with a timeout instead of assuming
     * they have already happened.
     */
    class RecordingScheduler : PrintQueueJobScheduler {
        val calls = LinkedBlockingQueue<String>()
        override fun start() { calls.add("start") }
        override fun stop() { calls.add("stop") }
        /**
         * observePolls never emits or completes, so only the printer states drive the notification
         * here.
         */
        override fun observePolls(): ObservableHide<Any> = ObservableHide(Observable.never())
        override fun dump(writer: PrintWriter) {}
    }

    /** The queue service with the two members its concrete service (CloudPrintService) fills in. */
    class QueueService : PrintQueueService() {
        val scheduler = RecordingScheduler()
        /**
         * The test pushes states here; FlowableMap with the identity function passes them through
         * unchanged.
         */
        val states = PublishProcessor.create<PrinterServiceState>()
        override fun getDumper(): PrintQueueJobScheduler = scheduler
        override fun getPrintQueueFlowable(): FlowableMap<*, *> = FlowableMap(states) { it }
        /**
         * The id the updated notification is looked up under.
         */
        override fun getNotificationId() = 1001
    }

    private fun Notification.text() = extras.getCharSequence(Notification.EXTRA_TEXT).toString()

    @Test
    fun notificationFollowsThePrinterStateAndTheSchedulerTheLifecycle() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val controller = Robolectric.buildService(QueueService::class.java, Intent())
        val service = controller.create().startCommand(0, 1).get()
        assertEquals(context.getString(R.string.notification_printer_service_ready_to_connect),
            shadowOf(service).lastForegroundNotification.text())
        assertEquals("start", service.scheduler.calls.poll(5, TimeUnit.SECONDS))

        service.states.onNext(PrinterServiceState.ERROR_WITH_PRINTER)
        // The new text is posted only after the main looper is drained.
        shadowOf(Looper.getMainLooper()).idle()
        val manager = context.getSystemService(NotificationManager::class.java)
        assertEquals(context.getString(R.string.notification_printer_service_unable_to_connect),
            shadowOf(manager).getNotification(1001).text())

        // Destroying through the controller must call stop on the scheduler.
        controller.destroy()
        assertEquals("stop", service.scheduler.calls.poll(5, TimeUnit.SECONDS))
    }
}
