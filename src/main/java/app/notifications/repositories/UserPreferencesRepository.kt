/*
 * Loads and updates the user's notification subscriptions through the operation executor. Each
 * server category becomes a UserPreference whose subscribed flag says whether the handler's
 * channel is in that category's channel list. loadPreferences runs one query. updatePreferences
 * sends one change per preference, then merges the server's reply into the caller's list. Both
 * methods throw IOException when the response is not the expected preferences type or has no
 * subscriptions.
 */
package app.notifications.repositories

import alerts.AlertHandler
import app.content.model.GetUserNotificationPreferencesQuery
import app.content.model.OperationExecutor
import app.content.model.UpdateUserNotificationPreferencesMutation
import app.messages.model.UserPreference
import app.model3.UpdateUserNotificationPreferencesInput
import app.model3.UpdateUserNotificationPreferencesSubscription
import app.model3.UserNotificationPreferencesInput
import java.io.IOException

/**
 * Every preference is read and written against the single channel returned by
 * alertsManager.channel.
 */
class UserPreferencesRepository(private val apiClient: OperationExecutor, private val alertsManager: AlertHandler) {

    suspend fun loadPreferences(): List<UserPreference> {
        val result = apiClient.executeQuery(
            GetUserNotificationPreferencesQuery(input = UserNotificationPreferencesInput(alertsManager.channel))
        ).userNotificationPreferences as? GetUserNotificationPreferencesQuery.Data.AsUserNotificationPreferences
            ?: throw IOException("Unable to load user preferences")

        // A null subscriptions list counts as a failure, not as an empty result.
        return result.subscriptions?.map { UserPreference(it.category.id, it.category.detail.displayName, subscribed = alertsManager.channel in it.channels) }
            ?: throw IOException("Unable to load user preferences")
    }

    suspend fun updatePreferences(preferences: List<UserPreference>): List<UserPreference> {
        val response = apiClient.executeMutation(
            UpdateUserNotificationPreferencesMutation(
                input = UpdateUserNotificationPreferencesInput(
                    subscriptions = preferences.map {
                        // Each preference puts the channel in exactly one of the two lists. A true
                        // flag fills subscribeTo and leaves unsubscribeFrom empty; a false flag
                        // does the reverse.
                        UpdateUserNotificationPreferencesSubscription(
                            it.id,
                            subscribeTo = if (it.subscribed) listOf(alertsManager.channel) else emptyList(),
                            unsubscribeFrom = if (!it.subscribed) listOf(alertsManager.channel) else emptyList()
                        )
                    }
                )
            )
        )
        val updatedSubscriptions = (response.updateUserNotificationPreferences as? UpdateUserNotificationPreferencesMutation.Data.AsUserNotificationPreferences)
            ?.subscriptions
            ?.associate { it.category.id to (alertsManager.channel in it.channels) }

        // Preferences missing from the reply keep the value that was sent. For example, sending
        // ids A and B and getting back only A updates A from the reply and returns B unchanged.
        return updatedSubscriptions?.let {
            preferences.map { preference ->
                if (preference.id in it) {
                    preference.withSubscribed(it.getValue(preference.id))
                } else {
                    preference
                }
            }
        } ?: throw IOException("Unable to update user preferences")
    }
}
