/*
 * Binds the order feeds screen: present connects a feeds view model to its view binding, and
 * onTearDown releases what the screen holds. present starts lifecycle-bound collectors and order
 * flows, then binds bottom navigation. It also subscribes status events, UI state, shared info,
 * ads, timed shared info updates and print candidates, each through the given auto-dispose scope.
 * Most of the state it writes, such as the stored feeds model, snackbar and disposables, comes
 * from the parent presenter.
 */
package peltedor

import account.AccountManager
import adsactions.AdsContentAction
import android.app.Dialog
import android.content.SharedPreferences
import bottomnavigation.BottomNavigationContentProvider
import candidateactions.CandidatesAction
import com.zaldavan.internal.android.arch.AutoDisposeScope
import com.zaldavan.internal.android.arch.LifecycleViewModel
import com.zaldavan.otter.mobile.feature.ordermanagernative.overlay.CircularProgressOverlayManager
import com.zaldavan.otter.mobile.feature.ordermanagernative.screen.peltedor.PelteDorFragment
import core.Analytics
import core.repeatOnViewLifecycle
import app.ui.binding.ScopeHolder as OrderFeedsBinding
import errors.ErrorReporter
import navigationmenu.BottomNavigationBinder
import navigationoptions.NavigationOption
import ofo.NavigateToOfoApiIap
import organization.CssInternalOrganizationIds
import organization.ServiceModelItemMap
import property.PropertySdk
import refreshactions.RefreshAction
import sharedinfo.SharedInfoConsumer
import sharedinfo.SharedInfoErrorConsumer
import sharedinfo.SharedInfoLoader
import sharedinfo.SharedInfoRepository
import sharedinfo.SharedInfoRequestMapper
import sharedinfo.SharedInfoResultMapper
import sharedinfo.SharedInfoStoreMapper
import sobot.SobotHelper
import app.store2.StoreConfigRepository
import java.util.Objects
import java.util.Optional
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.launchIn

/**
 * Most constructor values are forwarded to the parent in a different order, and the fragment is
 * also kept here with its concrete type.
 */
