/*
 * Turns the (plan, SIM card) pair into the SIM card item for the printer tab. It records a
 * product_displayed analytics event whenever it builds that item.
 */
package app.printer7

import com.zaldavan.internal.android.cloudprint.CloudPrintRepository
import io.reactivex.rxjava3.functions.Function
import java.util.Optional

internal class ProductDisplayedEvents(private val service: CloudPrintStoreLinkManager) :
    Function<Pair<Optional<*>, Optional<SimCardInfoContainer>>,
            List<CloudPrintRepository.PrintItem>> {
    override fun apply(input: Pair<Optional<*>, Optional<SimCardInfoContainer>>): List<CloudPrintRepository.PrintItem> {
        // Both the plan and the card must be present. Otherwise no event is logged and an empty
        // list is returned.
        return if (input.first.isPresent && input.second.isPresent) {

            val simCard = input.second.get()
            // A card status of 2 selects the buy-new flow, which is logged as WEMALL. Any other
            // status gives Renew.
            val isWeMallFlow = simCard.status == 2
            val productType = when (isWeMallFlow) {
                true -> "WEMALL"
                false -> "Renew"
            }

            val params = mapOf(
                "product_name" to "PRINTER_SIM",
                "product_type" to productType,
                "page_name" to "PRINTER_TAB",
                "entrance_type" to "IAP"
            )

            service.analytics.recordEvent("product_displayed", params)

            // The item gets the same params map that was just logged, and buyNew mirrors the
            // WEMALL choice.
            listOf(SimCardPrinterItem(
                manager = service,
                simCardInfo = input.second,
                buyNew = isWeMallFlow,
                analyticsParams = params
            ))
        } else {
            emptyList()
        }
    }
}
