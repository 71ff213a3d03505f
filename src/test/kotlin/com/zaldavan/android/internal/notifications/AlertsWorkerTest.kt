/*
 * Runs AlertsWorker and AlertNotifier against an in-process Backend, with a real
 * UserAccountManager session, AlertCache and MessagingManager. Results are read from three places:
 * Robolectric's NotificationManager shadow, the backend's alertDeliveries rows, and the events
 * list that the analytics recorder fills. Each test first signs in with backend-issued tokens and
 * waits until the session reports UserState.FULL. Backend writes and main-looper work finish
 * asynchronously, so the assertions on them first poll through idleUntil, which gives up after
 * five seconds.
 */
package com.zaldavan.android.internal.notifications

import alerts.AlertCache
import alerts.AlertNotifier
import alerts.AlertsAnalytics
import alerts.AlertsManager
import analytics.CompositeAnalytics
import android.accounts.AccountManager
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.testing.TestListenableWorkerBuilder
import api.RestClientDelegate
import app.network.UnifiedApiClient
import auth.AccountStateObserver
import auth.AuthInterceptor
import auth.CSSAccountState
import auth.UserAccountManager
import auth.UserState
import backend.Backend
import backend.str
import com.google.common.collect.ImmutableSet
import com.google.gson.GsonBuilder
import com.zaldavan.android.internal.messaging.MessagingManager
import com.zaldavan.internal.android.network.models.GsonAdaptersUser
import com.zaldavan.internal.android.network.models.GsonAdaptersUserResponse
import device.UniqueDeviceIdManager
import graphql.GraphQLClient
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.time.Clock
import java.time.Duration
import java.time.Instant
import java.time.ZoneOffset

/**
 * Catching up on missed alerts. The signed-in merchant's alerts since the last one seen are
 * fetched from the backend (AppAlerts), each shown as a notification (id 2001, tag = alert id) by
 * the app's AlertNotifier and its receipt reported (UpdateAppAlertDeliveryStatus); a repeat or an
 * alert for another user is not shown; tapping reports the alert opened.
 */
