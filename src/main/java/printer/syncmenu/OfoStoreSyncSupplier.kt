/*
 * Builds the sync chain: fetch the organization name for the lookup key, create the station
 * facility through OfoQueryMapper, then map the result through WorkflowStatusMapper.
 */
package printer.syncmenu

import app.outcome.Store
import com.zaldavan.otter.mobile.printermenu.syncmenu.SyncMenuTemplateViewModel
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Supplier

class OfoStoreSyncSupplier constructor(private val viewModel: SyncMenuTemplateViewModel, private val lookupKey: String?, private val ofoStore: Store, private val ofoSlug: String, private val ofoStationId: String, private val name: String) : Supplier<Single<Any>> {
    override fun get(): Single<Any> {
        // The fetched name only triggers the next step, because OfoQueryMapper does not use it.
        return viewModel.organizationRepository
            .fetchOrganizationName(lookupKey)
            .flatMap(OfoQueryMapper(viewModel,  ofoStore, ofoSlug, ofoStationId, name))
            .flatMap(WorkflowStatusMapper(viewModel))
    }
}
