/*
 * Handles a tap on the d2c entry of the account screen by recording two analytics events, then
 * formatting a link from a string resource with the user's organization id and the facility id,
 * and opening it through the presenter.
 */
package app.account

import app.outcome.Facility
import com.google.common.collect.ImmutableMap
import com.zaldavan.otter.mobile.screen.account.AccountPresenter
import com.zaldavan.otter.mobile.screen.account.AccountViewModel
import com.valrerio.otter_merchant.R

class D2cClickAction(
    private val screen: AccountPresenter,
    private val viewModel: AccountViewModel,
) : Function0<Unit> {
    override fun invoke() {
        screen.analyticsTracker.trackEventWithProperties(
            "enter_me_services",
            ImmutableMap.of("type", "d2c"),
        )

        screen.logEvent("product_clicked", "QRCO", "NATIVE")

        val orderingStatus = viewModel.organizationRepository.getUserOrganizationId()
        val facility: Facility? = screen.viewPresenter

        // Navigation is skipped silently when either value is null, but the analytics events above
        // have already been recorded.
        if (facility != null && orderingStatus != null) {
            val baseUrl = screen.context.getString(
                R.string.d2c_ordering_url,
                orderingStatus,
                facility.facilityId
            )
            screen.navigateToLink(viewModel, baseUrl)
        }
    }
}
