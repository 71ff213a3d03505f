package start

import android.app.Activity
import android.app.Application
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.Backend
import backend.str
import com.google.gson.JsonParser
import com.zaldavan.otter.mobile.feature.notificationcenter.NotificationCenterActivity
import com.zaldavan.otter.mobile.feature.notificationcenter.NotificationCentreFromStartTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/**
 * From the app's start: home's notification-centre entry, the centre's settings icon, then the
 * notification settings list the categories; ticking the unsubscribed one and saving stores it on
 * the stand-in backend and goes back to the messages. No Compose test rule: its recomposer runs the
 * screen's coroutines unconfined, so the save resumed on the network thread and navigated from
 * there; the activity's own recomposer resumes it on the main thread, as on a device.
 */
@RunWith(AndroidJUnit4::class)
class NotificationSettingsFromStartTest {
    private val backend = Backend().start()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun close() {
        closeApp()
        backend.close()
    }

    private fun subscribed(category: String) = backend.withState { s ->
        s.rows("notificationPreferences").single { it.str("categoryId") == category }.getAsJsonArray("channels").size() > 0
    }

    /** The Compose elements for which [pick] holds on the screen that shows [text], in screen order. */
    private fun nodes(activity: Activity, text: String, pick: (SemanticsNode) -> Boolean): List<SemanticsNode> {
        fun walk(n: SemanticsNode): List<SemanticsNode> = listOfNotNull(n.takeIf(pick)) + n.children.flatMap(::walk)
        return shownText(activity, text)?.let { n -> walk(generateSequence(n) { it.parent }.last()) }.orEmpty()
    }

    @Test
    fun savingATickedCategorySubscribesToItAndGoesBack() {
        backend.withState { it.insert("contents", JsonParser.parseString(NotificationCentreFromStartTest.page).asJsonObject) }
        signedIn(app, backend)
        val (home, _) = launch()
        tapText(home, "消息中心")
        // Robolectric gives each frame at once and moves the clock on by it; the centre's loading
        // shimmer asks for frame after frame, so the clock races and its one-minute poll starts a
        // new load before the last one is back: setup's wait for an idle looper never ends. Paused,
        // a frame comes at its vsync time, as runUntil moves the clock.
        ShadowChoreographer.setPaused(true)
        val centre = started(Robolectric.buildActivity(NotificationCenterActivity::class.java, shadowOf(home).nextStartedActivity)).get()
        runUntil { shownText(centre, "全部") != null }
        val more = nodes(centre, "全部") { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("More") == true }
        more.single().config[SemanticsActions.OnClick].action!!.invoke()

        val boxes = { nodes(centre, "通知设置") { it.config.getOrNull(SemanticsProperties.ToggleableState) != null } }
        runUntil { shownText(centre, "账户通知") != null && boxes().size == 3 }
        assertEquals(ToggleableState.Off, boxes()[2].config[SemanticsProperties.ToggleableState])
        boxes()[2].config[SemanticsActions.OnClick].action!!.invoke()
        runUntil { boxes()[2].config[SemanticsProperties.ToggleableState] == ToggleableState.On }
        assertEquals(false, subscribed("cat-account"))
        tapText(centre, "保存")
        runUntil { shownText(centre, "通知设置") == null }

        assertEquals(true, subscribed("cat-account"))
        assertEquals(null, shownText(centre, "通知设置"))
        assertNotNull(shownText(centre, "全部"))
    }
}
