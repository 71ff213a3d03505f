package valnevan

import android.content.Context
import android.content.res.Resources
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import app.account.AccountManager
import app.orders3.AnalyticsTracker
import sdk.init.ChatSdk
import app.header.BatchCompleteAdapter
import app.menu.model.MenuItemSpec
import app.menu.model.setUpBottomNavigation
import app.refresh.SwipeRefreshCallback
import app.refund.RefundDialog
import app.scope.presenterScope
import app.bralanex.ServiceModel
import app.ui.binding.HeaderBinding
import app.dispatch2.MultiCallback
import app.ui.order.OrderClickHandler
import app.ui.order.PelteDorAdapter
import app.ui.order.PelteDorLoadStateListener
import app.ui.order.OrderItemClickHandler
import view.ViewScopes
import com.zaldavan.internal.android.arch.AccountConfiguration
import com.zaldavan.internal.android.arch.AutoDisposeScope
import com.zaldavan.internal.android.arch.ScreenPresenter
import com.zaldavan.otter.mobile.feature.ordermanagernative.overlay.CircularProgressOverlayManager
import com.zaldavan.otter.mobile.feature.ordermanagernative.screen.orderfeedsv2.PelteDorFragment
import com.zaldavan.otter.mobile.feature.ordermanagernative.screen.orderfeedsv2.view.PelteDorHeaderView
import com.zaldavan.otter.mobile.feature.ordermanagernative.screen.orderfeedsv2.view.feeds.PelteDorView
import com.zaldavan.otter.mobile.feature.ordermanagernative.view.RejectReasonDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.flow.launchIn

