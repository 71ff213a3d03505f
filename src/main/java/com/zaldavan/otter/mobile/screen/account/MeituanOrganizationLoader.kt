/*
 * Requests an unbind URL for one store link when invoked with no arguments. It takes the accountId
 * of the first eligible item whose accountTypeSlug is "meituan" and calls
 * viewModel.unbindStoreLink through lifecycleOwner's single scope. Results go to
 * StoreLinkUnbindConsumer and errors go to ErrorLogger.
 */
package com.zaldavan.otter.mobile.screen.account

import app.account.ErrorLogger
import app.account.StoreLinkUiModel
import app.account.StoreLinkUnbindConsumer
import com.zaldavan.internal.android.arch.AutoDisposeScope
import app.ui.binding2.HomeBinding
import com.zaldavan.internal.android.network.models.organization.Organization
import com.zaldavan.internal.android.network.models.StoreLinkUnbindUrlResponse

class MeituanOrganizationLoader(
    private val host: AccountPresenter,
    private val viewModel: AccountViewModel,
    private val viewBinding: HomeBinding,
    private val lifecycleOwner: AutoDisposeScope,
    private val storeLink: StoreLinkUiModel
) : Function0<Unit> {
  override fun invoke() {
    val storeLinkModel = storeLink.storeLinkModel
    val storeId = storeLinkModel.accountInfo().storeId
    // Every eligible item is cast to Organization, and any other type throws. When nothing
    // matches, an empty id is still sent to unbindStoreLink.
    val organizationId =
        storeLinkModel
            .eligibleItems()
            .firstOrNull {
              (it as Organization).accountTypeSlug == "meituan"
            }
            ?.let { (it as Organization).accountId } ?: ""
    lifecycleOwner
        .singleScope<StoreLinkUnbindUrlResponse>()
        .apply(viewModel.unbindStoreLink(storeId, organizationId))
        .subscribe(
            StoreLinkUnbindConsumer(
                lifecycleOwner,
                viewBinding
            ), ErrorLogger)
  }
}
