package start

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.Backend
import backend.str
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/**
 * From the app's start: home's to-do tasks that carry a notification record report their
 * display, and the one tapped its click, to the backend (ReportNotificationEvent).
 */
@RunWith(AndroidJUnit4::class)
class TodoEventsFromStartTest {
    private val backend = Backend().start()

    @After
    fun close() {
        closeApp()
        backend.close()
    }

    /**
     * Builds one task's JSON; its notificationRecordDetailId property is the id that reported()
     * reads back.
     */
    private fun task(id: String, title: String, record: String) =
        """{"__typename":"ContentItem","id":"$id","title":"$title","properties":[{"key":"notificationRecordDetailId","value":"$record"}],
        "actions":[{"name":"click","actionType":"DEEPLINK","url":"otter://todo_tasks","options":[],"parameters":[],"headers":[]}]}"""

    /**
     * Each stored event row becomes "<record> <event>", for example "rec-2 CLICK".
     */
    private fun reported() = backend.withState { s ->
        s.rows("notificationEvents").map { "${it.str("notificationRecordDetailId")} ${it.str("event")}" }
    }

    @Test
    fun shownAndTappedTasksAreReported() {
        // Inserted before launch so that home's first content load finds the to-do container.
        backend.withState { state ->
            state.insert("contents", JsonParser.parseString("""{"containerId":"otter_china/homepage","node":{"__typename":"ContentContainer",
                "id":"otter_china/homepage","name":"home","title":"home","subContents":[{"__typename":"ContentContainer","id":"todo_list_container",
                "name":"todo","title":"待办事项","properties":[],"subContents":[${task("t1", "连接打印机", "rec-1")},
                ${task("t2", "授权外卖平台", "rec-2")}]}]}}""").asJsonObject)
        }
        val app = ApplicationProvider.getApplicationContext<Application>()
        signedIn(app, backend)
        val (activity, _) = launch()
        // Waits for both displays; they are sorted because they may arrive in either order.
        runUntil { reported().size >= 2 }
        assertEquals(listOf("rec-1 DISPLAY", "rec-2 DISPLAY"), reported().sorted())

        tapText(activity, "授权外卖平台")
        // The tap adds a third row, which should be rec-2's click.
        runUntil { reported().size >= 3 }
        assertEquals("rec-2 CLICK", reported().last())
    }
}
