/*
 * Drives the home screen: it publishes a HomeUiState StateFlow for the view, plus LiveData for a
 * facility view spec and for facility events, and turns each incoming HomeEvent into state changes
 * and analytics. bindArguments starts timing, checks the current user and then subscribes to a
 * chain that loads facilities once and keeps reacting to facility changes through helper objects
 * that receive this view model. on() works in two passes: the first `when` updates one field of
 * uiState, and the second records analytics or page-load timing. The two passes share uiState,
 * lastTabIndex and startTime.
 */
package com.zaldavan.otter.mobile.screen.home

import app.analytics.setup.AnalyticsTracker
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import auth.UserAccountManager
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import app.bottomnav.BottomNavController
import com.zaldavan.internal.android.arch.LifecycleViewModel
import com.google.gson.Gson
import com.valrerio.otter_merchant.R
import event.UiEventType
import app.outcome.Facility
import app.home.ClickGeneralItemEvent
import app.home.ClickQuantityItemEvent
import app.home.ClickTabContentEvent
import app.home.ClickTabEvent
import app.home.ClickVasItemEvent
import app.home.DisplayGeneralItemEvent
import app.home.DisplayQuantityItemEvent
import app.home.DisplayTabContentEvent
import app.home.DisplayTabEvent
import app.home.Display
import app.home.HomeEvent
import app.home.HomeFacilityState
import app.home.HomeFacilityStateSpec
import app.home.HomeItem
import app.home.HomeSectionPlaceholder
import app.home.HomeUiState
import app.home.NavigationAction
import app.home.QuickEntryItemGeneralUiState
import app.home.QuickEntryItemQuantityUiState
import app.home.QuickEntryItemVasUiState
import app.home.QuickEntryUiState
import app.home.ViewState
import app.home.ui.HomeDataLoader
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.launch
import app.home.ui.FacilityChangeConsumer
import app.home.ui.FacilityFallbackLoader
import app.home.ui.OrganizationResourceConsumer
import notification.NotificationRepository
import organization2.OrganizationRepository
import pricing.PageLoadTracker
import popup2.PopupRepository
import belnovel.ConfigStore
import app.facility.FacilityRepository
import app.facility.FacilityStoresRepository
import app.facility.OnboardingRepository
import app.facility.VasStoreRepository
import app.testing.ResourceUriResolver
import app.content.model2.ContentContentItemFields

/**
 * The context is used only to read the default facility name during construction and is not kept
 * as a property.
 */
