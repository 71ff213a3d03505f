/*
 * Per-category change listing channels to subscribe to and unsubscribe from.
 */
package app.model3

public data class UpdateUserNotificationPreferencesSubscription(
    public val categoryId: String,
    public val subscribeTo: List<CommsChannel>,
    public val unsubscribeFrom: List<CommsChannel>,
)
