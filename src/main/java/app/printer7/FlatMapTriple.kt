/*
 * Extends the (print segment flag, store id) pair with the organization statuses that loadStoreIds
 * emits.
 */
package app.printer7

import app.facility.OrganizationStatus

import com.zaldavan.internal.android.cloudprint.CloudPrintRepository
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

internal class FlatMapTriple(private val service: CloudPrintStoreLinkManager) :
    Function<Pair<Boolean, String>, Observable<Triple<Boolean, String, List<OrganizationStatus>>>> {
    override fun apply(it: Pair<Boolean, String>): Observable<Triple<Boolean, String, List<OrganizationStatus>>> {
        // Each emitted status list yields one triple, so this emits as often as loadStoreIds does.
        return service.loadStoreIds().map(TripleBuilder(it))
    }
}
