/*
 * Keeps the current organization resource in a StateFlow and loads it from the user-resources
 * call. It also answers questions about facilities against that cached state.
 * fetchOrganizationResource turns the response into active facilities plus two role resource ids,
 * then publishes the result to organizationState. It reports errors as a failure value, never as
 * an error signal. The selected facility id is read back from shared preferences. The label and
 * enabled checks read whatever the last fetch published, or the builder-made default before any
 * fetch.
 */
package organization

import android.content.SharedPreferences
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.analytics.Analytics
import app.content.model.FetchUserResourcesQuery
import app.model3.ResourceType
import app.organization.OrganizationDataSource
import app.organization.OrganizationNetworkDataSource
import app.outcome.Facility
import app.outcome.OrganizationResource
import app.outcome.Other
import app.outcome.Outcome
import app.outcome.AbstractOrganizationResource
import result.Failure as ErrorValue
import result.Result
import result.SingleValue
import dev.braveza.rxpreferences.RxPreferences
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.rxSingle

class OrganizationRepository(
    service: OrganizationNetworkDataSource,
    val sharedPreferences: SharedPreferences,
    val analytics: Analytics
) {
    val service: OrganizationDataSource
    val organizationState: MutableStateFlow<AbstractOrganizationResource>
    val selectedFacility: MutableStateFlow<Facility?>

    val rxPreferences: RxPreferences = RxPreferences(sharedPreferences)

    init {
        this.service = service
        organizationState = MutableStateFlow(OrganizationResource(OrganizationResource.Builder()))
        selectedFacility = MutableStateFlow(null)

        // Persist every newly selected facility id for the lifetime of the process.
        ProcessLifecycleOwner.get().lifecycleScope.launch {
            selectedFacility.collect(SelbeLioCollector(this@OrganizationRepository))
        }


    }

    /**
     * Keeps only the roles whose name equals the given name exactly and gathers their resources.
     * It returns the resourceId of the first resource of type ORGANIZATION. It returns "" when the
     * roles or edges are null or when nothing matches.
     */
    private fun findOrganizationRoleName(
        assignedRoles: FetchUserResourcesQuery.Data.Viewer.AssignedRoles?,
        name: String,
    ): String {
        return assignedRoles?.edges?.let { roleEdges ->
            roleEdges
                .mapNotNull { roleEdge ->
                    roleEdge?.node
                }
                .filter { role ->
                    role.name == name
                }
                .flatMap { role ->
                    role.resources ?: emptyList()
                }
                .filter { resource ->
                    resource.type == ResourceType.ORGANIZATION
                }
                .map { resource ->
                    resource.resourceId
                }
                .firstOrNull()
        } ?: ""
    }

    fun fetchOrganizationResource(): Single<Result<AbstractOrganizationResource>> {
        // rxSingle runs the suspend call only when subscribed, so each subscription fetches again.
        // onErrorReturn below turns any failure into a Failure result, so subscribers never
        // receive onError.
        return rxSingle {
            service.fetchUserResources()
        }.map(ResultToPairMapper)

            .map<Result<AbstractOrganizationResource>> { (permittedFacilities, assignedRoles) ->
                val input =
                    permittedFacilities?.edges?.mapNotNull { edge -> edge?.node }?.filter { facility ->
                        facility.isActive
                    }?.map { Facility.fromResponse(it) }
                        ?: emptyList<Facility>()
                // The role name strings must match the names returned by the server exactly, or
                // the id comes back as "".
                val organizationAdminRoleName =
                    findOrganizationRoleName(assignedRoles, "Otter Admin")
                val organizationLicenseeRoleName =
                    findOrganizationRoleName(assignedRoles, "Otter Licensee")
                val result = OrganizationResource(
                    input,
                    organizationAdminRoleName,
                    organizationLicenseeRoleName
                )

                // Publish the loaded resource as the current organization state.
                organizationState.value = result

                SingleValue(result)
            }
            .onErrorReturn { error -> ErrorValue(error) }

    }

    /**
     * Any throwable from the call is wrapped as Other instead of being rethrown.
     */
    suspend fun fetchUserResources(): Outcome {
        return runCatching {
            service.fetchUserResources()
        }.getOrElse { t ->
            Other(t)
        }
    }

    fun getOrganizationState(): AbstractOrganizationResource {
        return organizationState.value
    }

    fun findSelectedFacility(): Facility? {
        // blockingGet blocks the calling thread until the preference is read. A missing key yields
        // the "" default, which means nothing is selected.
        val facilityId = rxPreferences.getStringOnce("key_current_facility_id", "").blockingGet()
        if (facilityId.isEmpty()) {
            return null
        }
        // A stored id that now points to an inactive facility gives null, the same as having no
        // selection.
        return getOrganizationState().entries()
            .find { facility2 ->
                facility2.isActive && facility2.facilityId == facilityId
            }
    }

    /**
     * Only a selected CSS facility gets the title. Every other case, including having no
     * selection, gets the subtitle.
     */
    fun getCurrentRoleLabel(): String {
        val selected = findSelectedFacility()
        val associated = getOrganizationState()
        return if (selected == null) {
            associated.subtitle()
        } else if (selected.isCssFacility) {
            associated.title()
        } else {
            associated.subtitle()
        }
    }

    /**
     * Unlike findSelectedFacility, this ignores isActive. A null id or an id with no match gives
     * false.
     */
    fun isFacilityEnabled(facilityId: String?): Boolean {
        return facilityId?.let { id ->
            val selected = getOrganizationState().entries()
                .find { facility2 ->
                    facility2.facilityId == id
                }
            // This return exits isFacilityEnabled itself, not only the let block.
            return selected?.isCssFacility ?: false
        } ?: false
    }
}
