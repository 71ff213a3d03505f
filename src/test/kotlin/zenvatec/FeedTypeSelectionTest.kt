package zenvatec

import analytics.CompositeAnalytics
import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.analytics.Analytics
import app.di4.ServiceLocator
import app.errors.ErrorCallback
import app.inject.OtterAppComponent
import app.order2.FacilityRepository
import app.order2.OrderActionManager
import app.order2.OrganizationRepository
import app.order2.PelteDorViewModel.FeedType
import app.orders2.OrdersRepository
import app.orders3.AnalyticsTracker
import app.ui.binding.PelteDorSelectionBinding
import backend.Backend
import belnovel.ConfigStore
import com.google.common.collect.ImmutableList
import com.valrerio.otter_merchant.R
import com.zaldavan.otter.mobile.OtterApp
import com.zaldavan.otter.mobile.feature.ordermanagernative.screen.orderfeedsselection.PelteDorSelectionFragment
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import deps.BootstrapDeps
import feedconfig.CurrentFacilityProvider
import java.lang.reflect.Proxy
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ordermanager.OrderManagerNativeComponent
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import app.ui.order.OrderFeedItem
import io.reactivex.rxjava3.core.Flowable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import orders2.ActiveOrdersApiWrapper
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import signin.ScreenHost.Companion.waitUntil
import valnevan.PelteDorViewModel
import valnevan.RefreshFeedsConsumer
import valnevan.inert
import valnevan.orderClient

/** The activity the order screens attach to: its component hands out [deps] (the activity component's getters). */
class OrderScreenHost : FragmentActivity(), GeneratedComponentManager<Any> {
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        setContentView(FragmentContainerView(this).apply { id = View.generateViewId() })
    }

    override fun generatedComponent(): Any =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(GeneratedComponent::class.java, BootstrapDeps::class.java)) { _, m, _ -> deps[m.name] }

    companion object {
        var deps: Map<String, Any> = emptyMap()
    }
}

/**
 * E2: the feed header's selection screen (fragment, presenter, click handlers on the order
 * component) switches the feed type, and the order feed's next refresh loads that feed from the
 * stand-in backend; its facility switch opens the orders' facility list, where a tap selects the
 * other facility.
 */
