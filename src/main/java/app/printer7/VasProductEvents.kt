/*
 * Builds the print template item for the printer tab from the segment flag, store id and status
 * list, and records a product_displayed event. Both branches return exactly one item and use the
 * same params except for entrance_type.
 */
package app.printer7

import app.facility.OrganizationStatus

import com.zaldavan.internal.android.cloudprint.CloudPrintRepository
import io.reactivex.rxjava3.functions.Function

internal class VasProductEvents(private val service: CloudPrintStoreLinkManager) :
    Function<Triple<Boolean, String, List<OrganizationStatus>>,
            List<CloudPrintRepository.PrintItem>> {
    override fun apply(item: Triple<Boolean, String, List<OrganizationStatus>>): List<CloudPrintRepository.PrintItem> {
        val hasPrintSegment = item.first
        val storeId = item.second
        val printTemplates = item.third

        // Without the print segment entitlement, the user is offered a PurchasePrintTemplateItem
        // logged with entrance_type IAP.
        return if (!hasPrintSegment) {
            val params = mapOf(
                "product_name" to "PRINTER_SECTION_TICKET",
                "product_type" to "REGULAR",
                "page_name" to "PRINTER_TAB",
                "entrance_type" to "IAP"
            )
            // The event is recorded every time this runs, once per emitted triple.
            service.analytics.recordEvent("product_displayed", params)
            listOf(
                PurchasePrintTemplateItem(
                    host = service,
                    eventProperties = params,
                    printers = printTemplates,
                    storeId = storeId
                )
            )
        } else {
            // With the entitlement, a PrintTemplateItem is returned instead. The only difference
            // in params is entrance_type, which is IAU rather than IAP.
            val params = mapOf(
                "product_name" to "PRINTER_SECTION_TICKET",
                "product_type" to "REGULAR",
                "page_name" to "PRINTER_TAB",
                "entrance_type" to "IAU"
            )
            service.analytics.recordEvent("product_displayed", params)
            listOf(
                PrintTemplateItem(
                    host = service,
                    eventProperties = params,
                    printers = printTemplates,
                    storeId = storeId
                )
            )
        }
    }
}
