package app.order2

import app.outcome.OrganizationResource
import app.outcome.AbstractOrganizationResource
import belnovel.ConfigStore
import io.reactivex.rxjava3.core.Single
import no.AppFeatureFlag
import organization.OrganizationRepository as NewOrganizationRepository
import result.Result

/**
 * The order feature's view of the user's organization. With the organization revamp flag on it
 * reads the shared organization repository; otherwise the order feature's own facility loader
 * ([OrderActionManager], GraphQL fetchUserResources) answers.
 */
class OrganizationRepositoryImpl(
    private val legacyRepository: OrderActionManager,
    private val newRepository: NewOrganizationRepository,
    private val featureFlags: ConfigStore,
) : OrganizationRepository {

    // Read once at construction.
    private val isOrganizationRevampEnabled: Boolean =
        featureFlags.getBoolean(AppFeatureFlag.ORGANIZATION_REVAMP_ENABLED)

    override fun getOrganization(): AbstractOrganizationResource? =
        if (isOrganizationRevampEnabled) newRepository.getOrganizationState()
        else legacyRepository.organizationState

    override fun getUserPermittedOrganizationId(): String {
        if (isOrganizationRevampEnabled) return newRepository.getCurrentRoleLabel()
        val organization: AbstractOrganizationResource = legacyRepository.organizationState ?: return ""
        val preferredFacilityId = legacyRepository.preferredFacilityId()
        // The preferred facility decides: an active one belongs to the licensee organization
        // (title), otherwise (inactive, unknown or unset) the admin organization (subtitle).
        val preferred =
            if (preferredFacilityId.isEmpty()) null
            else organization.entries().firstOrNull { it.getFacilityId() == preferredFacilityId }
        return when {
            preferred == null -> organization.subtitle()
            preferred.isActive -> organization.title()
            else -> organization.subtitle()
        }
    }

    override fun observeStations(): Single<Result<OrganizationResource>> =
        // The shared repository answers with the same OrganizationResource, typed as its AbstractOrganizationResource.
        if (isOrganizationRevampEnabled) newRepository.fetchOrganizationResource().map { result -> result.map { it as OrganizationResource } }
        else legacyRepository.loadActiveFacilities()

    /** True only for a known, active facility with that id. */
    override fun isStationAvailable(stationId: String): Boolean =
        if (isOrganizationRevampEnabled) newRepository.isFacilityEnabled(stationId)
        else legacyRepository.organizationState?.entries()?.firstOrNull { it.getFacilityId() == stationId }?.isActive == true
}
