/*
 * Renders each account view state into the home binding. A loading state shows a full-screen
 * overlay and stops there. Any other state hides the overlay, then uses the facility to set the
 * card's visibility, a user property, the subtitle and the store link list. Each call then adds
 * the five service items with their click actions and sets each one's visibility from view model
 * data, feature flags and entitlements, logging a "product_displayed" event for every item it
 * shows. Last, a new item click listener bound to this facility and state is installed on the
 * adapter.
 */
package com.zaldavan.otter.mobile.screen.account

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.account.AccountMenuAction
import app.account.D2cClickAction
import app.account.NioClickAction
import app.account.OcdNavigationAction
import app.account.ServiceType
import app.account.StoreLinkItem
import app.account.XcdDashboardAction
import app.ui.binding2.HomeBinding
import appconfig.FeatureFlag
import com.google.common.collect.ImmutableMap
import com.zaldavan.internal.android.arch.AutoDisposeScope
import com.valrerio.otter_merchant.R
import coupon.EntitlementFeature
import java.util.stream.Collectors
import androidx.viewbinding.ViewBinding
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.GenericItem
import com.mikepenz.fastadapter.adapters.ItemAdapter

/**
 * Observer that updates the AccountPresenter's UI view state,
 * managing overlay visibility, menu item display, visibility, and click behavior.
 */
