/*
 * Wires the order feeds screen to its view model: present subscribes the header, the feed list and
 * two refund dialogs to slices of the view model's state flow, and sends their actions back to the
 * view model. Every subscription runs in the lifecycle owner's scope, except the support icon
 * clicks, which run in the header view's scope. The feed list is backed by a paging adapter whose
 * load state also drives the pull-to-refresh spinner. Tear down dismisses any snackbar the
 * presenter holds.
 */
package valnevan

import android.content.Context
import android.content.res.Resources
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import auth.UserAccountManager as AccountManager
import app.orders3.AnalyticsTracker
import sdk.init.ChatSdk
import app.menu.model.BottomModificationHelper
import app.menu.model.MenuItemSpec
import app.bralanex.ChinaServiceConfigs.ServiceModel
import databinding.OrderFeedsV2Binding as HeaderBinding
import app.orders.InitAction
import app.ui.order.OrderClickHandler
import app.ui.order.PelteDorAdapter
import app.ui.order.OrderItemClickHandler
import com.zaldavan.internal.android.arch.AutoDisposeScope
import com.zaldavan.internal.android.arch.ScreenPresenter
import com.zaldavan.otter.mobile.feature.ordermanagernative.overlay.CircularProgressOverlayManager
import com.zaldavan.otter.mobile.feature.ordermanagernative.screen.orderfeedsv2.PelteDorFragment
import com.zaldavan.otter.mobile.feature.ordermanagernative.screen.orderfeedsv2.view.PelteDorHeaderView
import com.zaldavan.otter.mobile.feature.ordermanagernative.screen.orderfeedsv2.view.feeds.PelteDorView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import android.widget.ImageView
import com.zaldavan.otter.mobile.feature.ordermanagernative.view.RefundRejectReasonDialogWrapper
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.runBlocking
import refund.RefundApplicationDialogWrapper
import ui.clicks.clicks
import view.viewScope

