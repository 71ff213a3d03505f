/*
 * Reduces an order-ready reminder upsert response to the reminder config it returns, typed as Any,
 * for OrderFeedRepository.fetchOrdersFor.
 */
package app.order2

import app.content.model.UpsertOrderReadyReminderConfigMutation
import io.reactivex.rxjava3.functions.Function

object BatchResultExtractor : Function<UpsertOrderReadyReminderConfigMutation.Data, Any> {
    override fun apply(data: UpsertOrderReadyReminderConfigMutation.Data): Any {
        return data.upsertOrderReadyReminderConfig.orderReadyReminderConfig
    }
}
