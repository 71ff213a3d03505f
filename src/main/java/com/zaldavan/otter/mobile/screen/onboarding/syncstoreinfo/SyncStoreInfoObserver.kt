/*
 * Handles one of two view-state types for the sync-store-info screen, and the constructor's
 * jobType decides which: 0 is the start-workflow state, any other value is the OAuth state. For
 * the start state it drives the progress overlay and stops if the presenter's failure handling
 * takes over. It then shows a dialog if the credentials already exist, or opens an auth web view
 * dialog whose complete and cancel streams each feed a SyncStoreInfoFunction and a
 * SyncStoreAuthorizeConsumer, indexed 0 and 1. For the OAuth state it either continues to
 * store-info confirmation or removes the back guard and goes back.
 */
package com.zaldavan.otter.mobile.screen.onboarding.syncstoreinfo

import android.app.AlertDialog
import androidx.lifecycle.Observer
import com.zaldavan.internal.android.arch.AutoDisposeScope
import com.valrerio.otter_merchant.R
import app.model3.AccountPairingResultCode
import app.ui.binding2.ToolbarBinding
import app.onboarding.auth.StoreInfoConfirmNavAction
import app.onboarding.auth.SyncStoreInfoDialogListener
import app.onboarding.auth.SyncStoreAuthorizeConsumer
import appconfig.FeatureFlag
import appconfig.ServiceConfig
import analytics.CssBelnoVel
import android.text.TextUtils
import org.parceler.Parcels
import webview.AuthWebViewDialog
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * jobType fixes the cast in onChanged, so pairing it with the wrong LiveData type throws
 * ClassCastException.
 */
class SyncStoreInfoObserver(
    val syncStoreInfoPresenter: SyncStoreInfoPresenter,
    val syncStoreInfoViewModel: SyncStoreInfoViewModel,
    val toolbarBinding: ToolbarBinding,
    val jobScope: AutoDisposeScope,
    val jobType: Int
) : Observer<Any> {
  override fun onChanged(value: Any) {
    with(syncStoreInfoPresenter) {
      when (jobType) {
        0 -> {
          val viewState = (value as SyncStoreInfoViewModel.StartOfoWorkflowViewState)
          if (viewState.isLoading()) {
            progressOverlayManager.show(
                toolbarBinding.root, jobScope, R.string.indicator_loading)
          } else {
            progressOverlayManager.hide()
            // Work continues only when handleFailure returns false.
            if (!handleFailure(viewState)) {
              if (AccountPairingResultCode.CREDENTIALS_VALID == viewState.resultCode) {
                val dialog =
                    AlertDialog.Builder(context)
                        .setCancelable(true)
                        .setMessage(context.getString(R.string.ofo_credentials_already_exist))
                        .setPositiveButton(
                            R.string.button_back_to_home_page,
                            SyncStoreInfoDialogListener(syncStoreInfoPresenter))
                        .create()
                // The dialog can be cancelled with back but not by tapping outside, which leaves
                // the positive button as the main exit.
                dialog.setCanceledOnTouchOutside(false)
                dialog.show()
              } else {
                // If the state has no pairing account data, nothing more happens.
                viewState.pairStoreAccountData?.let {
                  // The tag given to the analytics logger tells a first-account authorization
                  // apart from later ones.
                  val jobTag =
                      if (it.isConnectingFirstAccount) "first_onboard_authorize"
                      else "onboard_authorize"
                  val fireBaseLogger = CssBelnoVel(eventTracker, jobTag)
                  val failurePageUrl =
                      configStore.getString(ServiceConfig.MEITUAN_ONBOARDING_FAILURE_PAGE_URL)
                  // This needs a non-empty failure page URL and the matching account type. It
                  // reads the view model's pairing data, not the state's it, and requires that
                  // data to be non-null.
                  val requiresIcpFiling =
                      !TextUtils.isEmpty(failurePageUrl) &&
                          "meituan" == syncStoreInfoViewModel.pairStoreAccountData!!.accountType
                  val isMeituanComm =
                      "meituan-community" ==
                          syncStoreInfoViewModel.pairStoreAccountData!!.serviceSlug
                  val isMeituanMarket =
                      "meituan" == syncStoreInfoViewModel.pairStoreAccountData!!.serviceSlug
                  // Resizing needs both the feature flag and one of the two service slugs checked
                  // above.
                  val resizeWebviewEnabled =
                      configStore.getBoolean(FeatureFlag.RESIZE_AUTH_WEBVIEW_ENABLED) &&
                          (isMeituanMarket || isMeituanComm)
                  val dialogListeners =
                      AuthWebViewDialog(
                          scheduler, it, resizeWebviewEnabled, session, storeIds)
                  dialogListeners.show(toolbarBinding.root, jobScope)

                  // Index 0 goes with completeAction and 1 with cancelAction, and the consumer
                  // below receives the same index.
                  val meituanCommHandler =
                      SyncStoreInfoFunction(
                          requiresIcpFiling, syncStoreInfoViewModel, 0)

                  // switchMapSingle drops a pending result when a new item arrives, so only the
                  // latest item's result reaches the consumer. The subscription is bound to
                  // jobScope.
                  dialogListeners.completeAction
                      .hide()
                      .switchMap { item -> Observable.just(item) }
                      .switchMapSingle { item -> meituanCommHandler.apply(item) as Single<Any> }
                      .to(jobScope.observableScope())
                      .subscribe(
                          SyncStoreAuthorizeConsumer(
                              syncStoreInfoPresenter,
                              fireBaseLogger,
                              it,
                              requiresIcpFiling,
                              failurePageUrl,
                              0))

                  val meituanWaimaiHandler =
                      SyncStoreInfoFunction(
                          requiresIcpFiling, syncStoreInfoViewModel, 1)

                  // This mirrors the complete stream, using the cancel events and index 1.
                  dialogListeners.cancelAction
                      .hide()
                      .switchMap { item -> Observable.just(item) }
                      .switchMapSingle { item -> meituanWaimaiHandler.apply(item) as Single<Any> }
                      .to(jobScope.observableScope())
                      .subscribe(
                          SyncStoreAuthorizeConsumer(
                              syncStoreInfoPresenter,
                              fireBaseLogger,
                              it,
                              requiresIcpFiling,
                              failurePageUrl,
                              1))
                }
              }
            }
          }
        }
        else -> {
          val viewState = (value as SyncStoreInfoViewModel.OAuthViewState)
          // While the state is loading, this branch does nothing and shows no overlay.
          if (!viewState.isLoading() && !handleFailure(viewState)) {
            // A null oAuthCompleted is treated as false and takes the back path.
            if (java.lang.Boolean.TRUE.equals(viewState.oAuthCompleted)) {
              val pairStoreAccountData = syncStoreInfoViewModel.pairStoreAccountData!!
              val storeInfo = viewState.suggestedResources
              // The guard is disabled before moving forward, so it does not catch back navigation
              // during or after the transition.
              guard.enabled = false
              val action =
                  StoreInfoConfirmNavAction(
                      Parcels.wrap(pairStoreAccountData),
                      storeInfo?.let { gson.toJson(it) })
              navigator.navigate(action)
            } else {
              // The guard is removed first, so dispatchBack is not caught by it.
              navigator.backCallback.callbacks.remove(guard)
              navigator.dispatchBack()
            }
          }
        }
      }
    }
  }
}
