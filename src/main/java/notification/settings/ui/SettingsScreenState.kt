/*
 * Immutable settings-screen snapshot holding a reminder flag, preferences, a loading flag and a
 * nullable error value.
 */
package notification.settings.ui

import app.messages.model.UserPreference

data class SettingsScreenState(
    val notificationsReminder: Boolean,
    val userPreferences: List<UserPreference>,
    val loading: Boolean,
    val errorMessage: Int?
)
