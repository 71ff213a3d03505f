/*
 * Pairs an organization status with its store link's connection stats, which may be null.
 */
package app.account

import app.facility.OrganizationStatus
import app.content.model.StoresByFacilityIdQuery.StoresByFacilityIdData.FacilityById.Stores.Edge.Node.StoreLink.StoreLinkConnectionStats

data class StoreLinkUiModel(
    val storeLinkModel: OrganizationStatus,
    val storeLinkConnectionStats: StoreLinkConnectionStats?,
)
