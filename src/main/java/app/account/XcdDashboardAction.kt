/*
 * Opens the dashboard link for the currently selected store from the account screen. After
 * recording the click, it stops if no store is selected. Otherwise it logs xcd_start through two
 * analytics calls, fills the dashboard URL resource with the store id and name, and navigates to
 * it.
 */
package app.account

import com.zaldavan.otter.mobile.screen.account.AccountPresenter
import com.zaldavan.otter.mobile.screen.account.AccountViewModel
import app.outcome.Store
import android.text.TextUtils as TextUtils2

class XcdDashboardAction(
    private val navigator: AccountPresenter,
    private val viewModel: AccountViewModel
) : Function0<Unit> {
    override fun invoke() {
        navigator.analyticsTracker.trackEventWithProperties(
            "enter_me_services",
            com.google.common.collect.ImmutableMap.of("type", "xcd")
        )
        navigator.logEvent(
            "product_clicked",
            "XCD",
            "REGULAR"
        )
        // TextUtils.isEmpty covers both null and an empty id. Without a selection, no xcd_start
        // events are sent and no link is opened, but the click events above are already recorded.
        if (TextUtils2.isEmpty(viewModel.selectedStoreId)) return
        val selectedStoreId: String = viewModel.selectedStoreId
        navigator.analyticsTracker.trackEventWithProperties(
            "xcd_start", com.google.common.collect.ImmutableMap.of(
                "profile",
                "paying_user"
            )
        )
        navigator.analyticsTracker.recordEvent(
            "xcd_start", com.google.common.collect.ImmutableMap.of(
                "user_profile_entitle", "ENTITLED",
                "user_profile_subscription",
                "SUBSCRIBED",
                "page_name", "ME_TAB"
            )
        )
        // If no store matches the id, the name becomes an empty string and the URL is still built
        // and opened.
        val xcdName: String = (viewModel.findStoreById(selectedStoreId)
            .orElse(null) as Store?)?.name ?: ""
        val xcdDashboardUrl: String =
            navigator.context.getString(
                com.valrerio.otter_merchant.R.string.xcd_dashboard_url,
                selectedStoreId,
                xcdName
            )
        navigator.navigateToLink(viewModel, xcdDashboardUrl)
    }
}
