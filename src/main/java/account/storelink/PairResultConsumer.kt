/*
 * Handles the result of an attempt to pair a store account. On a success that carries data, it
 * records success analytics and shows an authorization web view dialog in the container. It then
 * feeds the dialog's complete and cancel streams through their mappers into consumers, each bound
 * to the given AutoDisposeScope. Any other result is logged as a failure. The coordinator supplies
 * the analytics tracker, feature flags, error reporter, account manager and JS bridge whitelist
 * that these steps share.
 */
package account.storelink

import android.view.ViewGroup
import app.analytics.setup.AnalyticsUtils
import app.outcome.Facility
import appconfig.FeatureFlag
import webview.AuthWebViewDialog as PairAuthorizeFlow
import com.google.common.collect.ImmutableMap
import com.zaldavan.internal.android.arch.AutoDisposeScope
import com.zaldavan.otter.mobile.data.onboarding.PairStoreAccountData
import com.zaldavan.otter.mobile.screen.account.AccountViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import analytics.CssBelnoVel
import result.Result

class PairResultConsumer(private val router: CssBelnoVel,
                         private val coordinator: StoreLinkCoordinator,
                         private val viewModel: AccountViewModel,
                         private val facility: Facility,
                         private val container: ViewGroup,
                         private val arch: AutoDisposeScope):
        Consumer<Result<*>> {
    override fun accept(event: Result<*>) {
        // A null value casts to null, so a result that succeeds without data takes the failure
        // branch below.
        val pairData = event.value() as PairStoreAccountData?
        val isSuccessful = event.isSuccess
        if(isSuccessful && pairData != null) {
            AnalyticsUtils.sendEvent(router, ImmutableMap.of("result", "success"), pairData)

            AnalyticsUtils.trackPageEvent(
                coordinator.analytics,
                "onboard_pair_account",
                ImmutableMap.of("result", "success"),
                pairData,
                null
            )

            val isDeliveryOrder = "meituan-community" == pairData.serviceSlug
            val isDineInOrder = "meituan" == pairData.serviceSlug
            val resizeEnabled = coordinator.featureFlags.getBoolean(FeatureFlag.RESIZE_AUTH_WEBVIEW_ENABLED)
            // Resizing needs both a matching service slug and the flag. For example, slug
            // "meituan" with the flag off gives false.
            val shouldResize = (isDineInOrder || isDeliveryOrder) && resizeEnabled

            val authorizeStoreFlow = PairAuthorizeFlow(coordinator.errorReporter,
                pairData,
                shouldResize,
                coordinator.accountManager,
                coordinator.jsBridgeWhiteList)
            authorizeStoreFlow.show(container, arch)

            val eventSink = CssBelnoVel(coordinator.analytics, "onboard_authorize")

            // Each completion is passed to PairAccountEnabledMapper, and its single result then
            // goes through AccountDataMapper before reaching the success consumer. The
            // subscription ends when the arch scope does.
            authorizeStoreFlow
                .completeAction
                .hide()
                .switchMap { item -> Observable.just(item) }
                .flatMapSingle(PairAccountEnabledMapper(viewModel,facility,pairData))
                .flatMapSingle(AccountDataMapper(viewModel,facility))
                .to(arch.observableScope())
                .subscribe(PairAuthorizeSuccessConsumer(eventSink, coordinator, pairData))

            // Each cancellation goes only through PairAccountDisabledMapper, with no account data
            // step, and then reaches the cancel consumer.
            authorizeStoreFlow
                .cancelAction
                .hide()
                .switchMap { item -> Observable.just(item) }
                .flatMapSingle(PairAccountDisabledMapper(viewModel,facility,pairData))
                .to(arch.observableScope())
                .subscribe(PairAuthorizeCancelConsumer(eventSink, coordinator, pairData))
        } else {
            val failure = ImmutableMap.of("result", "failure")
            val throwable = event.error()
            // With no throwable, the plain failure map is sent. Otherwise buildErrorParams gets
            // the key "reason", the failure map and the throwable, and its result is sent as the
            // event parameters.
            if(throwable == null) AnalyticsUtils.sendEvent(router, failure, pairData)
            else AnalyticsUtils.sendEvent(router, AnalyticsUtils.buildErrorParams("reason", failure, throwable) as Map<String, String>, pairData)

            // The page event needs pair data, so a failure without data records only the router
            // event above.
            if (pairData != null) {
                AnalyticsUtils.trackPageEvent(
                    coordinator.analytics,
                    "onboard_pair_account",
                    ImmutableMap.of("result", "failure"),
                    pairData,
                event.error())
            }
        }
    }

}
