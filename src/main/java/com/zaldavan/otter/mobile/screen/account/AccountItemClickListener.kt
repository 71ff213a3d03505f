/*
 * Handles taps on the account screen's list items and always reports the click as handled. For an
 * eligible store link it builds a fresh StoreLinkCoordinator, fills a SettingsBinding inside a
 * BottomSheetDialog from the coordinator's link model, and routes the sheet's throttled clicks to
 * consumers bound to the coordinator's scope. It then subscribes four coordinator event streams
 * (link, retry, cancel and link requests) through lifecycleOwner. For links that are not eligible,
 * and for the add item, it builds pairing data and navigates to the service selection workflow.
 * The coordinator's scope must be started before the sheet's subscriptions, and dismissing the
 * sheet calls coordinator.onDestroy().
 */
package com.zaldavan.otter.mobile.screen.account

import app.account.AddStoreLinkItem
import app.account.StoreLinkItem
import com.mikepenz.fastadapter.IAdapter
import android.view.LayoutInflater
import android.view.View
import autodispose2.AutoDispose
import com.zaldavan.internal.android.arch.AutoDisposeScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import appconfig.ServiceConfig as PropertyKey
import app.ui.binding2.HomeBinding
import app.ui.binding2.SettingsBinding
import app.outcome.Facility
import io.reactivex.rxjava3.internal.operators.observable.ObservableFlatMapSingle
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter
import com.mikepenz.fastadapter.GenericItem
import app.inject.NavDirections
import account.storelink.CheckedStateConsumer as AutoAcceptClickConsumer
import account.storelink.DismissSheetAndBackConsumer as BrandClickConsumer
import account.storelink.PairStoreConsumer as CancelConsumer
import account.storelink.StoreLinkPredicate as CancelMapper
import account.storelink.UnitToSingleMapper as CancelSelector
import account.storelink.DismissSheetAndRefreshConsumer as DeleteLinkClickConsumer
import account.storelink.LinkRequestConsumer
import account.storelink.LinkStateConsumer
import account.storelink.StoreEntitlementLoader as LinkStateMapper
import account.storelink.StringJustMapper as LinkStateSelector
import account.storelink.DismissSheetAndCompleteConsumer as MeituanStatusClickConsumer
import account.storelink.DismissSheetAndCloseConsumer as PrimaryButtonClickConsumer
import account.storelink.AutoConfirmConsumer as RetryConsumer
import account.storelink.UnitToSingleMapper as RetrySelector
import account.storelink.StoreLinkCoordinator
import account.storelink.UnitToSingleMapper
import view2.throttledClicks

/**
 * Matches the click callback shape (view, adapter, item, position) -> Boolean; the constructor
 * values are passed on to the coordinator and the loader, not used directly.
 */