public class PelteDorPresenter(
    fragment: PelteDorFragment,
    public val analyticsTracker: AnalyticsTracker,
    public val chatSdk: ChatSdk,
    public val accountManager: AccountManager,
    public val serviceModelItemMap: com.google.common.collect.ImmutableMap<String, ServiceModel.Item>,
    public val progressOverlayManager: CircularProgressOverlayManager
) : ScreenPresenter(fragment) {
    /**
     * Held so that unbind can dismiss it; it is null when no snackbar is held.
     */
    public var snackbar: Snackbar? = null
    public val appModuleMenu: List<MenuItemSpec> = emptyList()

    public override fun bind(state: AccountConfiguration, binding: ViewBinding, lifecycleOwner: AutoDisposeScope) {
        // bind needs this screen's view model and header binding; any other type throws
        // ClassCastException.
        val markerMap: PelteDorViewModel = state as PelteDorViewModel
        val headerBinding: HeaderBinding = binding as HeaderBinding
        val supportClickHandler: SupportClickHandler = SupportClickHandler(this, lifecycleOwner)
        val store: PelteDorHeaderView = headerBinding.headerView
        val headerComp: ImageView = store.binding.imageViewSupport
        val requestPermissionLauncher = ViewScopes.clicks(headerComp)
        val supportClickCollector: BatchCompleteAdapter = BatchCompleteAdapter(supportClickHandler, null)
        // Support clicks are collected in the header view's own scope, not in the presenter scope.
        c70.j1_2(supportClickCollector, requestPermissionLauncher).launchIn(ViewScopes.scope(store))
        // Each slice of the store state is rendered by its view; each view's actions go back to the view model.
        val feedsStore = markerMap.store
        val headerSource = feedsStore.state
        val headerStates = c70.i1_2(HeaderStateFlow(headerSource))
        c70.j1_2(HeaderStateSubscriber(store, null), headerStates).launchIn(presenterScope(lifecycleOwner))
        val actions = store.actions
        c70.j1_2(FeedStateEmitter(markerMap, null), actions).launchIn(presenterScope(lifecycleOwner))
        val feedsView: PelteDorView = headerBinding.feedsView
        val locationMarkerMap: com.google.common.collect.ImmutableMap<String, ServiceModel.Item> = this.serviceModelItemMap
        val resources: Resources = feedsView.getResources()
        val itemClickHandler: OrderItemClickHandler = OrderItemClickHandler(feedsView)
        val displayStateScopeAdapter: MultiCallback = MultiCallback(3, feedsView)
        val showOverlayAdapter: OrderClickHandler = OrderClickHandler(feedsView)
        val orderState: PelteDorAdapter = PelteDorAdapter(locationMarkerMap, resources, showOverlayAdapter, displayStateScopeAdapter, itemClickHandler)
        // The adapter must be set on the view before the load-state listener is added below,
        // because that call reaches the adapter through the view and does nothing when it is null.
        feedsView.adapter = orderState
        val recyclerView: RecyclerView = feedsView.binding.recyclerView
        recyclerView.setAdapter(orderState)
        val swipeRefreshLayout: SwipeRefreshLayout = feedsView.binding.swipeRefreshLayout
        swipeRefreshLayout.setOnRefreshListener(SwipeRefreshCallback(5, feedsView))
        feedsView.adapter?.l(PelteDorLoadStateListener)
        // This is the same state source the header reads; every slice below is derived from it.
        val feedsSource = feedsStore.state
        val feedListStates = c70.i1_2(FeedListStateFlow(feedsSource))
        c70.j1_2(FeedListStateSubscriber(feedsView, null), feedListStates).launchIn(presenterScope(lifecycleOwner))
        val feedActions = feedsView.actions
        c70.j1_2(OrderActionCollector(markerMap, null), feedActions).launchIn(presenterScope(lifecycleOwner))
        val navigationStates = c70.i1_2(NavigationStateFlow(feedsSource))
        c70.j1_2(NavigationStateSubscriber(this, markerMap, null), navigationStates).launchIn(presenterScope(lifecycleOwner))
        val networkUiStates = c70.i1_2(NetworkUiStateFlow(feedsSource))
        c70.j1_2(NetworkUiStateSubscriber(this, headerBinding, lifecycleOwner, null), networkUiStates).launchIn(presenterScope(lifecycleOwner))
        val context: Context = this.context
        // The dialogs are created once per bind and use the presenter's context.
        val refundDialog: RefundDialog = RefundDialog(context)
        val filterStates = c70.i1_2(FilterStateFlow(feedsSource))
        c70.j1_2(RefundStateSubscriber(refundDialog, null), filterStates).launchIn(presenterScope(lifecycleOwner))
        val refundActions = refundDialog.actions
        c70.j1_2(RefundActionCollector(markerMap, null), refundActions).launchIn(presenterScope(lifecycleOwner))
        val rejectReasonDialog: RejectReasonDialog = RejectReasonDialog(context)
        // The reject-reason dialog renders the same refund slice as the refund dialog, so one
        // state change can update both.
        val selectionStates = c70.i1_2(SelectionStateFlow(feedsSource))
        c70.j1_2(RejectReasonStateSubscriber(rejectReasonDialog, null), selectionStates).launchIn(presenterScope(lifecycleOwner))
        val rejectReasonActions = rejectReasonDialog.actions
        c70.j1_2(RejectReasonActionCollector(markerMap, null), rejectReasonActions).launchIn(presenterScope(lifecycleOwner))
        val appModuleMenu: List<MenuItemSpec> = this.appModuleMenu
        val bottomNavigationView: BottomNavigationView = headerBinding.bottomNavigationView
        setUpBottomNavigation(bottomNavigationView, appModuleMenu, null, false, null, null, null)
    }

    public override fun unbind() {
        // Dismisses any held snackbar and clears the reference, so a later bind does not start
        // with the old snackbar.
        val bannerOverlayBinding: BaseTransientBottomBar<Snackbar>? = this.snackbar
        if (bannerOverlayBinding != null) {
            bannerOverlayBinding.dismiss()
        }
        this.snackbar = null
    }
}
