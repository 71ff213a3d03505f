package app.order2

import belnovel.ConfigStore
import no.AppFeatureFlag
import app.outcome.OrganizationResource
import app.outcome.Settings2
import app.organization.revamp.OrganizationRepository as NewOrganizationRepository
import result.Result
import app.util.StringUtils
import io.reactivex.rxjava3.core.Single

/**
 * [OrganizationRepository] that delegates to the new organization repository when the organization
 * revamp flag is enabled, and to the legacy [FacilityRepository] otherwise.
 */
class OrganizationRepositoryImpl(
    private val legacyRepository: FacilityRepository,
    private val newRepository: NewOrganizationRepository,
    private val featureFlags: ConfigStore
) : OrganizationRepository {

    // read once at construction
    private val isOrganizationRevampEnabled: Boolean =
        featureFlags.getBoolean(AppFeatureFlag.ORGANIZATION_REVAMP_ENABLED)

    /**
     * Returns [Settings2]
     * If feature flag
     *   Returns the organization of the new repository
     * Else
     *   Returns the organization held by the legacy repository
     */
    override fun getOrganization(): Settings2? {
        // A null organization from either source is passed through; the legacy branch reads
        // organizationState at call time.
        return if (isOrganizationRevampEnabled) {
            newRepository.getOrganization()
        } else {
            legacyRepository.organizationState.get()
        }
    }

    /**
     * Returns the user permitted organization id.
     * If feature flag
     *   Returns the value of the function `this.newRepository.getUserPermittedOrganizationId()`
     * Else
     *   Derives it from the legacy organization and the preferred facility
     */
    override fun getUserPermittedOrganizationId(): String {
        return if(isOrganizationRevampEnabled) {
            newRepository.getUserPermittedOrganizationId()
        } else {
            // The cast throws ClassCastException if the stored preference is neither a String nor
            // null.
            val preferredFacilityId = legacyRepository.preferences.preferredFacility().get() as String?
            val activePreferredFacility = if (StringUtils.isEmpty(preferredFacilityId)) {
                null
            } else {
                // An organization with no entries yields no preferred facility, so the result
                // falls back to subtitle().
                legacyRepository.organizationState.get()
                    ?.takeUnless { it.entries().isEmpty() }
                    ?.entries()
                    ?.firstOrNull { it.getFacilityId() == preferredFacilityId }
            }
            val organization = legacyRepository.organizationState.get()
            // Example: preferred facility found and active gives title(); found but inactive,
            // missing from entries, or unset gives subtitle(); no organization gives an empty
            // string.
            when {
                organization == null -> ""
                activePreferredFacility == null -> organization.subtitle()
                activePreferredFacility.isActive -> organization.title()
                else -> organization.subtitle()
            }
        }
    }

    /**
     * If feature flag
     *   Returns the [Single] of the new repository's observeStations()
     * Else fallback:
     *   Returns the [Single] of [FacilityRepository.observeStations]
     */
    override fun observeStations(): Single<Result<OrganizationResource>> {
        // Both branches return the delegate's Single without adding operators.
        return if (isOrganizationRevampEnabled) {
            newRepository.observeStations()
        } else {
            legacyRepository.observeStations()
        }
    }

    /**
     * If feature flag
     *   Returns the [Boolean] value of the new repository's isStationAvailable()
     * Else fallback:
     *   Returns whether the matching station of the legacy organization is active
     */
    override fun isStationAvailable(stationId: String): Boolean {
        return if (isOrganizationRevampEnabled) {
            newRepository.isStationAvailable(stationId)
        } else {
            // False when there is no organization, no entry with that id, or the entry is
            // inactive; only an explicit true counts.
            legacyRepository.organizationState.get()
                ?.entries()
                ?.firstOrNull { it.getFacilityId() == stationId }
                ?.isActive == true
        }
    }
}
