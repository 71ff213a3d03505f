/*
 * Handles a tap on the OCD service by logging analytics and then opening a page built from a
 * string resource. Stores that are not yet OCD customers get a landing page, and existing
 * customers get the dashboard of the first customer's store.
 */
package app.account

import app.facility.EcdRepository
import app.util2.UrlUtils
import com.zaldavan.otter.mobile.screen.account.AccountPresenter
import com.zaldavan.otter.mobile.screen.account.AccountViewModel
import com.valrerio.otter_merchant.R
import coupon.EligibleState
import com.google.common.collect.ImmutableMap
import timber.log.Timber

class OcdNavigationAction (
  val presenter: AccountPresenter,
  val viewModel: AccountViewModel
): Function0<Unit> {
  override fun invoke() {
    // Both analytics calls run before the state check, so they are logged even when the state is
    // null and nothing opens.
    presenter.analyticsTracker.trackEventWithProperties(
      "enter_me_services",
      ImmutableMap.of("type", "ocd")
    )
    presenter.logEvent("product_clicked", "OCD", "REGULAR")
    val accountUiState =  viewModel.state.value
    if(accountUiState != null) {
      val customers = accountUiState.ocdCustomers
      if (customers.isNullOrEmpty()) {
        // not an OCD customer yet: open the landing page
        val eligibleStatus: EligibleState? = accountUiState.ocdEligibleState
        // The store is looked up only when an eligible state exists, and an unknown store id also
        // gives null.
        val store = if (eligibleStatus != null) {
          viewModel.findStoreById(eligibleStatus.eligibleStoreId).orElse(null)
        } else {
          null
        }
        val type: EcdRepository.TrialType = if (store != null)
          EcdRepository.TrialType.FREE_TRIAL_WITH_ELEME_STORELINK
        else
          EcdRepository.TrialType.FREE_TRIAL_NO_ELEME_STORELINK
        // Example: with no eligible state the store is null, so the arguments are "unknown", an
        // empty name and FREE_TRIAL_NO_ELEME_STORELINK.
        val landingPageUrl: String = presenter.context.getString(
          R.string.ocd_landing_url,
          if (store != null) store.storeId else "unknown",
          if (store != null) UrlUtils.urlEncode(store.name, presenter.accountRepository) else "",
          type
        )
        presenter.analyticsTracker.trackEventWithProperties(
          "open_ocd_landing_page",
          ImmutableMap.of("source", "me")
        )

        Timber.tag("AccountPresenter").d("Open Ocd Landing Page:%s", landingPageUrl)
        presenter.navigateToLink(viewModel, landingPageUrl)
      } else {
        // already an OCD customer: open the dashboard of the first store
        val store = viewModel.findStoreById(customers[0].id).orElse(null)
        if (store != null) {
          val landingPageUrl: String = presenter.context.getString(
            R.string.ocd_dashboard_url,
            store.storeId,
            UrlUtils.urlEncode(store.name, presenter.accountRepository)
          )
          presenter.analyticsTracker.trackEventWithProperties(
            "open_ocd_report_page",
            ImmutableMap.of("source", "me")
          )
          Timber.tag("AccountPresenter").d("Open Ocd Dashboard Page:%s", landingPageUrl)
          presenter.navigateToLink(viewModel, landingPageUrl)
        }
      }
    }
  }
}
