/*
 * Checks that the notification repository's trackEvent and the tracking repository's track reach
 * the local backend, by reading the rows the backend recorded. Both repositories share one
 * UnifiedApiClient, built from a Retrofit on the backend's base URL and a signed-in GraphQL
 * client. The backend starts with each test instance and is closed after each test.
 */
package notification

import signin.signedInClient
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import api.RestClientDelegate
import app.config.AppInfo
import app.error.OtherError
import app.error.Result
import app.network.UnifiedApiClient
import app.notification.NotificationNetworkDataSource
import backend.Backend
import backend.str
import event.OtherEvent
import event.UiEvent
import event.UiEventType
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import retrofit2.Retrofit
import tracking.TrackingRepository
import tracking2.TrackingNetworkDataSource

/**
 * The home screen's to-do records report their display and click (ReportNotificationEvent)
 * and app events go out with the app version and device (upsertUserEvent); a blank record id or a
 * failed report comes back as an error event.
 */
@RunWith(AndroidJUnit4::class)
class EventTrackingTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val backend = Backend().start()
    private val client = UnifiedApiClient(
        RestClientDelegate(Retrofit.Builder().baseUrl(backend.baseUrl).build()), signedInClient(backend),
    )
    private val todos = NotificationRepository(NotificationNetworkDataSource(client))

    @After
    fun close() = backend.close()

    /**
     * Renders each stored notification event as its record id and event name, in stored order, so
     * a test can compare whole sequences.
     */
    private fun reported() = backend.withState { s ->
        s.rows("notificationEvents").map { "${it.str("notificationRecordDetailId")} ${it.str("event")}" }
    }

    @Test
    fun displayAndClickOfAToDoAndAnAppEventAreReported() {
        // A successful report comes back as EmptyEvent rather than as an event carrying data.
        assertEquals(UiEvent.EmptyEvent, runBlocking { todos.trackEvent("rec-1", UiEventType.DISPLAY) })
        assertEquals(UiEvent.EmptyEvent, runBlocking { todos.trackEvent("rec-1", UiEventType.CLICK) })
        // Both reports are stored in call order, with the enum name as the event.
        assertEquals(listOf("rec-1 DISPLAY", "rec-1 CLICK"), reported())

        val result = runBlocking {
            // AppInfo built from the test application supplies the app version and OS that are
            // added to the event's properties.
            TrackingRepository(TrackingNetworkDataSource(client), AppInfo(app)).track("deeplink_launch", mapOf("from" to "push"))
        }
        assertEquals(Result.Success, result)
        val event = backend.withState { it.rows("userEvents").single() }
        assertEquals("deeplink_launch", event.str("event"))
        // The caller's own property comes first, followed by the app version and OS. Only the
        // first three properties are compared, so any further ones are ignored.
        assertEquals(
            listOf("from=push", "app_version=4.7.0-retail-china", "os=Android"),
            event.getAsJsonArray("properties").map { it.asJsonObject.let { p -> "${p.str("key")}=${p.str("value")}" } }.take(3),
        )
    }

    @Test
    fun aBlankRecordOrAFailedReportIsAnErrorEvent() {
        val blank = runBlocking { todos.trackEvent(" ", UiEventType.CLICK) }
        // A blank record id is refused with an IllegalArgumentException wrapped in OtherEvent, and
        // it leaves no stored row, as the check below confirms.
        assertTrue(blank is OtherEvent && blank.throwable is IllegalArgumentException)

        // The hook makes the backend fail the ReportNotificationEvent call that follows.
        backend.hooks.failNext("ReportNotificationEvent")
        assertTrue(runBlocking { todos.trackEvent("rec-2", UiEventType.CLICK) } is OtherEvent)
        // Neither the blank record nor the failed report left a row.
        assertEquals(emptyList<String>(), reported())

        backend.hooks.failNext("upsertUserEvent")
        // track reports its failure as app.error.OtherError rather than as a UI event.
        assertTrue(runBlocking { TrackingRepository(TrackingNetworkDataSource(client), AppInfo(app)).track("x", emptyMap()) } is OtherError)
    }
}
