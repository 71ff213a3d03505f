/*
 * Turns the reminder config query response into a BatchCompleteConfig built from the first config
 * entry.
 */
package app.order2

import app.batchcomplete.BatchCompleteConfig
import app.content.model.GetEnabledOrderReadyReminderConfigQuery
import io.reactivex.rxjava3.functions.Function

object BatchStatusMapper :
    Function<GetEnabledOrderReadyReminderConfigQuery.Data, BatchCompleteConfig> {

    override fun apply(res: GetEnabledOrderReadyReminderConfigQuery.Data): BatchCompleteConfig {
        // A null or empty configs list yields BatchCompleteConfig(0), with only the prep time
        // given.
        val configEntitlement = res.getEnabledOrderReadyReminderConfig().configs()?.firstOrNull() ?: return BatchCompleteConfig(0)

        return BatchCompleteConfig(configEntitlement.defaultPrepTimeInMins(),  configEntitlement.checkSkippedOrders(), configEntitlement.enabled())
    }
}
