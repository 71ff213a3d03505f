/*
 * Appends a status list to a fixed (flag, store id) pair. It produces the triple that
 * VasProductEvents reads as segment flag, store id and printers.
 */
package app.printer7

import app.facility.OrganizationStatus

import com.zaldavan.internal.android.cloudprint.CloudPrintRepository
import io.reactivex.rxjava3.functions.Function

internal class TripleBuilder(private val pair: Pair<Boolean, String>) :
    Function<List<OrganizationStatus>, Triple<Boolean, String, List<OrganizationStatus>>> {
    override fun apply(list: List<OrganizationStatus>): Triple<Boolean, String, List<OrganizationStatus>> =
        Triple(pair.first, pair.second, list)
}