class PelteDorPresenter(
  sharedPreferences: SharedPreferences,
  errorReporter: ErrorReporter,
  storeConfigRepository: StoreConfigRepository,
  sobotHelper: SobotHelper,
  accountManager: AccountManager,
  belnoVel: PropertySdk,
  val navigateToOfoApiIap: NavigateToOfoApiIap,
  bottomNavigationContentProvider: BottomNavigationContentProvider,
  progressOverlayManager: CircularProgressOverlayManager,
  sharedInfoRepository: SharedInfoRepository,
  fragment: PelteDorFragment,
  analytics: Analytics,
  cssInternalOrganizationIds: CssInternalOrganizationIds,
  serviceModelItemMap: ServiceModelItemMap,
  inheritedMenuItems: List<*>,
  adsContentProvider: Optional<*>
) : PelteDorPresenter2(
  fragment,
  sharedInfoRepository,
  errorReporter,
  analytics,
  sobotHelper,
  belnoVel,
  accountManager,
  inheritedMenuItems,
  serviceModelItemMap,
  cssInternalOrganizationIds,
  progressOverlayManager,
  adsContentProvider,
  sharedPreferences,
  bottomNavigationContentProvider
) {
  val fragment: PelteDorFragment = fragment
  var dialog: Dialog? = null

  override fun present(
    viewModel: LifecycleViewModel,
    viewState: androidx.viewbinding.ViewBinding,
    autoDisposeScope: AutoDisposeScope
  ) {
    // The casts require a feeds view model and an order feeds binding, and any other types throw.
    val feedsModel = viewModel as FeedsRequest
    val viewState = viewState as OrderFeedsBinding
    val viewModelCollector = ViewModelEventsCollector(this, feedsModel, null)
    repeatOnViewLifecycle(fragment, viewModelCollector)
    repeatOnViewLifecycle(fragment, FragmentEventsCollector(fragment, this, feedsModel, null))

    // The header and list flows read the same orders source, and each is launched in a coroutine
    // scope derived from the auto-dispose scope.
    val orders = feedsModel.orders
    val ordersHeaderFlow = OrdersHeaderFlow(orders)
    val ordersHeaderCollector = OrdersHeaderCollector(viewState, feedsModel, null)
    c70.j1_2(ordersHeaderCollector, ordersHeaderFlow).launchIn(vt.a_2.p(autoDisposeScope))
    val auFeed = OrdersListFlow(orders)
    val ordersListCollector = OrdersListCollector(viewState, feedsModel, null)
    c70.j1_2(ordersListCollector, auFeed).launchIn(vt.a_2.p(autoDisposeScope))

    // The feeds launch block starts from a scope derived from the fragment, not from the
    // auto-dispose scope.
    z60.f_2.p(
      vt.a_2.p(fragment),
      null,
      0,
      FeedsLaunchBlock(
        this,
        feedsModel,
        null
      ), 3
    )

    // The model is stored on the presenter only after the collectors are created, so code reading
    // this field sees it from this point on.
    this.feedsModel = feedsModel
    // The navigation options gain SKIP_FIND_BACK_STACK for this binding only.
    viewState.bottomNavigation.let { bottomNav ->
      BottomNavigationBinder.bind(
        bottomNav,
        menuItems,
        null,
        navigationOptions.including(NavigationOption.SKIP_FIND_BACK_STACK),
        navigationListener,
        null,
        autoDisposeScope
      )
    }

    val statusEventConsumer = StatusEventConsumer(this, viewState, autoDisposeScope)
    autoDisposeScope.scopeProvider().observable(feedsModel.statusEvents)
      .subscribe(statusEventConsumer)
    feedsModel.uiState.observe(
      autoDisposeScope,
      UiStateObserver(
        this,
        viewState,
        autoDisposeScope,
        feedsModel,
        0
      )
    )

    val synchronizer = feedsModel.sharedInfoSynchronizer
    // Repository changes are mapped to store data, filtered, mapped to requests, moved to the io
    // scheduler and mapped to results, and then passed to the loader. Results go to the shared
    // info consumer and errors to the shared error consumer.
    val storeChanges = synchronizer.repository.observe().k().r(SharedInfoStoreMapper(synchronizer))
    val filter = com.google.android.gms.internal.mlkit_vision_barcode_bundled.i1_2.u
    val shouldShowOrdersPropertyRow =
      io.reactivex.rxjava3.internal.operators.observable.ObservableFilter(storeChanges, filter)
        .r(SharedInfoRequestMapper(synchronizer))
        .D(io.reactivex.rxjava3.schedulers.Schedulers.io())
        .r(SharedInfoResultMapper.INSTANCE)
    val loader = SharedInfoLoader(synchronizer)
    val propertyRows =
      io.reactivex.rxjava3.internal.operators.mixed.k_2(shouldShowOrdersPropertyRow, loader).k()
    autoDisposeScope.scopeProvider().observable(propertyRows)
      .subscribe(SharedInfoConsumer(synchronizer), SharedInfoErrorConsumer.INSTANCE)

    val adsContentAction = AdsContentAction(5, this, autoDisposeScope, viewState)
    // Ads content is wired only when the optional provider holds a value.
    this.adsContentProvider.ifPresent(adsContentAction)

    val sharedInfoUpdates = feedsModel.sharedInfoUpdates
    // Shared info updates pass through a 3-second timed operator on the computation scheduler
    // before they reach the refresh action.
    val updates = a0.f_2.b(sharedInfoUpdates, sharedInfoUpdates)
    val unit = TimeUnit.SECONDS
    val scheduler = io.reactivex.rxjava3.schedulers.Schedulers.computation()
    Objects.requireNonNull(unit, "unit is null")
    Objects.requireNonNull(scheduler, "scheduler is null")
    val timedUpdates =
      io.reactivex.rxjava3.internal.operators.observable.m_2(updates, 3L, unit, scheduler)
    autoDisposeScope.scopeProvider().observable(timedUpdates)
      .subscribe(RefreshAction(3, this, viewState, autoDisposeScope))

    val printCandidates = feedsModel.printCandidates
    val candidates = a0.f_2.b(printCandidates, printCandidates)
    // Print candidates are handed to the candidates action together with the feeds model.
    autoDisposeScope.scopeProvider().observable(candidates)
      .subscribe(CandidatesAction(9, this, feedsModel))
  }

  /**
   * Drops the dialog, bottom sheet and popup references, calls b(3) on any current snackbar before
   * clearing it, and clears the disposables.
   */
  override fun onTearDown() {
    dialog = null
    bottomSheet = null
    popupWindow = null
    val snackbar = snackbar
    if (snackbar != null) {
      snackbar.b(3)
      this.snackbar = null
    }
    disposables.clear()
  }
}
