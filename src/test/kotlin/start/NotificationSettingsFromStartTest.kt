package start

import android.app.Application
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.Backend
import backend.str
import com.google.gson.JsonParser
import com.zaldavan.otter.mobile.feature.notificationcenter.NotificationCenterActivity
import com.zaldavan.otter.mobile.feature.notificationcenter.NotificationCentreFromStartTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * J4 from the app's start: home's notification-centre entry, the centre's settings icon, then the
 * notification settings list the categories; ticking the unsubscribed one and saving stores it on
 * the stand-in backend and goes back to the messages. The Compose rule's test dispatcher resumes
 * the save's coroutine on the thread that drives it, so the wait drives it (waitForIdle) on the main
 * thread, where the app's own dispatcher resumes it and where navigation must run; left alone it
 * resumes on the network thread ("setCurrentState must be called on the main thread").
 */
@OptIn(ExperimentalTestApi::class)
@RunWith(AndroidJUnit4::class)
class NotificationSettingsFromStartTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val backend = Backend().start()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun close() {
        closeApp()
        backend.close()
    }

    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    private fun subscribed(category: String) = backend.withState { s ->
        s.rows("notificationPreferences").single { it.str("categoryId") == category }.getAsJsonArray("channels").size() > 0
    }

    @Test
    fun savingATickedCategorySubscribesToItAndGoesBack() {
        backend.withState { it.insert("contents", JsonParser.parseString(NotificationCentreFromStartTest.page).asJsonObject) }
        signedIn(app, backend)
        val (home, _) = launch()
        tapText(home, "消息中心")
        started(Robolectric.buildActivity(NotificationCenterActivity::class.java, shadowOf(home).nextStartedActivity))
        runUntil { shown("全部") }
        compose.onNodeWithContentDescription("More").performClick()

        runUntil { shown("账户通知") && compose.onAllNodes(isToggleable()).fetchSemanticsNodes().size == 3 }
        compose.onAllNodes(isToggleable())[2].assertIsOff().performClick()
        assertEquals(false, subscribed("cat-account"))
        compose.onNodeWithText("保存").performClick()
        runUntil { compose.waitForIdle(); !shown("通知设置") }

        assertEquals(true, subscribed("cat-account"))
        assertEquals(false, shown("通知设置"))
    }
}
