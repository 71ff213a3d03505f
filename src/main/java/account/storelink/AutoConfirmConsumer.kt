/*
 * Reports whether store link connections are to be auto-confirmed, then pushes every link item to
 * the backend with that choice and reloads the facility afterwards. The confirm flag is read from
 * the coordinator's linked state. Analytics come first. The facility view state is set next. The
 * request chain is last, and it is subscribed within the given scope, so disposing that scope
 * stops it.
 */
package account.storelink

import autodispose2.SingleSubscribeProxy
import com.zaldavan.internal.android.arch.AutoDisposeScope
import com.zaldavan.internal.android.network.models.UpsertAccountConnectionsForStoreLinkRequest
import app.account.StoreLinkLoadFunction
import app.facility.ConnectionConverter
import app.facility.ResultMapper
import app.facility.ResultErrorReporter
import app.network2.ServiceType
import com.google.common.collect.ImmutableMap
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Consumer
import java.util.stream.Collectors

/**
 * Logs the auto-confirm choice and sends the updated store link connections to SCS.
 */
class AutoConfirmConsumer(
    private val state: StoreLinkCoordinator,
    private val scopeProvider: AutoDisposeScope
) : Consumer<Unit> {
    override fun accept(t: Unit) {
        // A null linked state counts as false, so it is tracked as "manual".
        val autoConfirm = state.linkedState.value ?: false
        val linkTypeEvent = if (autoConfirm) "auto" else "manual"
        state.analytics.trackEventWithProperties(
            "connection_auto_confirm",
            ImmutableMap.of("type", linkTypeEvent)
        )
        state.analytics.recordEvent(
            "store_link_auto_confirm",
            ImmutableMap.of(
                "page_name",
                "ME_TAB",
                "ofo_type",
                state.storeLinkModel.accountInfo().ofoSlug,
                "type",
                linkTypeEvent
            )
        )

        // The flag is read again here, and this value is the one every converted connection
        // carries.
        val isAutoConfirm = state.linkedState.value ?: false
        val viewModel = state.viewModel
        // The facility must be set at this point: if it is null, this throws after both analytics
        // events have already been sent and before any view state or request.
        val facility = state.facility!!
        viewModel.stateLiveData.value = viewModel.loadFacilityState(facility)
        val repository = viewModel.storeLinkRepository
        val connections = (state.storeLinkModel.allItems() as List<com.zaldavan.internal.android.network.models.organization.ScopeOverrideDetails>)
            .stream()
            .map(ConnectionConverter(isAutoConfirm)::invoke)
            .collect(Collectors.toList())
        val request = UpsertAccountConnectionsForStoreLinkRequest.UpsertAccountConnectionsForStoreLinkRequestBuilder()
            .connections(connections)
            .ofoSlug(state.storeLinkModel.accountInfo().ofoSlug)
            .storeId(state.storeLinkModel.accountInfo().storeId)
            .build()
        // A successful upsert is turned into a Unit value and wrapped by the mapper. Any failure
        // before that is turned into a value by the second mapper instead of ending the chain, so
        // the reporter and the reload still run.
        val recovered = repository.apiClientManager.clientFor(ServiceType.SCS)
            .createAccountConnection(request)
            .andThen(Single.just(Unit))
            .map { ResultMapper(11).apply(it) as result.Result<*> }
            .onErrorReturn { ResultMapper(12).apply(it) as result.Result<*> }
        // The reporter is handed each success or error event of the recovered Single, before the
        // reload.
        val refreshed = io.reactivex.rxjava3.internal.operators.single.SingleDoOnEvent(
            recovered,
            ResultErrorReporter(repository)
        )
        val loaded = refreshed.flatMap(StoreLinkLoadFunction(viewModel, facility))
        // The reload's output is not consumed: subscribing only starts the chain, bound to the
        // scope.
        loaded.to(scopeProvider.singleScope()).subscribe()
    }
}
