package app.facility

import app.content.model.ContentQuery
import app.content.model.ContentQuery.Data.Content.ContainerNode
import app.network.UnifiedApiClient
import com.apollographql.apollo3.api.Optional
import io.reactivex.rxjava3.core.Single

/**
 * The server-driven content: the container tree of one page (home page, navigation bar, splash)
 * for an organization, facility and store. A page the server does not have comes back empty.
 */
class FacilityRepository(private val apiClient: UnifiedApiClient) {

    fun fetchFacility(
        organizationId: String,
        facilityId: String,
        storeId: String,
        containerId: String,
    ): Single<java.util.Optional<ContainerNode>> =
        apiClient.executeQueryRx(
            ContentQuery(
                containerId = containerId,
                organizationId = Optional.Present(organizationId),
                facilityId = Optional.Present(facilityId),
                storeId = Optional.Present(storeId),
            )
        ).map { java.util.Optional.ofNullable(it.content?.containerNode) }
}