class AccountViewStateObserver(
    private val fragment: AccountPresenter,
    private val binding: HomeBinding,
    private val viewModel: AccountViewModel,
    private val lifecycleOwner: AutoDisposeScope,
    private val itemsSubject: ItemAdapter<GenericItem>,
    private val navigationEmitter: FastAdapter<GenericItem>,
) : Function1<AccountViewModel.ViewState, Unit> {

  /**
   * Called once per emitted view state, so the later steps run again with each new non-loading
   * state that carries a facility.
   */
  override fun invoke(viewState: AccountViewModel.ViewState) {
    val parentView = binding.root

    if (viewState.isLoading) {
      // Display full screen overlay when loading
      fragment.overlayManager.show(parentView, lifecycleOwner, R.string.indicator_loading)
      // Returning here leaves every other view as the previous state left it, so only the overlay
      // changes while loading.
      return
    }

    // The overlay is hidden before the facility check, so a state with no facility still clears
    // the overlay but changes nothing else.
    fragment.overlayManager.hide()

    val facility = viewState.facility ?: return
    fragment.viewPresenter = facility

    // The card is hidden for CSS facilities and shown otherwise.
    if (facility.isCssFacility) {
      binding.accountCard.cardView.visibility = View.GONE
    } else {
      binding.accountCard.cardView.visibility = View.VISIBLE
    }
    // The flag is sent as the string "true" or "false", since the map holds string values.
    fragment.analyticsTracker.eventSink.setUserProperties(
        ImmutableMap.of("is_css_facility", facility.isCssFacility.toString()))

    // If storeLinks is null, the pipeline below does nothing and the adapter keeps its old items;
    // otherwise null links are dropped and the result replaces the adapter's contents.
    binding.subtitleView.text = facility.name

    // Populate store link items
    viewState.storeLinks
        ?.stream()
        ?.filter({ storeLink -> storeLink != null })
        ?.map(StoreLinkServiceMapper(viewState)::invoke)
        ?.filter(StoreLinkIdSelector::invoke)
        ?.map(StoreLinkFlagMapper(viewState)::invoke)
        ?.collect(Collectors.toList())
        ?.let { itemsSubject.set(it) }

    // Register every service item; their visibility is decided below
    val serviceItems = binding.serviceItems

    // Each item gets its icon, label, scope and click action here, and its visibility is set
    // separately further down.
    serviceItems.addServiceItem(
        ServiceType.NIO,
        R.drawable.ic_account_nio,
        R.string.account_service_nio,
        lifecycleOwner,
        NioClickAction(fragment, viewModel, facility))
    serviceItems.addServiceItem(
        ServiceType.D2C,
        R.drawable.ic_account_d2c,
        R.string.account_service_d2c,
        lifecycleOwner,
        D2cClickAction(fragment, viewModel))
    serviceItems.addServiceItem(
        ServiceType.MENU86,
        R.drawable.ic_service_item,
        R.string.account_service_menu86,
        lifecycleOwner,
        AccountMenuAction(fragment, binding, viewModel, lifecycleOwner))
    serviceItems.addServiceItem(
        ServiceType.XCD,
        R.drawable.ic_account_ecd,
        R.string.account_service_ecd,
        lifecycleOwner,
        XcdDashboardAction(fragment, viewModel),
    )
    serviceItems.addServiceItem(
        ServiceType.OCD,
        R.drawable.ic_account_ocd,
        R.string.account_service_ocd,
        lifecycleOwner,
        OcdNavigationAction(fragment, viewModel))

    // XCD depends only on hasServiceItems(), which is called here and again just below for the log
    // event.
    serviceItems.setItemVisibility(
        ServiceType.XCD, if (viewModel.hasServiceItems()) View.VISIBLE else View.GONE)
    if (viewModel.hasServiceItems()) {
      fragment.logEvent("product_displayed", "XCD", "REGULAR")
    }

    // OCD reads stateLiveData.value rather than the viewState passed in. Example: with the flag
    // on, eligibility null and an empty customer list, the result is false; with a non-empty
    // customer list, it is true. A null live data value also gives false.
    val ocdFeatureSwitchEnabled =
        fragment.navigator2.getBoolean(FeatureFlag.DISPLAY_OCD_ON_ME_PAGE)
    // OCD is shown when the merchant is eligible or already has OCD customers
    val shouldDisplayOcd =
        ocdFeatureSwitchEnabled &&
            (viewModel.stateLiveData.value?.let { currentState ->
              val isEligible = currentState.ocdEligibleState?.eligible ?: false
              isEligible || !currentState.ocdCustomers.isNullOrEmpty()
            } ?: false)
    serviceItems.setItemVisibility(ServiceType.OCD, if (shouldDisplayOcd) View.VISIBLE else View.GONE)
    if (shouldDisplayOcd) {
      fragment.logEvent("product_displayed", "OCD", "REGULAR")
    }

    // In this branch visibility is only ever set to VISIBLE, so an item with no matching
    // entitlement keeps whatever visibility it already had.
    if (fragment.navigator2.getBoolean(FeatureFlag.ENTITLEMENT_FEATURE_ENABLED)) {
      // hasMatchingEntry is reached by bringing AccountPresenter into scope with
      // with(AccountPresenter).
      if (with(AccountPresenter) {
          viewState.hasMatchingEntry(EntitlementFeature.ENTITLEMENT_FEATURE_MENU_MANAGEMENT) }) {
        serviceItems.setItemVisibility(ServiceType.MENU86, View.VISIBLE)
        fragment.logEvent("product_displayed", "MENU", "NATIVE")
      }
      if (with(AccountPresenter) { viewState.hasMatchingEntry(EntitlementFeature.ENTITLEMENT_FEATURE_NIO) }) {
        serviceItems.setItemVisibility(ServiceType.NIO, View.VISIBLE)
        fragment.logEvent("product_displayed", "NIO", "NATIVE")
      }
      if (with(AccountPresenter) { viewState.hasMatchingEntry(EntitlementFeature.ENTITLEMENT_FEATURE_QRCO) }) {
        serviceItems.setItemVisibility(ServiceType.D2C, View.VISIBLE)
        fragment.logEvent("product_displayed", "QRCO", "REGULAR")
      }
    } else {
      // If the entitlements feature is not enabled, show all services to the user
      // without checking entitlements
      serviceItems.setItemVisibility(ServiceType.MENU86, View.VISIBLE)
      fragment.logEvent("product_displayed", "MENU", "NATIVE")

      serviceItems.setItemVisibility(ServiceType.NIO, View.VISIBLE)
      fragment.logEvent("product_displayed", "NIO", "NATIVE")

      serviceItems.setItemVisibility(ServiceType.D2C, View.VISIBLE)
      fragment.logEvent("product_displayed", "QRCO", "REGULAR")
    }

    // A new listener replaces the previous one on each call, so clicks always use the latest
    // facility and view state.
    AccountItemClickListener(fragment, viewModel, binding, lifecycleOwner, facility, viewState)
        .also { navigationEmitter.onClickListener = it }
  }

}
