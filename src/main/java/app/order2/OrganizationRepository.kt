package app.order2

import app.outcome.OrganizationResource
import app.outcome.AbstractOrganizationResource
import app.outcome.Store
import result.Result
import io.reactivex.rxjava3.core.Single

/**
 * Repository for organization data.
 */
interface OrganizationRepository {
    /**
     * Returns the local [AbstractOrganizationResource]
     */
    fun getOrganization(): AbstractOrganizationResource?

    /**
     * Returns organizationId that is allowed for this user given the user's stations.
     */
    fun getUserPermittedOrganizationId(): String

    /**
     * Returns a [Single] that contains the observed [Result<OrganizationResource>].
     */
    fun observeStations(): Single<Result<OrganizationResource>>

    /**
     * Returns whether the station associated to the provided stationId is available.
     */
    fun isStationAvailable(stationId: String): Boolean

    /**
     * The stores of the organization's facilities, facility by facility; none while the organization
     * is not loaded.
     */
    fun selectedStores(): List<Store> =
        getOrganization()?.entries().orEmpty().flatMap { it.stores.orEmpty() }
}
