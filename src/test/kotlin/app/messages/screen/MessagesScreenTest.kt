/*
 * Renders MessagesScreen in a Compose test rule over a MessagesViewModel built by hand from
 * repositories on an in-memory Room database and a signed-in client to the local Backend. The test
 * checks that a failed first load shows the error text and a retry label. Each test gets a fresh
 * backend and database from the field initialisers, and close() releases both. failNext is armed
 * before the screen is shown, so the first AppMessages request is the one that fails.
 */
package app.messages.screen

import signin.signedInClient
import alerts.AlertsManager
import analytics.CompositeAnalytics
import android.app.Application
import android.app.NotificationManager
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.errors.ErrorCallback
import app.inject.OtterAppComponent
import app.navigation.AnalyticsTracker
import app.notifications.repositories.CategoriesRepository
import app.notifications.repositories.MessagesRepository
import backend.Backend
import com.zaldavan.otter.mobile.OtterApp
import com.zaldavan.otter.mobile.feature.notificationcenter.db.NotificationCenterDb
import com.zaldavan.otter.mobile.feature.notificationcenter.ui.screens.messages.MessagesViewModel
import java.time.Clock
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The notification centre's messages screen (MessagesScreen with its bottom sheet, filter chips
 * and paged list) over its real view model, repositories and Room database on the stand-in backend:
 * when the backend can't answer it shows its own error notice with a retry button (the list runs from
 * the start in NotificationCentreFromStartTest).
 */
@RunWith(AndroidJUnit4::class)
class MessagesScreenTest {
    @get:Rule val compose = createComposeRule()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val backend = Backend().start()
    private val client = signedInClient(backend)
    /**
     * In memory, so no message rows carry over from one test to the next.
     */
    private val db = Room.inMemoryDatabaseBuilder(app, NotificationCenterDb::class.java).build()
    private val alerts = AlertsManager(app, app.getSystemService(NotificationManager::class.java))
    /**
     * Swallows reported errors, so only the screen itself can show the failure.
     */
    private val reporter = object : ErrorCallback { override fun onError(error: Throwable) {} }

    @After
    fun close() {
        db.close()
        backend.close()
    }

    private fun showScreen() {
        // The view model's last dependency comes from the app's root component, so the test
        // Application must be an OtterApp.
        val component = (app as OtterApp).generatedComponent() as OtterAppComponent
        val model = MessagesViewModel(
            MessagesRepository(client, alerts, db, Clock.systemUTC()), CategoriesRepository(client, alerts, reporter),
            app, Clock.systemUTC(), alerts, SavedStateHandle(), AnalyticsTracker(CompositeAnalytics(emptyList())),
            component.belnoVelProvider.get(),
        )
        compose.setContent { MessagesScreen(model = model, onNavigateToSettings = {}, onClose = {}) }
    }

    /**
     * Waits up to 10 seconds for any node with the text and throws on timeout, which fails the
     * test.
     */
    private fun waitFor(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun aFailedFirstLoadShowsTheErrorNoticeWithRetry() {
        backend.hooks.failNext("AppMessages")
        showScreen()
        waitFor("加载失败")
        waitFor("重试")
    }
}
