/*
 * Requests the entitlement fetch only when facilityId is not null.
 */
package orderdetails

fun refreshOfoApiQuotaEntitlementIfNeed(viewModel: OrderDetailsViewModel) {
    viewModel.facilityId?.let {
        viewModel.fetchOfoApiEntitlement(it)
    }
}