class AccountItemClickListener(
    private val host: AccountPresenter,
    private val viewModel: AccountViewModel,
    private val viewBinding: HomeBinding,
    private val lifecycleOwner: AutoDisposeScope,
    private val facility: Facility,
    private val actions: AccountViewModel.ViewState
) : Function4<View?, IAdapter<GenericItem>, GenericItem, Int, Boolean> {
  /**
   * Only the item is read; view, adapter and position are ignored.
   */
  override fun invoke(
      view: View?,
      adapter: IAdapter<GenericItem>,
      item: GenericItem,
      position: Int,
  ): Boolean {
    when (item) {
      is StoreLinkItem -> {
        // The cast assumes every StoreLinkItem carries a StoreLinkUiModel; any other model type
        // throws ClassCastException here.
        val uiModel = item.model as app.account.StoreLinkUiModel
        val storeLinkModel = uiModel.storeLinkModel
        if (storeLinkModel.isEligibleNoRevoke()) {
          val state = viewModel.serviceModels
          host.analyticsTracker.trackEvent("enter_connection_detail")
          val properties = host.navigator2
          // A new coordinator is built on every tap. Its facility, link model, event streams and
          // flags are the state shared by every consumer and stream wired below.
          val coordinator =
              StoreLinkCoordinator(
                  viewModel,
                  uiModel.storeLinkModel,
                  facility,
                  actions.isPrinterUser,
                  host.analyticsTracker,
                  host.accountRepository,
                  state,
                  MeituanOrganizationLoader(host, viewModel, viewBinding, lifecycleOwner, uiModel),
                  properties,
                  host.cssAccountManager,
                  host.jsBridgeWhiteList,
              )
          val root = viewBinding.root
          val navigator = host.navigator
          val context = root.context
          // attachToRoot is false because the dialog, not the home root, becomes the view's parent
          // through setContentView.
          val settingsBinding =
              SettingsBinding.inflate(LayoutInflater.from(context), root, false)
          val dialog = BottomSheetDialog(context)
          val scope = coordinator.scope
          // Started before any autoDisposable(scope) subscription below, so the sheet's click
          // streams are tied to this coordinator's lifetime.
          scope.start()
          val linkFacility = coordinator.facility
          val location = linkFacility.name
          val linkModel = coordinator.storeLinkModel
          // The flag and the switch are both set from hasActiveItem(), so the coordinator's state
          // matches the switch when the sheet opens.
          coordinator.autoAcceptEnabled.value = linkModel.hasActiveItem()
          settingsBinding.imageViewAccount.setImageResource(linkModel.status())
          settingsBinding.textViewStoreName.text = linkModel.displayName()
          settingsBinding.textViewLocation.text = location
          settingsBinding.switchAutoAccept.isChecked = linkModel.hasActiveItem()
          settingsBinding.textViewBrand.text = linkModel.displayName()
          settingsBinding.textViewBrand
              .throttledClicks()
              .to(AutoDispose.autoDisposable(scope))
              .subscribe(BrandClickConsumer(dialog, coordinator))

          // Unlinking is only offered for services listed in the remote property.
          val slugs = properties.getString(PropertyKey.CAPABLE_UN_AUTH_OFO_SLUGS)
          // The property is split on commas and matched exactly. For "a,b", slug "b" shows the row
          // and "c" hides it, and an entry written with spaces, such as " b", does not match "b".
          settingsBinding.textViewDeleteStoreLink.visibility =
              if (slugs.split(",").contains(linkModel.accountInfo().ofoSlug)) View.VISIBLE
              else View.GONE
          settingsBinding.textViewDeleteStoreLink
              .throttledClicks()
              .to(AutoDispose.autoDisposable(scope))
              .subscribe(DeleteLinkClickConsumer(dialog, coordinator))

          val showOrderSource = coordinator.showOrderSource
          // This branch and the check below give these layouts. If showOrderSource is true on a
          // link that isMeituan and is not eligible, the status row is shown and auto-accept is
          // hidden. If showOrderSource is true in any other case, only auto-accept shows. If
          // showOrderSource is false, both are hidden.
          if (showOrderSource && linkModel.isMeituan() && !linkModel.isEligibleForMeituan()) {
            settingsBinding.textViewMeituanStatus
                .throttledClicks()
                .to(AutoDispose.autoDisposable(scope))
                .subscribe(MeituanStatusClickConsumer(dialog, coordinator))
            settingsBinding.layoutMeituan.visibility = View.VISIBLE
            settingsBinding.layoutAutoAccept.visibility = View.GONE
          } else {
            settingsBinding.layoutMeituan.visibility = View.GONE
          }
          if (!showOrderSource) {
            settingsBinding.layoutAutoAccept.visibility = View.GONE
          }

          settingsBinding.primaryButton
              .throttledClicks()
              .to(AutoDispose.autoDisposable(scope))
              .subscribe(PrimaryButtonClickConsumer(dialog, coordinator))
          settingsBinding.switchAutoAccept
              .throttledClicks()
              .to(AutoDispose.autoDisposable(scope))
              .subscribe(AutoAcceptClickConsumer(coordinator, settingsBinding))
          // Set before show() so every dismissal, including back or swipe, tears the coordinator
          // down.
          dialog.setOnDismissListener { coordinator.onDestroy() }
          dialog.setContentView(settingsBinding.root)
          dialog.show()

          // Each link event string is expanded by LinkStateSelector, and each result is mapped to
          // a Single<Boolean> by LinkStateMapper. The false argument is delayErrors, so an error
          // from any inner Single ends the stream at once. This stream, like the three below, is
          // scoped through lifecycleOwner rather than the coordinator's scope.
          lifecycleOwner
              .observableScope<Boolean>()
              .apply(
                  ObservableFlatMapSingle(coordinator.linkEvents.flatMap(LinkStateSelector() as io.reactivex.rxjava3.functions.Function<String, io.reactivex.rxjava3.core.Observable<String>>), LinkStateMapper(coordinator) as io.reactivex.rxjava3.functions.Function<String, io.reactivex.rxjava3.core.Single<Boolean>>, false))
              .subscribe(LinkStateConsumer(coordinator, root, lifecycleOwner))

          lifecycleOwner
              .observableScope<Unit>()
              .apply(coordinator.retryEvents.flatMap(RetrySelector))
              .subscribe(RetryConsumer(coordinator, lifecycleOwner))

          // Only cancel events that the CancelMapper predicate accepts reach CancelConsumer.
          lifecycleOwner
              .observableScope<Unit>()
              .apply(ObservableFilter(coordinator.cancelEvents.flatMap(CancelSelector), CancelMapper<Unit>(coordinator)))
              .subscribe(CancelConsumer(coordinator, root, lifecycleOwner))

          lifecycleOwner
              .observableScope<Unit>()
              .apply(coordinator.linkRequests.flatMap(UnitToSingleMapper))
              .subscribe(
                  LinkRequestConsumer(coordinator, navigator),
              )
        } else {
          // Not yet linked: start the pairing flow for this store and service.
          val data = viewModel.buildPairStoreAccountData(facility)
          if (data != null) {
            // Fills in the tapped link's store and service so the workflow starts for that pair.
            data.storeId = storeLinkModel.accountInfo().storeId
            data.serviceType = storeLinkModel.accountInfo().ofoSlug
            host.navigator.router.navigate(
                NavDirections.ActionServiceSelectionWorkflow(org.parceler.Parcels.wrap(data)))
          }
        }
      }
      is AddStoreLinkItem -> {
        host.logEvent("product_clicked", "OFO_ONBOARDING", "NATIVE")
        val data = viewModel.buildPairStoreAccountData(facility)
        if (data != null) {
          // Only analytics fields are set here; no store or service is filled in, unlike in the
          // branch for links that are not eligible.
          data.analyticsPageName = "ME_TAB"
          data.analyticsProductName = "OFO_ONBOARDING"
          host.navigator.router.navigate(
              NavDirections.ActionServiceSelectionWorkflow(org.parceler.Parcels.wrap(data)))
        }
      }
    }
    return true
  }
}
