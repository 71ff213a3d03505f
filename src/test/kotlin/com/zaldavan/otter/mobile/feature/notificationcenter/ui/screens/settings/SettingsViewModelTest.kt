package com.zaldavan.otter.mobile.feature.notificationcenter.ui.screens.settings

import signin.signedInClient
import android.app.Application
import android.app.NotificationManager
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import alerts.AlertsManager
import analytics.CompositeAnalytics
import app.navigation.AnalyticsTracker
import app.notifications.repositories.UserPreferencesRepository
import backend.Backend
import com.valrerio.otter_merchant.R
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The notification preferences screen's view model shows the code's own message when loading
 * fails (loading and saving a ticked category: start/NotificationSettingsFromStartTest).
 */
@RunWith(AndroidJUnit4::class)
class SettingsViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val backend = Backend().start()
    private val repository = UserPreferencesRepository(
        signedInClient(backend),
        AlertsManager(app, app.getSystemService(NotificationManager::class.java)),
    )
    private val analytics = AnalyticsTracker(CompositeAnalytics(emptyList()))

    @After
    fun close() = backend.close()

    /** Runs the main looper (where the view model's scope runs) until the block has finished. */
    private fun <T> onMain(block: suspend () -> T): T {
        val result = CoroutineScope(Dispatchers.Main).async { block() }
        while (!result.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return runBlocking { result.await() }
    }

    /** The view model once its first fetch (started when it is made) has finished. */
    private fun loaded(): SettingsViewModel = SettingsViewModel(repository, analytics).also { viewModel ->
        onMain { viewModel.state.first { !it.loading } }
    }

    @Test
    fun showsItsMessageWhenLoadingFails() {
        backend.hooks.failNext("GetUserNotificationPreferences")
        val viewModel = loaded()
        assertEquals(R.string.settings_error_unable_to_fetch, viewModel.state.value.errorMessage)
        assertEquals(emptyList<Any>(), viewModel.state.value.userPreferences)
    }
}
