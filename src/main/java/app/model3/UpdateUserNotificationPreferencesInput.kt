/*
 * Input pairing an optional notification config, absent by default, with a required list of
 * subscription changes.
 */
package app.model3

import com.apollographql.apollo3.api.Optional

public data class UpdateUserNotificationPreferencesInput(
    public val config: Optional<UpdateUserNotificationPreferencesConfig> = Optional.Absent,
    public val subscriptions: List<UpdateUserNotificationPreferencesSubscription>,
)
