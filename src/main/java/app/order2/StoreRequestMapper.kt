/*
 * Builds the enabled order ready reminder config query for a store id with the store entity family
 * and returns the api's query result for the caller to chain.
 */
package app.order2

import app.content.model.GetEnabledOrderReadyReminderConfigQuery
import app.model3.EntityFamily
import app.model3.GetEnabledOrderReadyReminderConfigInput
import io.reactivex.rxjava3.functions.Function

class StoreRequestMapper(private val repository: OrderFeedRepository) :
    Function<String, Any> {

    override fun apply(storeId: String): Any {
        val reminderConfigInput =
            GetEnabledOrderReadyReminderConfigInput(storeId, EntityFamily.STORE)
        return repository.api.query(
            GetEnabledOrderReadyReminderConfigQuery(reminderConfigInput),
        )
    }
}
