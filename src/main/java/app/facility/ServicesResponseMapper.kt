package app.facility

import app.bralanex.ServiceModelItem
import app.outcome.Store
import com.google.common.collect.ImmutableList
import com.zaldavan.internal.android.network.models.OrganizationConfig
import com.zaldavan.internal.android.network.models.organization.Organization
import com.zaldavan.internal.android.network.models.organization.OrganizationDetails
import com.zaldavan.internal.android.network.models.organization.StoreBundle
import io.reactivex.rxjava3.functions.Function

/**
 * First half of the per-store step of [FacilityStoresRepository.getStoresForFacility]: the store's
 * links (REST getStoreLinks) become one model a link, holding the link's connections and those of
 * the store's accounts whose type the link's service takes, with the service's image. A link whose
 * service has no model in the repository's cache, or with no such account, is left out.
 */
class ServicesResponseMapper(
    private val repository: FacilityStoresRepository,
    private val store: Store,
) : Function<OrganizationConfig, List<StoreLinkModelImpl>> {

    override fun apply(response: OrganizationConfig): List<StoreLinkModelImpl> {
        val accounts = response.secondarySettings.map { (it as StoreBundle).account }
        return response.primarySettings.mapNotNull { item ->
            val container = item as OrganizationDetails
            val storeLink = container.location()
            val serviceModel: ServiceModelItem = repository.cache[storeLink.ofoSlug] ?: return@mapNotNull null
            val linkAccounts: List<Organization> =
                accounts.filter { serviceModel.accountTypes.contains(it.accountTypeSlug) }
            if (linkAccounts.isEmpty()) {
                null
            } else {
                StoreLinkModelImpl(
                    storeLink,
                    store,
                    ImmutableList.copyOf(container.settings()),
                    ImmutableList.copyOf(linkAccounts),
                    serviceModel.imageRes
                )
            }
        }
    }
}