public class PelteDorPresenter(
    fragment: PelteDorFragment,
    public val analyticsTracker: AnalyticsTracker,
    public val chatSdk: ChatSdk,
    public val accountManager: AccountManager,
    public val serviceModelItemMap: com.google.common.collect.ImmutableMap<String, ServiceModel>,
    public val progressOverlayManager: CircularProgressOverlayManager
) : ScreenPresenter<PelteDorFragment, PelteDorViewModel, HeaderBinding>(fragment) {
    /**
     * Snackbar currently held by the screen; onTearDown dismisses it and resets this to null.
     */
    public var snackbar: Snackbar? = null
    /**
     * Menu given to the bottom navigation; present reads it once, so it must be set before present
     * runs to take effect.
     */
    public var appModuleMenu: List<MenuItemSpec> = emptyList()

    /**
     * Does all wiring on each call, so calling it again adds a second set of subscriptions on the
     * same scopes.
     */
    public override fun present(state: PelteDorViewModel, binding: HeaderBinding, lifecycleOwner: AutoDisposeScope) {
        val markerMap: PelteDorViewModel = state as PelteDorViewModel
        val headerBinding: HeaderBinding = binding as HeaderBinding
        val supportClickHandler: LoadOrdersAction = LoadOrdersAction(this, lifecycleOwner)
        val store: PelteDorHeaderView = headerBinding.headerView
        val headerComp: ImageView = store.binding.imageViewSupport
        val requestPermissionLauncher = headerComp.clicks()
        // Each click on the header's support icon invokes this handler; the collection lives in
        // the header view's viewScope, not the lifecycle scope.
        requestPermissionLauncher.onEach { supportClickHandler() }.launchIn(store.viewScope)
        // Each slice of the store state is rendered by its view; each view's actions go back to the view model.
        val feedsStore = markerMap.uiState
        val headerSource = feedsStore.state
        // filterNotNull drops both a null whole state and a null header slice, so the header
        // subscriber only sees real values.
        val headerStates = HeaderStateFlow(headerSource).filterNotNull()
        headerStates.onEach(HeaderStateSubscriber(store)::invoke).launchIn(lifecycleOwner.lifecycleScope)
        val actions = store.actions
        actions.onEach(FeedStateEmitter(markerMap)::emit).launchIn(lifecycleOwner.lifecycleScope)
        val feedsView: PelteDorView = headerBinding.feedsView
        val locationMarkerMap: com.google.common.collect.ImmutableMap<String, ServiceModel> = this.serviceModelItemMap
        val resources: Resources = feedsView.getResources()
        val itemClickHandler: OrderItemClickHandler = OrderItemClickHandler(feedsView)
        // The footer's order-list switch asks for the feed selection, as the header's title does.
        val displayStateScopeAdapter: View.OnClickListener = View.OnClickListener { runBlocking { feedsView.actions.emit(InitAction) } }
        val showOverlayAdapter: OrderClickHandler = OrderClickHandler(feedsView)
        val orderState: PelteDorAdapter = PelteDorAdapter(locationMarkerMap, resources, showOverlayAdapter, displayStateScopeAdapter, itemClickHandler)
        // The same adapter is stored on the view and set on the RecyclerView. The refresh and
        // load-state hooks below reach it through feedsView.adapter, so this must come first, or
        // their safe calls would do nothing.
        feedsView.adapter = orderState
        val recyclerView: RecyclerView = feedsView.binding.list
        recyclerView.setAdapter(orderState)
        val swipeRefreshLayout: SwipeRefreshLayout = feedsView.binding.refreshLayout as SwipeRefreshLayout
        swipeRefreshLayout.setOnRefreshListener { feedsView.adapter?.refresh() }
        // The spinner follows the refresh load state, so it also shows for refreshes not started
        // by a swipe, and it stops on NotLoading or Error.
        feedsView.adapter?.addLoadStateListener { loadStates -> swipeRefreshLayout.isRefreshing = loadStates.refresh is LoadState.Loading }
        // feedsSource is the same flow as headerSource; each derived flow below collects it
        // separately, with one subscription per launchIn.
        val feedsSource = feedsStore.state
        val feedListStates = FeedListStateFlow(feedsSource).filterNotNull()
        feedListStates.onEach(PelteDorStateCollector(feedsView)).launchIn(lifecycleOwner.lifecycleScope)
        val feedActions = feedsView.actions
        feedActions.onEach(OrderActionCollector(markerMap)).launchIn(lifecycleOwner.lifecycleScope)
        val navigationStates = OrderStateFlow(feedsSource).filterNotNull()
        navigationStates.onEach(InitialStateCollector(this, markerMap)).launchIn(lifecycleOwner.lifecycleScope)
        val networkUiStates = FeedStateFlow(feedsSource).filterNotNull()
        networkUiStates.onEach(ActionResultSnackbarCollector(this, headerBinding, lifecycleOwner)).launchIn(lifecycleOwner.lifecycleScope)
        val context: Context = this.context
        val refundDialog: RefundApplicationDialogWrapper = RefundApplicationDialogWrapper(context)
        // FilterStateFlow and SelectionStateFlow both emit refundState, so the refund dialog and
        // the reject-reason dialog read one shared RefundState, which the reducer fills for both.
        val filterStates = FilterStateFlow(feedsSource).filterNotNull()
        filterStates.onEach(DialogStateCollector(refundDialog)).launchIn(lifecycleOwner.lifecycleScope)
        val refundActions = refundDialog.events
        refundActions.onEach(DefaultActionCollector(markerMap)).launchIn(lifecycleOwner.lifecycleScope)
        val rejectReasonDialog: RefundRejectReasonDialogWrapper = RefundRejectReasonDialogWrapper(context)
        val selectionStates = SelectionStateFlow(feedsSource).filterNotNull()
        selectionStates.onEach(ReprintDialogStateCollector(rejectReasonDialog)).launchIn(lifecycleOwner.lifecycleScope)
        val rejectReasonActions = rejectReasonDialog.events
        rejectReasonActions.onEach(ScheduledActionCollector(markerMap)).launchIn(lifecycleOwner.lifecycleScope)
        val appModuleMenu: List<MenuItemSpec> = this.appModuleMenu
        val bottomNavigationView: BottomNavigationView = headerBinding.bottomNavigationView
        BottomModificationHelper.applyAppModuleMenu(bottomNavigationView, appModuleMenu, null, false, null, null, null)
    }

    /**
     * Dismisses the held snackbar, if any, and drops the reference, so a later tear down has
     * nothing left to dismiss.
     */
    public override fun onTearDown() {
        val bannerOverlayBinding: BaseTransientBottomBar<Snackbar>? = this.snackbar
        if (bannerOverlayBinding != null) {
            bannerOverlayBinding.dismiss()
        }
        this.snackbar = null
    }
}
