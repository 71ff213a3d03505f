/*
 * Backs the notification settings screen with one state flow: construction starts a fetch of the
 * user's preferences, and onSave later sends the list held in that state back to the repository.
 * On failure, both methods keep the current list and set a string resource id as errorMessage.
 * onSave reports the subscription map to analytics whether or not the save succeeds.
 */
package com.zaldavan.otter.mobile.feature.notificationcenter.ui.screens.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valrerio.otter_merchant.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.navigation.AnalyticsTracker
import app.notifications.repositories.UserPreferencesRepository
import notification.settings.ui.SettingsScreenState
import timber.log.Timber

class SettingsViewModel(
    private val userPreferencesRepository: UserPreferencesRepository,
    private val analytics: AnalyticsTracker,
) : ViewModel() {

    /**
     * Starts loading with no preferences, so the screen shows progress until the fetch launched in
     * init finishes.
     */
    val state = MutableStateFlow(
        SettingsScreenState(
            notificationsReminder = false,
            userPreferences = emptyList(),
            loading = true,
            errorMessage = null,
        )
    )

    init {
        viewModelScope.launch {
            onFetch()
        }
    }

    /**
     * Emits an empty, loading state first so stale preferences vanish while the repository loads;
     * a successful load then clears any earlier error.
     */
    suspend fun onFetch() {
        try {
            state.emit(
                state.value.copy(
                    userPreferences = emptyList(),
                    loading = true,
                )
            )
            state.emit(
                state.value.copy(
                    userPreferences = userPreferencesRepository.loadPreferences(),
                    loading = false,
                    errorMessage = null,
                )
            )
        } catch (throwable: Throwable) {
            Timber.tag("SettingsViewModel").e(throwable, "Unable to fetch user preferences")
            state.emit(
                state.value.copy(
                    loading = false,
                    errorMessage = R.string.settings_error_unable_to_fetch,
                )
            )
        }
    }

    suspend fun onSave(): Boolean {
        try {
            state.emit(
                state.value.copy(
                    loading = true,
                )
            )
            // Saves whatever list the state holds at this moment, and the repository's returned
            // list replaces it in the next emit.
            val updatedPreferences = userPreferencesRepository.updatePreferences(
                state.value.userPreferences
            )
            state.emit(
                state.value.copy(
                    userPreferences = updatedPreferences,
                    loading = false,
                    errorMessage = null,
                )
            )
            analytics.logResult(
                firePushNotification = true,
                notificationsState = state.value.userPreferences.associate {
                    it.id to it.subscribed.toString()
                }
            )
            return true
        } catch (throwable: Throwable) {
            // Rethrown so coroutine cancellation still propagates instead of being reported as a
            // save error.
            if (throwable is CancellationException) throw throwable
            Timber.tag("SettingsViewModel").e(throwable, "Unable to store user preferences")
            state.emit(
                state.value.copy(
                    loading = false,
                    errorMessage = R.string.settings_error_unable_to_save,
                )
            )
        }
        // Reached only after a failed save; the state still holds the unsaved list, so analytics
        // records the attempted values with firePushNotification false.
        analytics.logResult(
            firePushNotification = false,
            notificationsState = state.value.userPreferences.associate {
                it.id to it.subscribed.toString()
            }
        )
        return false
    }
}
