/*
 * Wires an order query screen's binding to its view model when present runs. It sets up a
 * divider-decorated RecyclerView fed by one StoreLinkItem section, a Compose view showing
 * LandaLioQueryScreen, and throttled close and action buttons, whose clicks go to consumers given
 * this presenter. CollectStateEffect, launched in the fragment's scope, receives that same section
 * adapter. The station stream is flat-mapped through LandaLioQueryFetcher, and each successful
 * result passes to MissQueryResultConsumer. Subscriptions are bound to the dispose scope, and the
 * snackbar field is shared between showActionFailed and onTearDown.
 */
package app.order

import app.di5.ActionSupplier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import com.zaldavan.internal.android.arch.AutoDisposeScope
import com.zaldavan.internal.android.arch.ScreenPresenter
import com.zaldavan.otter.mobile.feature.ordermanagernative.overlay.CircularProgressOverlayManager
import com.zaldavan.otter.mobile.feature.ordermanagernative.screen.ordermissquery.LandaLioQueryFragment
import com.google.android.material.snackbar.Snackbar
import com.google.common.collect.ImmutableList
import com.valrerio.otter_merchant.R
import com.mikepenz.fastadapter.FastAdapter
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess
import orderbinding.OrderMissQueryBinding
import app.orders3.AnalyticsTracker
import screens.FragmentScopes
import com.mikepenz.fastadapter.adapters.ItemAdapter
import snackbar.SnackbarFactory
import view2.throttledClicks

internal class LandaLioQueryPresenter(
    val screen: LandaLioQueryFragment,
    val linkOrder: AnalyticsTracker,
    val progressSpinner: CircularProgressOverlayManager,
    val notificationSender: ActionSupplier
) : ScreenPresenter<LandaLioQueryFragment, LandaLioQueryViewModel, OrderMissQueryBinding>(screen) {

    /**
     * Holds at most one error snackbar. showActionFailed replaces it, and onTearDown dismisses and
     * clears it.
     */
    var snackbar: Snackbar? = null

    override fun onTearDown() {
        snackbar?.dismiss()
        snackbar = null
    }

    override fun present(
        viewModel: LandaLioQueryViewModel,
        binding: OrderMissQueryBinding,
        disposeScope: AutoDisposeScope
    ) {
        val recyclerView = binding.recyclerView
        val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
            ContextCompat.getDrawable(context, R.drawable.bg_list_item_divider)?.let { setDrawable(it) }
        }
        recyclerView.addItemDecoration(divider)

        val section = ItemAdapter<StoreLinkItem>()
        val sections: ImmutableList<ItemAdapter<StoreLinkItem>>? = ImmutableList.of(section)
        val contextItemAdapterList = FastAdapter<StoreLinkItem>()
        if (sections == null) {
            contextItemAdapterList.addAdapter(0, ItemAdapter<StoreLinkItem>())
        } else {
            contextItemAdapterList.addAdapters(sections)
        }
        // Attach every group to the adapter and give it its position.
        contextItemAdapterList.notifyAdapterDataSetChanged()
        recyclerView.setAdapter(contextItemAdapterList)

        val composeView = binding.composeView
        // Disposes the composition when the view tree's lifecycle is destroyed, so the Compose
        // content does not outlive the fragment's view.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            LandaLioQueryScreen(viewModel, this@LandaLioQueryPresenter)
        }

        val closeClicks = binding.closeButton.throttledClicks()
        disposeScope.observableScope<Unit>().apply(closeClicks).subscribe(CloseConsumer(this))

        val actionClicks = binding.actionButton.throttledClicks()
        disposeScope.observableScope<Unit>().apply(actionClicks).subscribe(PopupConsumer(this))

        // Passes the section that is registered with the FastAdapter above, so the effect works on
        // the adapter the list actually shows.
        FragmentScopes.launch(
            screen,
            CollectStateEffect(viewModel, this, binding, disposeScope, section)
        )

        val fetchedOrders = viewModel.analyticsLogger.observeStations()
            .flatMap(LandaLioQueryFetcher(viewModel))
        // MissQueryResultConsumer runs on each successful value of the fetch before it reaches the
        // subscriber.
        val handledOrders = SingleDoOnSuccess(fetchedOrders, MissQueryResultConsumer(viewModel))
        disposeScope.singleScope<Any>().apply(handledOrders).subscribe()
    }

    fun showActionFailed(binding: OrderMissQueryBinding) {
        // Dismisses any earlier snackbar first, so repeated failures never stack. The new one is
        // kept for teardown to dismiss.
        snackbar?.dismiss()
        snackbar = SnackbarFactory.createErrorSnackbar(binding.root,
            R.string.order_action_failed)
        snackbar?.show()
    }
}
