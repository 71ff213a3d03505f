/*
 * Turns each store-info confirmation view state into feedback and one navigation step. While the
 * state is loading, the presenter's progress overlay is shown. Once loading ends, the overlay is
 * hidden and the code either shows an error snackbar or branches on acceptFacility. For an
 * accepted facility the conditions are tried in a fixed order and the first match wins: ECD
 * entrance, a callback URL, sync-menu entrance, label-printer source tag, new-printer entrance
 * without a store ID, and first-account connection, with a toast and the account screen as the
 * fallback. A declined facility leads to service selection, and a null acceptFacility with no
 * error navigates nowhere.
 */
package com.zaldavan.otter.mobile.screen.onboarding.storeinfoconfirm

import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavOptions
import com.zaldavan.internal.android.arch.AutoDisposeScope
import com.valrerio.otter_merchant.R
import app.flow.OnboardNextConsumer
import app.flow.StoreInfoConfirmToMessageAction
import app.flow.StoreInfoConfirmToOnboardSucceedAction
import app.flow.StoreInfoConfirmToServiceSelectionAction
import app.flow.StoreInfoConfirmToSyncMenuInfoAction
import app.flow.StoreInfoConfirmToWebViewAction
import org.parceler.Parcels
import app.onboarding2.OnboardingEntrance
import databinding.StoreInfoConfirmBinding
import app.util2.UrlUtils
import com.google.common.collect.ImmutableMap
import snackbar.SnackbarFactory
import com.google.common.base.Strings.nullToEmpty
import timber.log.Timber

/**
 * Every branch works through the presenter's overlay, navigator, repositories and context, and
 * uses the binding root as the anchor for the overlay and the snackbar.
 */