@RunWith(AndroidJUnit4::class)
class AlertsWorkerTest {
    private val owner = "5d1b3c2e-8f4a-4c61-9e2b-7a0f1c3d0001"
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val backend = Backend().start()
    /**
     * The fixed clock makes the time seen by the cache, the worker and the messaging manager the
     * same on every run.
     */
    private val clock = Clock.fixed(Instant.parse("2026-12-15T09:00:00Z"), ZoneOffset.UTC)
    /**
     * Events in arrival order: either a bare event name, or the name followed by the property
     * map's toString.
     */
    private val events = ArrayList<String>()
    private val notifications = app.getSystemService(NotificationManager::class.java)
    /**
     * This is lateinit because AuthInterceptor reads it later through a lambda, while
     * UserAccountManager needs client, which needs http, which needs the interceptor.
     */
    private lateinit var session: UserAccountManager
    private val http = OkHttpClient.Builder().addInterceptor(AuthInterceptor { session }).build()
    private val client = UnifiedApiClient(
        RestClientDelegate(
            Retrofit.Builder().baseUrl(backend.baseUrl).client(http)
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(GsonBuilder()
                    .registerTypeAdapterFactory(GsonAdaptersUser())
                    .registerTypeAdapterFactory(GsonAdaptersUserResponse()).create()))
                .build()
        ),
        GraphQLClient(backend.graphqlUrl, http),
    )
    /**
     * One device-id manager, backed by the "ids" preferences, is shared by analytics and
     * messaging.
     */
    private val deviceIds = UniqueDeviceIdManager(app, CompositeAnalytics(emptyList()), app.getSharedPreferences("ids", Context.MODE_PRIVATE))
    /**
     * Only the two track overloads record anything; every other method does nothing.
     */
    private val analytics = AlertsAnalytics(object : app.analytics.Analytics {
        override fun trackButton(button: String, screen: String) {}
        override fun track(event: String) { events += event }
        override fun track(event: String, additionalProperties: Map<String, String>) { events += "$event $additionalProperties" }
        override fun trackScreen(flow: String, screen: String) {}
        override fun trackScreen(flow: String, screen: String, additionalProperties: Map<String, String>) {}
        override fun clear() {}
        override fun setUserProperties(userProperties: Map<String, String>) {}
        override fun setOptOut(optOut: Boolean) {}
        override fun identify(userUUID: String) {}
        override fun setSuperProperties(properties: Map<String, String>) {}
    }, client, deviceIds)
    private val alertsManager = AlertsManager(app, notifications)
    /**
     * The same 24-hour duration is also handed to the worker in runWorker.
     */
    private val cache = AlertCache(app, clock, Duration.ofHours(24), Duration.ofMinutes(60))

    /**
     * Initializers and init blocks run in declaration order, so session is set after client exists
     * and before notifier and messaging, which both take it, are built.
     */
    init {
        session = UserAccountManager(
            AccountManager.get(app), client, app.resources, null, app.packageName, emptySet(), Dispatchers.IO,
            ProcessLifecycleOwner.get().lifecycleScope,
        )
        session.startListening()
    }

    private val notifier = AlertNotifier(app, alertsManager, cache, analytics, notifications, session)
    private val messaging = MessagingManager(
        ImmutableSet.of(), client, deviceIds, AccountStateObserver(session), ImmutableSet.of(), app, Schedulers.trampoline(), clock,
    )

    @After
    fun close() = backend.close()

    /**
     * Alternates draining the main looper with a 10 ms sleep until done() holds or five seconds
     * pass. A timeout returns silently, so the next assertion reports the failure.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.nanoTime() + 5_000_000_000
        while (!done() && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * Adds the account with fresh tokens and blocks until the user state is FULL, then disposes
     * the watch so it stops collecting.
     */
    private fun signIn() {
        val tokens = backend.hooks.issueTokens(owner)
        session.addAccount("owner@merchant.test", owner, tokens.accessToken, tokens.refreshToken, "org-1")
        var state: CSSAccountState? = null
        val watch = session.observeUserState().subscribe { state = it }
        idleUntil { state?.status == UserState.FULL }
        watch.dispose()
    }

    /**
     * A custom WorkerFactory gives the worker this test's collaborators, and get() waits for
     * startWork's result.
     */
    private fun runWorker(): ListenableWorker.Result =
        TestListenableWorkerBuilder.from(app, AlertsWorker::class.java)
            .setWorkerFactory(object : WorkerFactory() {
                override fun createWorker(context: Context, name: String, params: WorkerParameters) = AlertsWorker(
                    context, params, alertsManager, cache, Duration.ofHours(24), clock, client, notifier, analytics, session, messaging,
                )
            })
            .build().startWork().get()

    /**
     * Titles of every notification currently posted, read from EXTRA_TITLE; a notification without
     * a title fails the !!.
     */
    private fun shown(): List<String> = shadowOf(notifications).allNotifications.map { it.extras.getString(Notification.EXTRA_TITLE)!! }

    @Test
    fun missedAlertsAreShownTheirReceiptReportedAndATapOpensTheLinkAndReportsItOpened() {
        signIn()
        assertEquals(ListenableWorker.Result.success(), runWorker())

        assertEquals(setOf("漏单提醒", "打印失败"), shown().toSet())
        // Notifications are looked up by tag and id: the alert id and 2001.
        val first = shadowOf(notifications).getNotification("alert-1", 2001)
        assertEquals("漏单提醒" to "alerts", first.extras.getString(Notification.EXTRA_TITLE) to first.channelId)
        // Receipt reports are sent asynchronously, so the test waits for both rows before
        // comparing.
        idleUntil { backend.withState { it.rows("alertDeliveries").size } == 2 }
        assertEquals(setOf("alert-1 STATUS_RECEIVED", "alert-2 STATUS_RECEIVED"), backend.withState { s -> s.rows("alertDeliveries").map { "${it.str("id")} ${it.str("status")}" }.toSet() })

        // The content PendingIntent's saved intent carries the deep link and is limited to the
        // app's own package.
        val tapped = shadowOf(first.contentIntent).savedIntent
        assertEquals("otter://open_home_page", tapped.dataString)
        assertEquals(app.packageName, tapped.`package`)
        // Handing the intent back acts as the tap: it adds a third delivery row, STATUS_OPENED for
        // alert-1, and exactly one mobile_alert_clicked event.
        notifier.handleClickIntent(tapped, ProcessLifecycleOwner.get())
        idleUntil { backend.withState { it.rows("alertDeliveries").size } == 3 }
        assertEquals("alert-1 STATUS_OPENED", backend.withState { s -> s.rows("alertDeliveries").last().let { "${it.str("id")} ${it.str("status")}" } })
        assertEquals(1, events.count { it.startsWith("mobile_alert_clicked {alert_id=alert-1") })
    }

    @Test
    fun aRepeatedAlertOrOneForAnotherUserIsNotShown() {
        signIn()
        // An alert for owner, timestamped 30 minutes before the fixed clock's time.
        val alert = alerts.Alert("alert-9", Instant.parse("2026-12-15T08:30:00Z"), owner, "新订单", "#1030", null)
        notifier.handleAlert(ProcessLifecycleOwner.get(), alert, 1, null)
        // The second call with the same alert is tracked as REPEATED and posts nothing, so shown()
        // still holds a single title.
        notifier.handleAlert(ProcessLifecycleOwner.get(), alert, 1, null)
        // An alert whose user differs from the signed-in owner is tracked as WRONG_USER and is not
        // posted.
        notifier.handleAlert(ProcessLifecycleOwner.get(), alerts.Alert("alert-10", alert.timestamp, "someone-else", "x", null, null), 1, null)

        assertEquals(listOf("新订单"), shown())
        // Keeps the events whose alert_status begins with R or W and extracts the id and status;
        // the expected order puts the repeat before the wrong-user case.
        assertEquals(listOf("alert-9 REPEATED", "alert-10 WRONG_USER"), events.filter { "alert_status=R" in it || "alert_status=W" in it }
            .map { Regex("alert_id=([^,]*).*alert_status=([A-Z_]*)").find(it)!!.destructured.let { (id, st) -> "$id $st" } })
    }

    @Test
    fun twoAlertsWithTheSameLinkEachOpenTheirOwnAlert() {
        signIn()
        val at = Instant.parse("2026-12-15T08:30:00Z")
        // Both alerts carry the same link, so the only thing that tells their taps apart is the
        // alert_id extra on each notification's intent.
        for (id in listOf("alert-11", "alert-12")) {
            notifier.handleAlert(ProcessLifecycleOwner.get(), alerts.Alert(id, at, owner, id, null, "otter://open_home_page"), 1, null)
        }

        for (id in listOf("alert-11", "alert-12")) {
            val tapped = shadowOf(shadowOf(notifications).getNotification(id, 2001).contentIntent).savedIntent
            assertEquals(id, tapped.getStringExtra("alert_id"))
        }
    }

    @Test
    fun aFailedFetchIsTrackedAndShowsNothing() {
        signIn()
        // Only the next AppAlerts request fails. The worker must still return success, post
        // nothing and track one periodic-check event carrying alert_error.
        backend.hooks.failNext("AppAlerts")

        assertEquals(ListenableWorker.Result.success(), runWorker())
        assertEquals(emptyList<String>(), shown())
        assertEquals(1, events.count { it.startsWith("mobile_alert_periodic_check {alert_error=") })
    }
}
