package app.model3

import apollo.api.t_2

/**
 * Only subscriptions has to be passed; config defaults to t_2.a_2.
 */
public data class UpdateUserNotificationPreferencesInput(
    public val config: t_2<UpdateUserNotificationPreferencesConfig> = t_2.a_2,
    public val subscriptions: List<UpdateUserNotificationPreferencesSubscription>,
)
