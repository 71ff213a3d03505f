/*
 * Drives the printer home screen. present injects the view model's dependencies once and registers
 * fragment result listeners and coroutine helpers on the fragment's lifecycle scope. It then sets
 * up bottom navigation, the view pager with its tab strip, and click streams for the header and
 * error buttons. Facility streams feed the view model, whose combined state PrinterStateRenderer
 * draws back into the binding. Rx subscriptions end with the AutoDisposeScope, and coroutines end
 * with the fragment's lifecycle. launchPrinterSetup starts a pairing flow and navigates either to
 * one brand's setup or to model selection.
 */
package printer.home

import view.viewScope
import app.analytics.AnalyticsTracker
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import autodispose2.ObservableSubscribeProxy
import androidx.navigation.fragment.NavHostFragment
import androidx.fragment.app.setFragmentResultListener
import ui.binding.MainScreenBinding
import com.zaldavan.internal.android.arch.AutoDisposeScope
import com.zaldavan.internal.android.arch.LifecycleViewModel
import com.zaldavan.internal.android.arch.ScreenPresenter
import com.zaldavan.internal.android.cloudprint.CloudPrintRepository
import com.zaldavan.otter.mobile.feature.printer.data.PrinterBrand
import com.zaldavan.otter.mobile.feature.printer.screen.homev2.PrinterHomeFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.launch
import app.connectivity.FacilityRepository
import app.connectivity.PrinterOnboardingRepository
import app.connectivity.PrintersRepository
import app.raltedex.PrinterPairTrackRepository
import app.print.dialog.IndexedClickListener
import app.print.template.DalneVo
import androidx.lifecycle.Observer
import app.labeltemplate2.LabelTemplateResultListener
import app.navanalytics.ScreenTrackingClickListener as ClickTracking
import ads.AdRepository
import no.PrinterFeatureFlag
import menu2.MenuRepository
import printer.dependencies.PrintDependencies
import homev2.PrinterHomeViewModel
import app.di5.SyncMenuParser
import com.valrerio.otter_merchant.R
import app.menu.model.BottomModificationHelper as AppModuleMenu
import app.menu.model.MenuItemSpec
import app.bottomnav.BottomNavController
import view2.throttledClicks
import app.ui.binding2.GenericErrorBinding
import app.content.ContentHolder
import app.store2.StoreConfigRepository
import app.property.HydratedProperty
import ui.dialog.SyncDialog
import app.printer4.PrinterBrandSelectorToWifiTutorialArgs as ActionToBrandSetup
import app.labelselection.work.ProductSelectionResultListener
import java.util.Optional
import printer.home.BooleanUpdateLambda as LabelTemplateResultHandler
import printer.home.PrinterActionDispatcher as LabelProductSelectionHandler
import printer.home.BundleResultHandler as SyncMenuResultListener
import printer.home.PrinterTabNavigator as AddPrinterClickConsumer
import printer.home.SettingsEventConsumer as RightButtonClickConsumer
import printer.home.ReviewEventConsumer as ErrorActionClickConsumer
import printer.home.PrinterRefreshConsumer as RetryClickConsumer
import printer.home.SelbeLioDialog as ActionButtonClickMapper
import printer.home.FacilitySaveFunction as ActionClickHandler
import printer.home.ListStateConsumer as FacilityListConsumer
import printer.home.FacilityChangeConsumer as SelectedFacilityConsumer
import printer.home.PrinterListConsumer as FacilityPrintersConsumer
import printer.home.PrinterHomeRenderer as PrinterStateRenderer
import printer.home.ActionPrinterHomeFragmentToPrinterBrandSelectorFragment as ActionToPrinterModelSelection

