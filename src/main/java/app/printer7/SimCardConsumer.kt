/*
 * Publishes the first SIM card item into the shared printers map under the SIM_CARD key, alongside
 * the PRINT_TEMPLATE entry.
 */
package app.printer7

import com.zaldavan.internal.android.cloudprint.CloudPrintRepository
import com.zaldavan.internal.android.cloudprint.CloudPrintRepository.SourceType
import io.reactivex.rxjava3.functions.Consumer

internal class SimCardConsumer(private val service: CloudPrintStoreLinkManager) :
    Consumer<List<CloudPrintRepository.PrintItem>> {
    override fun accept(printItems: List<CloudPrintRepository.PrintItem>) {
        // An empty list is ignored, so an earlier SIM card entry stays in the map.
        val printItem = printItems.firstOrNull() ?: return
        // Builds a fresh copy of the map, so entries under other keys are kept.
        service.printersSubject.accept(
            (service.printersSubject.value ?: emptyMap()).toMutableMap().also {
                it[SourceType.SIM_CARD] = printItem
            }
        )
    }
}
