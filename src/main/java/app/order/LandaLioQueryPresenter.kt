/*
 * Wires the missing-order query screen. A divided RecyclerView gets a one-section adapter, and a
 * Compose view hosts LandaLioQueryScreen. The presenter also subscribes to throttled close and
 * action clicks and launches a state collector that fills the same section. An Rx chain loads a
 * result, fetches linked-store orders and passes them to MissQueryResultConsumer. Click
 * subscriptions live in the view scope, while the order fetch lives in the screen scope.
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
import groupadapter.AdapterGroup
import groupadapter.SectionListAdapter
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess
import orderbinding.OrderMissQueryBinding
import app.orders3.AnalyticsTracker
import screens.FragmentScopes
import sections.ItemSection
import snackbar.SnackbarFactory
import view2.throttledClicks

class LandaLioQueryPresenter(
    val screen: LandaLioQueryFragment,
    val linkOrder: AnalyticsTracker,
    val progressSpinner: CircularProgressOverlayManager,
    val notificationSender: ActionSupplier
) : ScreenPresenter<LandaLioQueryViewModel, OrderMissQueryBinding>(screen) {

    /**
     * Holds the one error snackbar on screen, so it can be replaced or dismissed on teardown.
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
            // If the drawable cannot be loaded, the decoration keeps its default divider.
            ContextCompat.getDrawable(context, R.drawable.bg_list_item_divider)?.let { setDrawable(it) }
        }
        recyclerView.addItemDecoration(divider)

        val section = ItemSection<Any>()
        // This single section is also passed to CollectStateEffect, so collected state fills the
        // group that the adapter shows.
        val sections: ImmutableList<ItemSection<Any>>? = ImmutableList.of(section)
        val contextItemAdapterList = SectionListAdapter<Any>()
        val groups = contextItemAdapterList.groups
        if (sections == null) {
            groups.add(ItemSection<Any>())
        } else {
            groups.addAll(sections)
        }
        // Attach every group to the adapter and give it its position.
        val size = groups.size
        for (i in 0 until size) {
            val group = groups[i] as AdapterGroup
            group.attach(contextItemAdapterList)
            group.setPosition(i)
        }
        contextItemAdapterList.refresh()
        recyclerView.setAdapter(contextItemAdapterList)

        val composeView = binding.composeView
        // The composition is disposed when the view tree's lifecycle is destroyed, so it does not
        // outlive the fragment's view.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            LandaLioQueryScreen(viewModel, this@LandaLioQueryPresenter)
        }

        val closeClicks = binding.closeButton.throttledClicks()
        disposeScope.viewScope().apply(closeClicks).subscribe(CloseConsumer(this))

        val actionClicks = binding.actionButton.throttledClicks()
        disposeScope.viewScope().apply(actionClicks).subscribe(PopupConsumer(this))

        // State collection runs in the fragment's scope and gets the binding and section so it can
        // update both.
        FragmentScopes.launch(
            screen,
            CollectStateEffect(viewModel, this, binding, disposeScope, section, null)
        )

        val fetchedOrders = viewModel.analyticsLogger.loadResult()
            .flatMap(LandaLioQueryFetcher(viewModel))
        // MissQueryResultConsumer sees the fetched orders only when the fetch succeeds.
        val handledOrders = SingleDoOnSuccess(fetchedOrders, MissQueryResultConsumer(viewModel))
        disposeScope.screenScope().apply(handledOrders).subscribe()
    }

    fun showActionFailed(binding: OrderMissQueryBinding) {
        // The previous snackbar is dismissed first, so repeated failures never stack snackbars.
        snackbar?.dismiss()
        snackbar = SnackbarFactory.createErrorSnackbar(binding.root,
            R.string.order_action_failed)
        snackbar?.show()
    }
}