class StoreInfoConfirmObserver(
    val presenter: StoreInfoConfirmPresenter,
    val viewModel: StoreInfoConfirmViewModel,
    val toolbarBinding: StoreInfoConfirmBinding,
    val jobScope: AutoDisposeScope
) : Observer<StoreInfoConfirmViewModel.ViewState> {
  override fun onChanged(viewState: StoreInfoConfirmViewModel.ViewState) {
    with(presenter) {
      // Loading takes priority, so error and acceptFacility are not looked at until a non-loading
      // state arrives.
      if (viewState.isLoading()) {
        progressOverlay.show(toolbarBinding.root, jobScope, R.string.indicator_loading)
      } else {
        progressOverlay.hide()
        if (viewState.error() != null) {
          val errorSnackbar =
              SnackbarFactory.createErrorSnackbar(
                  toolbarBinding.root, R.string.generic_workflow_unknown_error)
          snackbar = errorSnackbar
          errorSnackbar.show()
        } else if (true == viewState.acceptFacility) {
          // ECD entrance is checked first, so it wins even when the pairing account also has a
          // callback URL.
          if (viewModel.entranceType == OnboardingEntrance.ECD) {
            // A null eligibility counts as not eligible and leads to the message screen.
            if (viewState.isEcdEligible() == true) {
              val navOptions =
                  NavOptions.Builder().setPopUpTo(R.id.serviceSelectionFragment, false).build()
              val bundle = Bundle().apply {
                // nullToEmpty keeps the bundle values non-null, so a missing store ID or source
                // tag arrives as "".
                putString("store_id", nullToEmpty(viewState.storeId))
                putString("source_tag", nullToEmpty(viewModel.pairStoreAccount?.sourceTag))
                putBoolean("show_step_title", true)
              }
              navigator.router.navigate(R.id.action_ecd, bundle, navOptions, null)
            } else {
              val action = StoreInfoConfirmToMessageAction()
              navigator.router.navigate(action)
            }
          } else if (viewModel.pairStoreAccount?.callbackUrl != null) {
            // The store ID is appended as it is, while the store name first goes through
            // urlEncode; both become query parameters on the account's callback URL.
            val callbackUrl =
                UrlUtils.appendQueryParams(
                    nullToEmpty(viewModel.pairStoreAccount?.callbackUrl),
                    ImmutableMap.of(
                        "storeId",
                        nullToEmpty(viewState.storeId),
                        "storeName",
                        UrlUtils.urlEncode(
                            nullToEmpty(viewModel.storeInfo?.ofoStoreName), facilityRepository)))
            Timber.tag("StoreInfoConfirm")
            Timber.d("onboard callback url: %1\$s", callbackUrl)

            // The web view gets the current user's auth token, refresh token and UUID, and each is
            // null when there is no current user.
            val action =
                StoreInfoConfirmToWebViewAction(
                    callbackUrl,
                    viewModel.accountStore.currentUser?.authToken,
                    viewModel.accountStore.currentUser?.refreshToken,
                    viewModel.accountStore.currentUser?.userUuid)
            navigator.router.navigate(action)
          } else if (viewModel.entranceType == OnboardingEntrance.SYNC_MENU) {
            val action =
                StoreInfoConfirmToSyncMenuInfoAction(
                    nullToEmpty(viewState.storeId),
                    viewModel.pairStoreAccount?.let { nullToEmpty(it.storeId) } ?: "",
                    viewModel.pairStoreAccount?.let { nullToEmpty(it.serviceSlug) } ?: "")
            navigator.router.navigate(action)
          } else if ((viewModel.pairStoreAccount?.sourceTag?.let { nullToEmpty(it) } ?: "") ==
              "LABEL_PRINTER") {
            // Mark the services waiting for an OFO binding as bound
            val job5ConnStorePairResultRepository = storeAccountHelper
            val updatePairResultsForService =
                LinkedHashMap(job5ConnStorePairResultRepository.getOnboardingMap())
            updatePairResultsForService.entries
                .filter { it.value == "NEEDS_TO_BIND_OFO" }
                .map { it.key }
                .forEach { serviceId ->
                  updatePairResultsForService[serviceId] = "OFO_BIND_COMPLETE"
                }
            // The map is saved even when no entry changed.
            job5ConnStorePairResultRepository.saveOnboardingMap(updatePairResultsForService)
            val action = ActionOnlyNavDirections(R.id.action_printers_v2)
            navigator.router.navigate(action)
          } else if (
              // the onboarded store (the state's), not the one the flow was started for
              nullToEmpty(viewState.storeId).isEmpty() &&
                  viewModel.entranceType == OnboardingEntrance.NEW_PRINTER) {
            val onboardNextConsumer =
                OnboardNextConsumer(
                    presenter, toolbarBinding, jobScope,
                    viewModel.pairStoreAccount?.let {
                      // The account type becomes "" when the account or its type is null.
                      it.accountType?.let { it1 -> nullToEmpty(it1) }
                    }
                        ?: "")
            // The consumer runs only when serviceCatalog holds a value; otherwise this branch does
            // nothing visible.
            serviceCatalog.ifPresent(onboardNextConsumer)
          } else if (viewModel.pairStoreAccount?.isConnectingFirstAccount == true &&
              viewModel.pairStoreAccount?.isCssFacility != true) {
            val psad = viewModel.pairStoreAccount!!.copy
            psad.setNotConnectingFirstAccount()
            // The facility ID and name are set only when the state's store link has a store with
            // facilityV2; otherwise psad is passed on without them.
            viewState.storeLink?.store?.let {
              it.facilityV2?.let { f ->
                psad.setFacilityID(f.id)
                psad.setFacilityName(f.name)
              }
            }
            val action =
                StoreInfoConfirmToOnboardSucceedAction(Parcels.wrap(psad))
            navigator.router.navigate(action)
          } else {
            // This branch covers every accepted case that matched none of the conditions above.
            Toast.makeText(context, R.string.toast_link_new_ofo_succeed, Toast.LENGTH_SHORT)
                .show()
            val action = ActionOnlyNavDirections(R.id.action_account)
            navigator.router.navigate(action)
          }
        } else if (false == viewState.acceptFacility) {
          // This branch requires pairStoreAccount to be non-null; if it is null, !! throws.
          val action =
              StoreInfoConfirmToServiceSelectionAction(
                  Parcels.wrap(viewModel.pairStoreAccount!!.copy))
          navigator.router.navigate(action)
        }
      }
    }
  }
}
