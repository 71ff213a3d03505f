/*
 * Builds a StoreLinkUiModel from an OrganizationStatus and attaches connection stats. It looks up
 * the stats by storeId, then takes the first account whose id equals storeLinkId. A null map, a
 * missing store or no matching account gives null stats.
 */
package com.zaldavan.otter.mobile.screen.account

import app.account.StoreLinkUiModel
import app.facility.OrganizationStatus

class StoreLinkServiceMapper(
    private val actions: AccountViewModel.ViewState
) : Function1<OrganizationStatus, StoreLinkUiModel> {
  override fun invoke(storeLinkModel: OrganizationStatus): StoreLinkUiModel {
    return StoreLinkUiModel(
        storeLinkModel,
        actions.storeLinkStatsMap
            ?.get(storeLinkModel.accountInfo().storeId)
            ?.firstOrNull { account -> account.id == storeLinkModel.accountInfo().storeLinkId }
            ?.storeLinkConnectionStats)
  }
}