@RunWith(AndroidJUnit4::class)
class FeedTypeSelectionTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val errorCallback = object : ErrorCallback { override fun onError(error: Throwable) {} }
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)

    companion object {
        // One backend for the class: the order component is built once per process on the first
        // activity's getters and keeps their API client.
        private val backend = Backend().start()
        private val client = orderClient(backend)

        @JvmStatic
        @AfterClass
        fun stop() = backend.close()
    }

    /** The order names of the first page the feed shows. */
    private fun Flowable<*>.orderNames(): List<String?> {
        val presenter = object : PagingDataPresenter<OrderFeedItem>(Dispatchers.Main) {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<OrderFeedItem>) {}
        }
        val scope = CoroutineScope(Dispatchers.Main)
        @Suppress("UNCHECKED_CAST")
        val subscription = (this as Flowable<PagingData<OrderFeedItem>>).take(1).subscribe { data -> scope.launch { presenter.collectFrom(data) } }
        waitUntil { presenter.loadStateFlow.value?.refresh is LoadState.NotLoading && presenter.size > 0 }
        subscription.dispose()
        scope.cancel()
        return presenter.snapshot().items.filterIsInstance<OrderFeedItem.OrderItem>().map { it.order.customerOrder()?.delivery?.name }
    }

    private lateinit var host: NavHostFragment

    /** The feed header's selection screen, opened on the order component over the activity's getters. */
    private fun showSelection(): PelteDorSelectionFragment {
        val root = (app as OtterApp).generatedComponent() as OtterAppComponent
        OrderScreenHost.deps = mapOf(
            "getContext" to app, "getPreferences" to prefs, "getLogger" to root.belnoVelProvider.get(),
            "getEnvironment" to CompositeAnalytics(emptyList()), "getActionCallback" to errorCallback,
            "getDefaultScheduler" to client, "getComputeScheduler" to client, "getUiScheduler" to client,
        )
        val activity = Robolectric.buildActivity(OrderScreenHost::class.java).setup().get()
        host = NavHostFragment()
        val container = (activity.findViewById<View>(android.R.id.content) as android.view.ViewGroup).getChildAt(0)
        activity.supportFragmentManager.beginTransaction().replace(container.id, host).setPrimaryNavigationFragment(host).commitNow()
        host.navController.setGraph(host.navController.navInflater.inflate(R.navigation.nav_graph)
            .apply { setStartDestination(R.id.pelteDorSelectionFragment) }, null)
        waitUntil { host.childFragmentManager.fragments.isNotEmpty() }
        component = ServiceLocator.ServiceLocatorHolder.getInstance(activity.generatedComponent() as BootstrapDeps)
        return host.childFragmentManager.fragments.last() as PelteDorSelectionFragment
    }

    private lateinit var component: ServiceLocator

    @Test
    fun choosingTheFullFeedMakesTheFeedLoadTheOrderHistory() {
        val screen = showSelection()
        val session = component.sessionRepository()
        session.feedTypeLiveData.value = FeedType.ACTIVE_ORDERS_FEEDS
        (screen.binding as PelteDorSelectionBinding).fullOrdersView.performClick()
        waitUntil { session.currentFeedType == FeedType.FULL_ORDERS_FEEDS }
        assertEquals(FeedType.FULL_ORDERS_FEEDS, session.currentFeedType)

        // The order feed on the same session: its refresh tick loads the chosen feed.
        val legacy = OrderActionManager(client, errorCallback, prefs)
        val organizations = object : OrganizationRepository {
            override fun getOrganization() = legacy.organizationState
            override fun getUserPermittedOrganizationId() = "org-1"
            override fun observeStations() = legacy.loadActiveFacilities()
            override fun isStationAvailable(stationId: String) = true
        }
        val facilities = FacilityRepository(prefs, client, client, organizations)
        facilities.saveCurrentFacilityId("fac-1")
        waitUntil { facilities.currentFacility != null }
        val feed = PelteDorViewModel(
            client, client, client, errorCallback, CurrentFacilityProvider(facilities, session),
            OrdersRepository(client, ImmutableList.of<String>(), errorCallback, ActiveOrdersApiWrapper(client), false),
            inert<ConfigStore>(), session, ImmutableList.of(), AnalyticsTracker(inert<Analytics>(), true),
        )
        RefreshFeedsConsumer<Long>(feed).accept(0L)
        waitUntil { feed.uiState.state.value?.feedsViewState?.orderPagingData != null }
        val ids = feed.uiState.state.value!!.feedsViewState!!.orderPagingData!!.orderNames()
        assertTrue(ids.toString(), ids.containsAll(listOf("order-1001", "order-1007", "order-1008")))
    }

    @Test
    fun switchingTheFacilityFromTheHeaderSelectsTheChosenStore() {
        val screen = showSelection()
        val facilities = (component as OrderManagerNativeComponent).facilityRepository()
        waitUntil { facilities.facilities.size == 2 }
        facilities.saveCurrentFacilityId("fac-1")
        val header = (screen.binding as PelteDorSelectionBinding).headerText
        waitUntil { header.text.isNotEmpty() }
        assertEquals("示例餐厅（南京西路店）", header.text.toString())

        (screen.binding as PelteDorSelectionBinding).switchFacilityView.performClick()
        waitUntil { host.childFragmentManager.fragments.last().view?.findViewById<RecyclerView>(R.id.list)?.adapter != null }
        val list = host.childFragmentManager.fragments.last().requireView().findViewById<RecyclerView>(R.id.list)
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 4000)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        assertEquals(listOf("示例餐厅（南京西路店）", "示例餐厅（徐家汇店）"), rows.map { it.findViewById<TextView>(R.id.text_view_name).text.toString() })
        rows[1].performClick()
        waitUntil { facilities.currentFacilityId == "fac-2" }
        assertEquals("fac-2", facilities.currentFacility?.getFacilityId())
    }
}