class PrinterHomeScreenPresenter(
    val fragment: PrinterHomeFragment,
    val tabs: List<MenuItemSpec>,
    val navigationHelper: BottomNavController,
    val analyticsHolder: AnalyticsTracker,
    val printerRepository: PrintersRepository,
    val facilityRepository: FacilityRepository,
    val storeConfigRepository: StoreConfigRepository,
    val dalneVo: DalneVo,
    val menuRepository: MenuRepository,
    val initialTab: Int,
    val brands: List<PrinterBrand>,
    val adsSdkLoader: Optional<AdRepository>,
    val printerDetailsProvider: Optional<CloudPrintRepository>,
    val navigator: belnovel.ConfigStore,
    val printerSettings: PrintDependencies,
    val router: SyncMenuParser,
    val labelOnboardingRepository: PrinterOnboardingRepository,
    val metricsUtil: ContentHolder,
    val menuSyncer: PrinterPairTrackRepository
) : ScreenPresenter<PrinterHomeFragment, PrinterHomeViewModel, MainScreenBinding>(fragment) {

    var dataCache: SyncDialog? = null

    var viewModelHelper: SyncMenuPickerDialog? = null

    override fun present(
        lifecycleViewModel: PrinterHomeViewModel,
        viewBinding: MainScreenBinding,
        lifecycleScope: AutoDisposeScope
    ) {
        val viewModel = lifecycleViewModel as PrinterHomeViewModel
        val binding = viewBinding as MainScreenBinding

        // Initializes repositories and cloud print manager
        if (!viewModel.repositoriesReady) {
            // Dependencies are injected only while at least one of them is still unset, so
            // presenting again on the same ViewModel keeps the existing ones. Without a cloud
            // print repository nothing is initialized here.
            printerDetailsProvider.takeIf { it.isPresent }?.get()?.let { c: CloudPrintRepository ->
                viewModel.initialize(c,

                    storeConfigRepository, dalneVo,menuRepository, labelOnboardingRepository, metricsUtil

                )
            }
        }

        // Fragment results and flow collectors
        val labelTemplateHandler = LabelTemplateResultHandler(viewModel)
        // The Fragment Result API delivers a result only to the listener registered under the same
        // request key, so "labelTemplate" must match the key that the template screen uses to set
        // its result; the handler passes the result on to the view model.
        fragment.setFragmentResultListener("labelTemplate", LabelTemplateResultListener(labelTemplateHandler))
        // Coroutines launched on the fragment's lifecycleScope are cancelled when the fragment is
        // destroyed. This is separate from the AutoDisposeScope that governs the Rx subscriptions
        // further down.
        fragment.lifecycleScope.launch { LabelTemplateNavigationSetup(fragment, this@PrinterHomeScreenPresenter, viewModel).setUp() }
        val productSelectionHandler = LabelProductSelectionHandler(viewModel)
        fragment.setFragmentResultListener("labelProductSelection", ProductSelectionResultListener(productSelectionHandler))
        fragment.lifecycleScope.launch { SetUpNavigationToLabelProductSelection(fragment, this@PrinterHomeScreenPresenter, viewModel)() }
        fragment.lifecycleScope.launch { SyncMenuPickerSetup(fragment, this@PrinterHomeScreenPresenter, viewModel).setUp() }
        // Results under "syncMenu4LabelTemplate" go to a listener that receives both this
        // presenter and the view model. The two listeners above receive only the view model.
        fragment.setFragmentResultListener("syncMenu4LabelTemplate", SyncMenuResultListener(this, viewModel))
        fragment.lifecycleScope.launch { SyncMenuDialogSetup(fragment, this@PrinterHomeScreenPresenter, viewModel).setUp() }
        fragment.lifecycleScope.launch { FragmentStateCollector(fragment, viewModel)() }
        fragment.lifecycleScope.launch { FragmentEventsCollector(fragment, viewModel)() }
        // This is the only coroutine helper that also receives the AutoDisposeScope passed to
        // present.
        fragment.lifecycleScope.launch { SetUpCustomerSupportCoroutine(viewModel, this@PrinterHomeScreenPresenter, fragment, lifecycleScope)() }

        // Sets up bottom navigation tabs
        val bottombar: BottomNavigationView = binding.bottomNav
        val praturam: List<MenuItemSpec> = this@PrinterHomeScreenPresenter.tabs
        val initialTab: Int = this@PrinterHomeScreenPresenter.initialTab
        // The SKIP_FIND_BACK_STACK flag is read once per present call and handed to the menu
        // helper together with the tabs and the starting tab index. A later change to the flag has
        // no effect until present runs again.
        val value = navigator.getBoolean(PrinterFeatureFlag.SKIP_FIND_BACK_STACK)
        val root: ConstraintLayout = binding.rootView
        // The menu helper is bound to the root view's scope rather than to the AutoDisposeScope.
        val viewScope = root.viewScope
        AppModuleMenu.applyAppModuleMenu(
            bottombar, praturam, initialTab,
            value, navigationHelper, viewScope, null
        )

        // Sets up the ViewPager for fragment-based content
        val viewPager: ViewPager2 = binding.viewPager
        // The second argument is true only when the fragment arguments hold "operation" equal to
        // "print_segment". With no arguments, or no such key, the safe call yields null, and the
        // literal-first comparison gives false instead of throwing.
        val pagerAdapter = PrinterPagerAdapter(
            fragment,
            "print_segment" == fragment.arguments?.getString("operation")
        )
        viewPager.adapter = pagerAdapter
        // The strategy leaves every tab untouched, so tabs get no text or icon from here. The
        // mediator still creates one tab per pager page and keeps the selected tab and the current
        // page in sync.
        val callbackDispatcher = TabLayoutMediator.TabConfigurationStrategy { _, _ -> }
        val tabLayout: TabLayout = binding.tabLayout
        val mediator = TabLayoutMediator(
            tabLayout, viewPager, callbackDispatcher
        )
        // attach throws IllegalStateException if the ViewPager2 has no adapter yet, so the adapter
        // must be assigned before this call.
        mediator.attach()

        val titleRegistration: TextView = binding.titleText
        val analyticsSink = analyticsHolder.sink
        val throttledClicks = titleRegistration.throttledClicks()
        // This tracker is used below as a map function. Every throttled title click records the
        // "add_first_new_printer" event with this view before AddPrinterClickConsumer receives the
        // click.
        val clickHandlers = ClickTracking.ClickConsumer(
            titleRegistration,
            analyticsSink,
            "add_first_new_printer"
        )
        // Builds the same operator that Observable.map would, applying the tracker to each click.
        val onClick = io.reactivex.rxjava3.internal.operators.observable.ObservableMap(throttledClicks, clickHandlers)

        // Handles Add Printer button clicks
        (lifecycleScope.autoDisposeConverter<Unit>().apply(onClick) as ObservableSubscribeProxy<Unit>)
            .subscribe(AddPrinterClickConsumer(this, viewModel))

        // Unlike the other buttons, the left button uses a plain listener. Its clicks are not
        // throttled, not tracked here and not tied to the AutoDisposeScope.
        val leftButtonListener = IndexedClickListener(4, this, viewModel)
        binding.leftButton.setOnClickListener(leftButtonListener)

        val rightButtonClicks = binding.rightButton.throttledClicks()
        (lifecycleScope.autoDisposeConverter<Unit>().apply(rightButtonClicks) as ObservableSubscribeProxy<Unit>)
            .subscribe(RightButtonClickConsumer(viewModel))

        // Buttons of the error view
        val errorBinding: GenericErrorBinding = binding.headerBinding
        // Retry clicks are tracked as "home_retry_loading" before RetryClickConsumer receives
        // them. The error action button below has no tracking step.
        val retryButton = errorBinding.buttonRetryPrinterLoad as Button
        val retrySink = analyticsHolder.sink
        val retryClicks = retryButton.throttledClicks()
        val retryTracker = ClickTracking.ClickConsumer(
            retryButton,
            retrySink,
            "home_retry_loading"
        )
        val onRetry = io.reactivex.rxjava3.internal.operators.observable.ObservableMap(retryClicks, retryTracker)
        (lifecycleScope.autoDisposeConverter<Unit>().apply(onRetry) as ObservableSubscribeProxy<Unit>)
            .subscribe(RetryClickConsumer(this))
        val errorActionClicks = (errorBinding.buttonErrorAction as Button).throttledClicks()
        (lifecycleScope.autoDisposeConverter<Unit>().apply(errorActionClicks) as ObservableSubscribeProxy<Unit>)
            .subscribe(ErrorActionClickConsumer(viewModel))

        // When a new subtitle click arrives, switchMap disposes the inner stream started by the
        // previous click, so only the result of the latest click moves on.
        val actionClicks = binding.subtitleText.throttledClicks()
            .switchMap(ActionButtonClickMapper(lifecycleScope, binding, viewModel) as io.reactivex.rxjava3.functions.Function<Unit, io.reactivex.rxjava3.core.ObservableSource<Any>>)
        // mapOptional drops empty Optionals, so only clicks that produced a facility reach the
        // handler.
        val presentActions = actionClicks.mapOptional { it as Optional<com.zaldavan.otter.mobile.feature.printer.data.Facility> }
        // concatMapCompletable runs the handler's completables one at a time, in arrival order; a
        // facility that arrives while one is still running waits for it to complete. The resulting
        // observable emits no items, so the bare subscribe only keeps the chain running.
        val handledActions = presentActions.concatMapCompletable(
            ActionClickHandler(this)
        ).toObservable<Unit>()
        (lifecycleScope.autoDisposeConverter<Unit>().apply(handledActions) as ObservableSubscribeProxy<Unit>).subscribe()

        // Facility updates
        val refreshSubject = io.reactivex.rxjava3.subjects.PublishSubject.create<Unit>()
        // The PublishSubject is shared by the collector launched here and by
        // FacilityPrintersMapper. It delivers only items emitted after each subscription and does
        // not replay earlier ones.
        fragment.lifecycleScope.launch(block = printerHomeStartCollector(refreshSubject, viewModel))
        // Whenever the selection changes, switchMap drops the printer stream of the previously
        // selected facility, so an old facility's printers cannot reach the view model after a
        // switch. selectedFacilityRx is subscribed again below for SelectedFacilityConsumer as a
        // separate subscription.
        val facilityPrinters = facilityRepository.selectedFacilityRx
            .switchMap(FacilityPrintersMapper(this, refreshSubject))
        (lifecycleScope.autoDisposeConverter<Any>().apply(facilityPrinters) as ObservableSubscribeProxy<Any>)
            .subscribe(FacilityPrintersConsumer(viewModel))
        (lifecycleScope.autoDisposeConverter<Any>().apply(facilityRepository.facilitiesRx as io.reactivex.rxjava3.core.Observable<Any>) as ObservableSubscribeProxy<Any>)
            .subscribe(FacilityListConsumer(viewModel))
        (lifecycleScope.autoDisposeConverter<Optional<com.zaldavan.otter.mobile.feature.printer.data.Facility>>().apply(facilityRepository.selectedFacilityRx) as ObservableSubscribeProxy<Optional<com.zaldavan.otter.mobile.feature.printer.data.Facility>>)
            .subscribe(SelectedFacilityConsumer(viewModel))

        // The renderer receives the pager adapter created above along with the binding, and it
        // runs for each combinedState value delivered to the observer.
        val printerStateRenderer = PrinterStateRenderer(this, binding, pagerAdapter)
        viewModel.combinedState.observe(lifecycleScope, Observer { printerStateRenderer(it) })

        // Loads the printer preview image through cloud print, if available
        val printerImageLoader = PrinterImageLoader(lifecycleScope, binding, this)
        // When no cloud print repository is present, neither the preview image nor the upsell
        // check that follows it runs.
        printerDetailsProvider.ifPresent { printerImageLoader(it) }
    }

    /**
     * Opens printer setup for the selected facility.
     */
    fun launchPrinterSetup(
        viewModel: PrinterHomeViewModel,
        dest: String
    ) {
        // If no facility is selected, the method returns before startFlow, so no flow is started
        // and no navigation happens.
        val facility = viewModel.selectedFacility.value ?: return

        // startFlow runs before navigate, so it has already been called even if navigation then
        // throws.
        menuSyncer.startFlow(source = dest)

        // A single brand other than Xprinter opens its own setup screen directly.
        val forward =
            if (brands.size == 1 && brands[0] != PrinterBrand.XPRINTER) {
                ActionToBrandSetup(brands[0], facility.facilityId, facility.address.countryCode)
            } else {
                ActionToPrinterModelSelection(
                    facility.facilityId,
                    facility.address.countryCode ?: ""
                )
            }
        // NavHostFragment.findNavController throws IllegalStateException when the fragment is not
        // inside a navigation host.
        NavHostFragment.findNavController(fragment).navigate(forward)
    }
}
