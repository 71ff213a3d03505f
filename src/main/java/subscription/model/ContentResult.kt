/*
 * Outcome of loading subscription management content; Success carries the loaded page model.
 */
package subscription.model

sealed interface ContentResult {
    data class Success(val content: SubscriptionManagementContent) : ContentResult
}
