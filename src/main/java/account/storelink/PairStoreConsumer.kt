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
import app.facility.ResultExtractor
import app.facility.ResultMapper
import app.model3.OfoStoreReAuthInput
import com.apollographql.apollo3.api.Optional
import com.google.common.collect.ImmutableMap
import dispatch.Dispatch
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Consumer
import mutations.PairStoreAccountMutation
import optionals.Optionals
import app.rx.consumer.ErrorConsumer

/**
 * Pairs the Meituan admin account of the store link and hands the outcome to [PairResultConsumer].
 */
class PairStoreConsumer(
    private val state: StoreLinkCoordinator,
    container: ConstraintLayout,
    private val scopeProvider: AutoDisposeScope,
) : Consumer<Unit> {
    private val container: ViewGroup = container

    override fun accept(t: Unit) {
        val container = this.container
        val viewModel = state.viewModel
        val facility = state.facility
        state.analytics.trackEvent("select_meituan_admin", ImmutableMap.of("type", "bind"))
        // The trace is handed to PairResultConsumer on both the success and error paths.
        val trace = state.analytics.tracer.startTrace("onboard_pair_account")
        val storeLinkModel = state.storeLinkModel
        val organization = viewModel.organizationRepository.currentOrganization()
        val organizationId = organization?.id
        val next: Single<*>
        // Facility, organization and its id must all be present. Otherwise PairResultConsumer
        // receives an error and no request is made.
        if (facility != null && organization != null && organizationId != null) {
            val sessionStore = viewModel.sessionStore
            // Prefers the session display name and falls back to the facility name when it is
            // null.
            val name = if (sessionStore.displayName() == null) {
                facility.name()
            } else {
                sessionStore.displayName()
            }
            val data = PairStoreAccountData(organizationId, name)
            data.setFacilityID(facility.id())
            data.setStoreId(storeLinkModel.storeKey().storeId())
            data.setServiceSlug(storeLinkModel.storeKey().ofoSlug())
            data.setAccountType("meituan")
            // The view state is built once, shown now and passed to AccountStateUpdater below.
            val viewState = viewModel.buildViewState(facility)
            viewModel.viewState.value = viewState
            val repository = viewModel.pairingRepository
            // Store id, service slug and account type are sent, and the last field is left absent.
            val input = OfoStoreReAuthInput(
                data.getOrganizationId(),
                Optionals.present(data.getStoreId()),
                Optionals.present(data.getServiceSlug()),
                Optionals.present(data.getAccountType()),
                Optional.Absent,
            )
            val mutation = PairStoreAccountMutation(input)
            val response = repository.graphqlClient.mutate(mutation).map(ResultExtractor(5))
            val errorReporter = repository.errorReporter
            // Reports errors of the pairing request before the flow continues
            val errorHandler = ErrorConsumer(errorReporter, 20)
            val reported = io.reactivex.rxjava3.internal.operators.single.SingleDoOnError(response, errorHandler)
            // Any earlier failure maps through ResultMapper(12), so the stats fetch still runs.
            val authorized = reported
                .flatMap(AuthUrlMapper(data, viewModel, name))
                .flatMap(StoreLinkWorkflowMapper(data))
                .map(ResultMapper(11))
                .onErrorReturn(ResultMapper(12))
                .flatMap(StoreLinkStatsFetcher(viewModel, facility))
            val updated = io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess(
                authorized,
                AccountStateUpdater(facility, viewModel, viewState)
            )
            next = updated.map(Dispatch.INSTANCE)
        } else {
            next = Single.error<Any>(
                RuntimeException("No all the requirements are met before connecting to an OFO")
            )
        }
        (scopeProvider.autoDispose().bind(next) as SingleSubscribeProxy<*>).subscribe(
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