class HomeViewModel internal constructor(
    internal val cssAccountManager: UserAccountManager,
    internal val belnoVel: ConfigStore,
    internal val facilityRepository: OnboardingRepository,
    internal val organizationRepository: OrganizationRepository,
    private val storeLinkRepository: FacilityStoresRepository,
    internal val entitlementRepository: VasStoreRepository,
    internal val contentRepository: FacilityRepository,
    private val toDoItemRepository: NotificationRepository,
    internal val analytics: AnalyticsTracker,
    internal val popupRepository: PopupRepository,
    internal val bottomNavigationContentProvider: BottomNavController,
    internal val gson: Gson,
    context: Context,
    internal val featureFlags: ResourceUriResolver,
    internal val sharedPreferences: SharedPreferences,
    private val performanceTracker: PageLoadTracker
) : LifecycleViewModel() {
    /**
     * Every state change goes through update with a copy, so each collector of state sees a new
     * HomeUiState object rather than a mutated one.
     */
    internal val uiState: MutableStateFlow<HomeUiState> = MutableStateFlow(HomeUiState())
    val state: StateFlow<HomeUiState> = uiState.asStateFlow()

    /**
     * This is resolved once, so the string stays as it was when the view model was built.
     */
    internal val defaultFacilityName = context.getString(R.string.default_new_facility_name)

    /**
     * The spec starts with loading set to true, so an observer attached before any load finishes
     * still sees a loading state.
     */
    internal val mutableState = MutableLiveData<HomeFacilityStateSpec>(
        ViewState.Builder().loading(true).build()
    )
    val viewState: LiveData<HomeFacilityStateSpec> = mutableState

    /**
     * This has no initial value, so its value stays null until something posts an event;
     * OpenCartEvent reads the facility from it.
     */
    internal val mutableEvents = MutableLiveData<HomeFacilityState>()
    val events: LiveData<HomeFacilityState> = mutableEvents

    /**
     * on(ResultStartEvent) runs before the user check, so startTime is set even when the method
     * returns early. A null user, a blank uuid or a blank token sets navigateToSplash to true and
     * skips the subscription entirely.
     */
    override fun bindArguments(arguments: Bundle?, savedInstanceState: Boolean) {
        on(HomeEvent.ResultStartEvent)
        val user = cssAccountManager.currentUser
        if (user?.userUuid.isNullOrBlank() || user?.authToken.isNullOrBlank()) {
            setRefreshing(true)
            return
        }
        // Loads the facility list once, then switches to observing facility changes for as long as
        // the subscription lives. mapOptional drops any change that maps to an empty Optional, so
        // the consumer and loader only see present values; each facility's page load replaces the
        // one still running for the previous facility. AutoDispose ends the subscription on the
        // matching lifecycle event.
        organizationRepository.getFacilities()
            .flatMap(FacilityFallbackLoader(this))
            .doOnSuccess(OrganizationResourceConsumer(this))
            .flatMapObservable {
                organizationRepository.observeFacilities()
                    .mapOptional { java.util.Optional.ofNullable(it) }
                    .doOnNext(FacilityChangeConsumer(this))
                    .switchMapSingle(HomeDataLoader(this))
            }
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe()
    }

    // events

    fun on(action: HomeEvent) {
        // First pass: each branch writes at most one field of uiState through one of the setters
        // below.
        when (action) {
            is HomeEvent.SimpleEvent -> when (action) {
                // Reload and Refresh both write navigateToSelbeLio, to true and false
                // respectively.
                HomeEvent.ReloadEvent -> setLoading(loading = true)
                HomeEvent.RefreshEvent -> setLoading(loading = false)
                // A retry clears showFacilityActionDialog by writing null.
                HomeEvent.RetryEvent -> setSelectedFacility(facility = null)
            }
            // OpenSearch, OpenMenu and OpenPoint all write navigateToCustomerSupport: to the
            // loading placeholder, to the empty placeholder and to null.
            HomeEvent.OpenSearchEvent -> {
                setLoadState(HomeSectionPlaceholder.LoadingPlaceholder)
            }
            HomeEvent.OpenMenuEvent -> {
                setLoadState(HomeSectionPlaceholder.EmptyPlaceholder)
            }
            HomeEvent.OpenPointEvent -> {
                setLoadState(quicklyAddressAction = null)
            }
            HomeEvent.OpenCartEvent -> {
                // The facility is taken from the last posted event, and nothing changes when no
                // event has been posted or it carries no facility.
                val facility = mutableEvents.value?.facility
                if (facility != null) {
                    setSelectedFacility(facility = facility)
                }
            }
            is HomeEvent.HomeItemEvent -> when (action) {
                is HomeEvent.HomeItemEvent.Click -> {
                    (getTabAt(action.homeItemIndex) as? HomeItem.ImageCardItem)
                        ?.state
                        ?.action
                        ?.let { setError(action = it) }
                }
                is HomeEvent.HomeItemEvent.Display -> Unit
            }
            is HomeEvent.HomeItemLog -> when (action) {
                is HomeEvent.HomeItemLog.Click -> {
                    (getTabAt(action.homeItemIndex) as? HomeItem.IpoCardItem)
                        ?.state
                        ?.action
                        ?.let { setError(action = it) }
                }
                is HomeEvent.HomeItemLog.Display -> Unit
            }
            is HomeEvent.TrackingEvent -> when (action) {
                is ClickTabEvent -> {
                    // lastTabIndex is recorded before the item lookup, so it changes even when the
                    // item at homeItemIndex is not a QuickEntryItem.
                    lastTabIndex = action.tabIndex
                    // The list is always copied, but only a QuickEntryItem is replaced. For
                    // example, ClickTabEvent(homeItemIndex = 2, tabIndex = 1) turns items[2] into
                    // QuickEntryItem(sameTabs, 1). An index outside items throws inside update,
                    // and the state is left unchanged.
                    uiState.update { uiState ->
                        val newItems = uiState.items.toMutableList()
                        val tab = newItems[action.homeItemIndex]
                        if (tab is HomeItem.QuickEntryItem) {
                            newItems[action.homeItemIndex] = HomeItem.QuickEntryItem(tab.tabs, action.tabIndex)
                        }
                        uiState.copy(items = newItems)
                    }
                }
                is ClickTabContentEvent -> findChildAt<QuickEntryUiState.Banner>(action.homeItemIndex, action.tabIndex, action.tabContentIndex)
                    ?.banner
                    ?.action
                    ?.let { setError(it) }
                is ClickGeneralItemEvent -> getItemAt(action.homeItemIndex, action.tabIndex, action.tabContentIndex, action.generalItemIndex)
                    ?.action
                    ?.let { setError(it) }
                is ClickQuantityItemEvent -> getSectionItemAt(action.homeItemIndex, action.tabIndex, action.tabContentIndex, action.quantityItemIndex)
                    ?.action
                    ?.let { setError(it) }
                is ClickVasItemEvent -> getBannerAt(action.homeItemIndex, action.tabIndex, action.tabContentIndex, action.vasItemIndex)
                    ?.action
                    ?.let { setError(it) }
                else -> Unit
            }
            is HomeEvent.ContentEvent -> when (action) {
                is HomeEvent.ContentEvent.Click -> trackToDoItem(action.content, UiEventType.CLICK)
                is HomeEvent.ContentEvent.Display -> trackToDoItem(action.content, UiEventType.DISPLAY)
            }
            // OpenAccount clears navigateWithAction, and Dismiss sets navigateToSplash back to
            // false.
            HomeEvent.OpenAccountEvent -> setError(action = null)
            HomeEvent.DismissEvent -> setRefreshing(refreshing = false)
            is HomeEvent.ResultEvent -> Unit
        }

        when {
            // RefreshEvent has already reset navigateToSelbeLio in the first when. This
            // branch only logs.
            action == HomeEvent.RefreshEvent -> {
                // This `when` has conditions, so only the first matching branch runs for a given
                // action.
                analytics.trackEventWithProperties("switch_facility", mapOf("type" to "facility_detail"))
            }
            // The same ImageCardItem as in the first pass is looked up again, and nothing is
            // recorded if any step, including trackingProperties, is null.
            action is HomeEvent.HomeItemEvent -> {
                (getTabAt(action.homeItemIndex) as? HomeItem.ImageCardItem)
                    ?.state
                    ?.action
                    ?.trackingProperties
                    ?.also {
                        when (action) {
                            is HomeEvent.HomeItemEvent.Click -> analytics.recordEvent("product_clicked", it)
                            is HomeEvent.HomeItemEvent.Display -> analytics.recordEvent("product_displayed", it)
                        }
                    }
            }
            // This mirrors the branch above but for IpoCardItem, and it uses the same event names.
            action is HomeEvent.HomeItemLog -> {
                (getTabAt(action.homeItemIndex) as? HomeItem.IpoCardItem)
                    ?.state
                    ?.action
                    ?.trackingProperties
                    ?.also {
                        when (action) {
                            is HomeEvent.HomeItemLog.Click -> analytics.recordEvent("product_clicked", it)
                            is HomeEvent.HomeItemLog.Display -> analytics.recordEvent("product_displayed", it)
                        }
                    }
            }
            // Second pass for tracking events: each type looks up the same element as its click
            // handler in the first pass and records its trackingProperties. Display types that
            // have no first-pass branch are handled only here.
            action is HomeEvent.TrackingEvent -> when (action) {
                is ClickTabEvent -> {
                    (getTabAt(action.homeItemIndex) as? HomeItem.QuickEntryItem)
                        ?.tabs
                        ?.get(action.tabIndex)
                        ?.also {
                            // A tab click is recorded as UI_CLICK with that tab's own tracking
                            // properties. The tabs list is indexed with get, so an out-of-range
                            // tabIndex throws rather than returning null.
                            analytics.recordEvent("UI_CLICK", it.trackingProperties)
                        }
                }
                is DisplayTabEvent -> {
                    // Only the initially shown first tab is logged on display.
                    if (action.tabIndex == 0) {
                        (getTabAt(action.homeItemIndex) as? HomeItem.QuickEntryItem)
                            ?.tabs
                            ?.get(action.tabIndex)
                            ?.also {
                                analytics.recordEvent("UI_CLICK", it.trackingProperties)
                            }
                    }
                }

                is ClickTabContentEvent -> findChildAt<QuickEntryUiState.Banner>(action.homeItemIndex, action.tabIndex, action.tabContentIndex)
                    ?.banner
                    ?.action
                    ?.also { trackProductClicked(it.trackingProperties) }
                is DisplayTabContentEvent -> findChildAt<QuickEntryUiState.Banner>(action.homeItemIndex, action.tabIndex, action.tabContentIndex)
                    ?.banner
                    ?.action
                    ?.also { trackProductDisplayed(it.trackingProperties) }

                is ClickGeneralItemEvent -> getItemAt(action.homeItemIndex, action.tabIndex, action.tabContentIndex, action.generalItemIndex)
                    ?.action
                    ?.also { trackProductClicked(it.trackingProperties) }
                is DisplayGeneralItemEvent -> getItemAt(action.homeItemIndex, action.tabIndex, action.tabContentIndex, action.generalItemIndex)
                    ?.action
                    ?.also { trackProductDisplayed(it.trackingProperties) }

                is ClickQuantityItemEvent -> getSectionItemAt(action.homeItemIndex, action.tabIndex, action.tabContentIndex, action.quantityItemIndex)
                    ?.action
                    ?.also { trackProductClicked(it.trackingProperties) }
                is DisplayQuantityItemEvent -> {
                    // A missing Quantity content or a null action records nothing, just as for the
                    // click case above.
                    getSectionItemAt(action.homeItemIndex, action.tabIndex, action.tabContentIndex, action.quantityItemIndex)
                        ?.action
                        ?.also { trackProductDisplayed(it.trackingProperties) }
                }

                is ClickVasItemEvent -> getBannerAt(action.homeItemIndex, action.tabIndex, action.tabContentIndex, action.vasItemIndex)
                    ?.action
                    ?.also { trackProductClicked(it.trackingProperties) }
                is Display -> getBannerAt(action.homeItemIndex, action.tabIndex, action.tabContentIndex, action.vasItemIndex)
                    ?.action
                    ?.also { trackProductDisplayed(it.trackingProperties) }
                else -> Unit
            }
            // A later ResultStartEvent overwrites the start time, so only the latest start is
            // measured.
            action == HomeEvent.ResultStartEvent -> {
                startTime = System.currentTimeMillis()
            }
            // This applies only while a start time is held. For example, a start at 1000 and an
            // end at 1850 give 850 ms. The reset to null means a second End without a new start
            // records nothing.
            action is HomeEvent.End -> {
                startTime?.let { start ->
                    val duration = System.currentTimeMillis() - start
                    performanceTracker.track(duration, action.success)
                    startTime = null
                }
            }
        }
    }

    // ui helper

    internal var lastTabIndex: Int = 0

    /**
     * This indexes the current items directly, so an out-of-range homeItemIndex throws
     * IndexOutOfBoundsException and is not turned into null.
     */
    private fun getTabAt(homeItemIndex: Int): HomeItem = uiState.value.items[homeItemIndex]
    /**
     * This resolves a General content and then its item, and returns null when the content is
     * missing or of another kind.
     */
    private fun getItemAt(homeItemIndex: Int, tabIndex: Int, tabContentIndex: Int, itemIndex: Int): QuickEntryItemGeneralUiState? =
        findChildAt<QuickEntryUiState.General>(homeItemIndex, tabIndex, tabContentIndex)?.items?.get(itemIndex)

    /**
     * This is the same lookup as getItemAt, but for a Quantity content and its quantity items.
     */
    private fun getSectionItemAt(homeItemIndex: Int, tabIndex: Int, tabContentIndex: Int, itemIndex: Int): QuickEntryItemQuantityUiState? =
        findChildAt<QuickEntryUiState.Quantity>(homeItemIndex, tabIndex, tabContentIndex)?.items?.get(itemIndex)

    /**
     * The lookup walks from item to tab to content. Because T is erased, the as? T cast does not
     * test the content's class at runtime, so the caller's type argument decides how the result is
     * treated.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : QuickEntryUiState> findChildAt(homeItemIndex: Int, tabIndex: Int, tabContentIndex: Int): T? =
        (getTabAt(homeItemIndex) as? HomeItem.QuickEntryItem)?.tabs?.get(tabIndex)?.contents?.get(tabContentIndex) as? T

    /**
     * This is the same lookup as getItemAt, but for a Vas content and its vas items.
     */
    private fun getBannerAt(homeItemIndex: Int, tabIndex: Int, tabContentIndex: Int, itemIndex: Int): QuickEntryItemVasUiState? =
        findChildAt<QuickEntryUiState.Vas>(homeItemIndex, tabIndex, tabContentIndex)?.items?.get(itemIndex)

    /**
     * This writes only navigateToCustomerSupport, with null meaning no placeholder.
     */
    private fun setLoadState(quicklyAddressAction: HomeSectionPlaceholder?) {
        uiState.update {
            it.copy(navigateToCustomerSupport = quicklyAddressAction)
        }
    }

    /**
     * This writes only navigateToSelbeLio.
     */
    private fun setLoading(loading: Boolean) {
        uiState.update {
            it.copy(navigateToSelbeLio = loading)
        }
    }

    /**
     * This writes only navigateToSplash, and it is used both by the missing-user path and by
     * DismissEvent.
     */
    private fun setRefreshing(refreshing: Boolean) {
        uiState.update {
            it.copy(navigateToSplash = refreshing)
        }
    }

    /**
     * This writes only navigateWithAction. Every click branch passes its found action here, and
     * OpenAccountEvent passes null.
     */
    private fun setError(action: NavigationAction?) {
        uiState.update {
            it.copy(navigateWithAction = action)
        }
    }

    /**
     * This writes only showFacilityActionDialog, with null clearing it.
     */
    private fun setSelectedFacility(facility: Facility?) {
        uiState.update {
            it.copy(showFacilityActionDialog = facility)
        }
    }

    /**
     * This holds the start time in milliseconds while a page load is being measured, and null
     * otherwise.
     */
    private var startTime: Long? = null

    // ui state

    fun createViewStateBuilder(): ViewState.Builder {
        // The builder is seeded from the current spec so callers can change one field and keep the
        // rest. When no spec is held, the builder is returned untouched.
        val builder = ViewState.Builder()
        val spec = mutableState.value
        if (spec != null) {
            // Facility and error are copied only when present, while loading is always copied.
            spec.facility?.let { builder.facility(it) }
            builder.loading(spec.loading)
            spec.error()?.let { builder.error(it) }
        }
        return builder
    }

    /**
     * Quick-entry content clicks use the same event name as image and IPO card clicks.
     */
    private fun trackProductClicked(it: Map<String, String>) {
        analytics.recordEvent("product_clicked", it)
    }

    /**
     * Quick-entry content displays use the same event name as image and IPO card displays.
     */
    private fun trackProductDisplayed(it: Map<String, String>) {
        analytics.recordEvent("product_displayed", it)
    }

    /**
     * The id comes from the first property whose key is notificationRecordDetailId, and content
     * without that key is not tracked.
     */
    private fun trackToDoItem(content: ContentContentItemFields, eventType: UiEventType) {
        val id = content.properties
            .firstOrNull { it.key == "notificationRecordDetailId" }
            ?.value
            ?: return
        // The call runs in viewModelScope, so it is cancelled if the view model is cleared before
        // it completes.
        viewModelScope.launch {
            toDoItemRepository.trackEvent(id, eventType)
        }
    }
}
