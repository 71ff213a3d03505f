/*
 * Starts a store re-authorisation workflow for the linked store's account and passes the result,
 * or an error, to a result consumer. The current user's id, the facility and the organization name
 * are collected into a pairing data object. That object feeds the mutation input and the two
 * mappers chained after the response. If the facility, the current user or the user's id is
 * missing, an error Single is used instead and no request is made. Both branches are subscribed
 * through the same scope-bound consumer, which also gets the trace started at the beginning.
 */
package account.storelink

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import autodispose2.SingleSubscribeProxy
import com.zaldavan.internal.android.arch.AutoDisposeScope
import com.zaldavan.otter.mobile.data.onboarding.PairStoreAccountData
import app.account.AccountStateUpdater
import app.account.StoreLinkStatsFetcher
import app.account.StoreLinkWorkflowMapper
import app.account.AuthUrlMapper
import app.facility.ResultMapper
import app.model3.OfoStoreReAuthInput
import com.apollographql.apollo3.api.Optional
import com.google.common.collect.ImmutableMap
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Consumer
import app.content.model.StartOfoStoreReAuthWorkflowMutation as PairStoreAccountMutation
import app.rx.consumer.ErrorConsumer

/**
 * Pairs the Meituan admin account of the store link and hands the outcome to [PairResultConsumer].
 */
class PairStoreConsumer(
    private val state: StoreLinkCoordinator,
    container: ConstraintLayout,
    private val scopeProvider: AutoDisposeScope,
) : Consumer<Unit> {
    /**
     * The constructor takes a ConstraintLayout, but only its ViewGroup type is kept for the result
     * consumer.
     */
    private val container: ViewGroup = container

    override fun accept(t: Unit) {
        val container = this.container
        val viewModel = state.viewModel
        val facility = state.facility
        state.analytics.trackEventWithProperties("select_meituan_admin", ImmutableMap.of("type", "bind"))
        val trace = analytics.CssBelnoVel(state.analytics, "onboard_pair_account")
        val storeLinkModel = state.storeLinkModel
        val organization = viewModel.cssAccountManager.currentUser
        val organizationId = organization?.userUuid
        val next: Single<*>
        // All three values must be non-null before the pairing data can be built.
        if (facility != null && organization != null && organizationId != null) {
            val sessionStore = viewModel.organizationRepository
            // Prefers the session's organization id and falls back to the facility's when it is
            // null.
            val name = if (sessionStore.getUserOrganizationId() == null) {
                facility.organizationId
            } else {
                sessionStore.getUserOrganizationId()
            }
            val data = PairStoreAccountData(organizationId, name)
            data.setFacilityID(facility.facilityId)
            data.setStoreId(storeLinkModel.accountInfo().storeId)
            data.setServiceSlug(storeLinkModel.accountInfo().ofoSlug)
            data.setAccountType("meituan")
            // The loading state is pushed to the view model before the mutation runs and is kept
            // so that AccountStateUpdater gets the same instance later.
            val viewState = viewModel.loadFacilityState(facility)
            viewModel.stateLiveData.value = viewState
            val repository = viewModel.onboardRepository
            // The last field is passed as Optional.Absent, so Apollo leaves it out of the mutation
            // input.
            val input = OfoStoreReAuthInput(
                data.getOrganizationId(),
                data.getStoreId(),
                data.getServiceSlug(),
                data.getAccountType(),
                Optional.Absent,
            )
            val mutation = PairStoreAccountMutation(input)
            // Only the workflow id of the mutation response moves on to the workflow mapper.
            val response = repository.api.executeMutationRx(mutation).map { it.startOfoStoreReAuthWorkflow.workflowId }
            val errorReporter = repository.scheduler
            // Reports errors of the pairing request before the flow continues
            val errorHandler = ErrorConsumer(errorReporter, 20)
            // Reporting does not swallow the error: it still flows down to onErrorReturn below.
            val reported = io.reactivex.rxjava3.internal.operators.single.SingleDoOnError(response, errorHandler)
            // Failures from the mutation and from both mappers all become a result value, so
            // StoreLinkStatsFetcher runs after a success and after a failure alike.
            val authorized = reported
                .flatMap(StoreLinkWorkflowMapper(data, viewModel, name) as io.reactivex.rxjava3.functions.Function<Any?, Single<Any>>)
                .flatMap(AuthUrlMapper(data) as io.reactivex.rxjava3.functions.Function<Any, Single<Any>>)
                .map { ResultMapper(11).apply(it) as result.Result<PairStoreAccountData> }
                .onErrorReturn { ResultMapper(12).apply(it) as result.Result<PairStoreAccountData> }
                .flatMap(StoreLinkStatsFetcher(viewModel, facility))
                // The view state and the authorisation page that follow are the main thread's.
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            // AccountStateUpdater runs on the main thread, because it comes after observeOn.
            val updated = io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess(
                authorized,
                AccountStateUpdater(facility, viewModel, viewState)
            )
            // Only the first component of the fetched pair reaches the result consumer.
            next = updated.map { it.first }
        } else {
            next = Single.error<Any>(
                RuntimeException("No all the requirements are met before connecting to an OFO")
            )
        }
        (next as Single<result.Result<*>>).to(scopeProvider.singleScope()).subscribe(
            PairResultConsumer(
                trace,
                state,
                viewModel,
                facility,
                container,
                scopeProvider,
            )
        )
    }
}
