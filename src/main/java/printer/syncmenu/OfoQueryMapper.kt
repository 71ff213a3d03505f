/*
 * Maps an incoming string to the single that creates a station facility for the store, slug,
 * station ID and name fixed at construction.
 */
package printer.syncmenu

import app.content.model.BootstrapTemplateMenuMutation.Data.BootstrapMenuTemplate
import app.outcome.Store
import com.zaldavan.otter.mobile.printermenu.syncmenu.SyncMenuTemplateViewModel
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class OfoQueryMapper constructor(private val viewModel: SyncMenuTemplateViewModel, private val ofoStore: Store, private val ofoSlug: String, private val ofoStationId: String, private val storeName: String) : Function<String, Single<BootstrapMenuTemplate>> {
     override fun apply(it: String): Single<BootstrapMenuTemplate> {
        // The incoming string is not used; the brand and store IDs come from the store.
        return viewModel.organizationRepository.createStationFacility(ofoStore.brandId,
            ofoStore.storeId, ofoSlug, ofoStationId, storeName, false)
    }
}
