/*
 * Resolves a facility id to an Optional holding the matching active facility, delivered through a
 * Single. It uses the repository's cached organization state when that state has entries, and
 * otherwise fetches the resource from the repository. An empty id is only logged to analytics; the
 * lookup still runs with it.
 */
package organization

import app.outcome.Facility2
import app.outcome.AbstractOrganizationResource
import app.result.Result
import app.result.SingleValue
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import java.util.Optional

class FacilityLookup(private val repository: OrganizationRepository): Function<String, Any> {

    override fun apply(facilityId: String):  Any {
        if (facilityId.isEmpty()) {
            repository.analytics.logEvent(
                eventName = "HomePageLoading",
                eventProperties = mapOf("issue" to "facilityId.isEmpty()")
            )
        }

        // Gives Optional.empty when the result carries no value or when no entry is both active
        // and equal in id.
        val activeOrganization = { result: Result<AbstractOrganizationResource> ->
            result.valueOrNull()?.entries
                ?.find { fac: Facility2 -> fac.isActive && fac.facilityId == facilityId }
                ?.let { Optional.of(it) }
                ?: Optional.empty<Facility2>()
        }


        val organizationState = repository.getOrganizationState()
        // Reusing non-empty cached state skips the network call. When the state is empty, the
        // fetch also replaces the cached state as a side effect.
        return if (organizationState.entries.isNotEmpty()) {
            Single.just<Result<AbstractOrganizationResource>>(SingleValue(organizationState))
        } else {
            repository.fetchOrganizationResource()
        }.map(activeOrganization)
    }
}
