package notification.settings.ui

import signin.signedInClient
import alerts.AlertsManager
import analytics.CompositeAnalytics
import android.app.Application
import android.app.NotificationManager
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.navigation.AnalyticsTracker
import app.notifications.repositories.UserPreferencesRepository
import backend.Backend
import backend.str
import com.zaldavan.otter.mobile.feature.notificationcenter.ui.screens.settings.SettingsViewModel
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/**
 * J4 on screen: the notification settings screen lists the categories with their checkboxes; ticking
 * the unsubscribed one and saving stores it on the stand-in backend and closes the screen.
 */
@RunWith(AndroidJUnit4::class)
class SettingsScreenTest {
    @get:Rule val compose = createComposeRule()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val backend = Backend().start()
    private val model = SettingsViewModel(
        UserPreferencesRepository(signedInClient(backend), AlertsManager(app, app.getSystemService(NotificationManager::class.java))),
        AnalyticsTracker(CompositeAnalytics(emptyList())),
    )

    @After
    fun close() = backend.close()

    private fun waitFor(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun tickingACategoryAndSavingSubscribesToIt() {
        var closed = false
        compose.setContent { SettingsScreen(model = model, onClose = { closed = true }) }
        listOf("通知设置", "订单提醒", "门店状态", "账户通知").forEach(::waitFor)

        compose.onAllNodes(isToggleable())[2].performClick()
        compose.onNodeWithText("保存").performClick()
        compose.waitUntil(10_000) { closed }

        val channels = backend.withState { s ->
            s.rows("notificationPreferences").single { it.str("categoryId") == "cat-account" }.getAsJsonArray("channels")
        }
        assertTrue(channels.toString(), channels.size() > 0)
    }
}
