package app.printer7

import app.facility.OrganizationStatus
import io.reactivex.rxjava3.functions.Function

/**
 * Keeps one entry per printer in input order, and entries may be null.
 */
object PrinterIdMapper2 : Function<List<OrganizationStatus>, List<AccountInfo?>> {
    override fun apply(printers: List<OrganizationStatus>): List<AccountInfo?> {
        return printers.map(OrganizationStatus::accountInfo)
    }
}
