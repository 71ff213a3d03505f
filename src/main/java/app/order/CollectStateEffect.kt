package app.order

import com.valrerio.otter_merchant.R
import com.zaldavan.internal.android.arch.AutoDisposeScope
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.zaldavan.internal.android.network.models.orders.OtterOrder
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import orderbinding.OrderMissQueryBinding
import snackbar.SnackbarFactory

/**
 * Shows the missing-order query screen's state while its view is started: the overlay spinner while
 * loading, one row per store link (its button queries that link's missed orders), a failure as the
 * error snackbar, and the in-app purchase page once asked for.
 */
internal class CollectStateEffect(
    val viewModel: LandaLioQueryViewModel,
    val presenter: LandaLioQueryPresenter,
    val binding: OrderMissQueryBinding,
    val disposeScope: AutoDisposeScope,
    val section: ItemAdapter<StoreLinkItem>,
) : suspend (CoroutineScope) -> Unit {

    /** A row's button: queries that store link's missed orders and reports how many were found. */
    val queryHandler = MissOrderItemHandler { item ->
        item.setLoading(true)
        val storeLink = item.model
        @Suppress("UNCHECKED_CAST")
        val query = viewModel.queryMissingOrders(storeLink.organization().storeId, storeLink.accountInfo().ofoSlug)
            as Single<List<OtterOrder>>
        disposeScope.singleScope<List<OtterOrder>>().apply(query).subscribe(
            { orders ->
                item.setLoading(false)
                presenter.snackbar?.dismiss()
                presenter.snackbar = SnackbarFactory.createSnackbarNoAction(
                    binding.root, R.string.order_miss_query_result,
                    binding.root.resources.getString(R.string.order_miss_query_result, orders.size),
                    R.string.button_dismiss, false,
                ).also { it.show() }
            },
            { item.setLoading(false) },
        )
    }

    override suspend fun invoke(scope: CoroutineScope) {
        var shownLinks: List<Any>? = null
        var shownError: Throwable? = null
        viewModel.uiStateFlow.collect { state ->
            if (state.isLoading) {
                presenter.progressSpinner.show(binding.root, presenter.fragment.viewLifecycleOwner, R.string.indicator_loading)
            } else {
                presenter.progressSpinner.hide()
            }
            if (state.storeLinks !== shownLinks) {
                shownLinks = state.storeLinks
                section.set(state.storeLinks.map { StoreLinkItem(it, queryHandler) })
            }
            if (state.error != null && state.error !== shownError) {
                presenter.showActionFailed(binding)
            }
            shownError = state.error
            if (state.navigateToIap) {
                viewModel.uiStateFlow.update { it.copy(navigateToIap = false) }
                presenter.navigator.navigate(presenter.notificationSender())
            }
        }
    }
}
