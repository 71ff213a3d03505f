package printer.home

import view.viewScope
import app.analytics.AnalyticsTracker
import android.widget.Button
import android.widget.TextView
import androidx.compose.ui.platform.o2_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import autodispose2.ObservableSubscribeProxy
import c.NavigationDispatcher
import c3.setResultListener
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
import fc.ConsumerAdapter
import app.connectivity.FacilityRepository
import app.connectivity.PrinterOnboardingRepository
import app.connectivity.PrintersRepository
import app.raltedex.PrinterPairTrackRepository
import app.print.dialog.IndexedClickListener
import app.print.template.DalneVo
import zenvatec.ObserverAdapter
import app.labeltemplate2.LabelTemplateResultListener
import app.navanalytics.ClickTracking
import ads.AdRepository
import no.PrinterFeatureFlag
import menu2.MenuRepository
import printer.dependencies.PrintDependencies
import app.graphql.adapter.ToOptional
import app.di5.SyncMenuParser
import app.callback.CallbackDispatcher
import app.menu.model.AppModuleMenu
import app.menu.model.MenuItemSpec
import app.bottomnav.BottomNavController
import view2.throttledClicks
import app.ui.binding2.GenericErrorBinding
import app.content.ContentHolder
import app.store2.StoreConfigRepository
import app.property.HydratedProperty
import ui.dialog.SyncDialog
import app.di7.ActionToBrandSetup
import app.labelselection.work.ProductSelectionResultListener
import java.util.Optional

/**
 * Binds the printer home screen to its ViewModel. Every Rx subscription made in present is bound
 * to the supplied lifecycle scope, so it is disposed together with the screen instead of outliving
 * the view.
 */
class PrinterHomePresenter2(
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
    val navigator: HydratedProperty,
    val printerSettings: PrintDependencies,
    val router: SyncMenuParser,
    val labelOnboardingRepository: PrinterOnboardingRepository,
    val metricsUtil: ContentHolder,
    val menuSyncer: PrinterPairTrackRepository
) : ScreenPresenter(fragment) {

    lateinit var dataCache: SyncDialog

    lateinit var viewModelHelper: EntityFamily

    override fun present(
        lifecycleViewModel: LifecycleViewModel,
        viewBinding: androidx.viewbinding.ViewBinding,
        lifecycleScope: AutoDisposeScope
    ) {
        // Expects a PrinterHomeViewModel and a MainScreenBinding; any other type fails these casts
        // with a ClassCastException.
        val viewModel = lifecycleViewModel as PrinterHomeViewModel
        val binding = viewBinding as MainScreenBinding

        // Initializes repositories and cloud print manager
        if (viewModel.cloudPrintManager == null ||
            viewModel.printerRepository == null ||
            viewModel.storeRepository == null
            || viewModel.menuRepository == null || viewModel.labelPrinterOnboardingRepository == null || viewModel.metricsUtil == null
        ) {
            // Dependencies are injected only while at least one of them is still null, so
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
        // Each result key must match the key the destination screen uses when it sends its result
        // back, otherwise the result never reaches these listeners.
        fragment.setResultListener("labelTemplate", LabelTemplateResultListener(labelTemplateHandler))
        o2_2.T(fragment, LabelTemplateEffectsCollector(fragment, this, viewModel, null))
        val productSelectionHandler = LabelProductSelectionHandler(viewModel)
        fragment.setResultListener("labelProductSelection", ProductSelectionResultListener(productSelectionHandler))
        o2_2.T(fragment, ProductSelectionEffectsCollector(fragment, this, viewModel, null))
        o2_2.T(fragment, PrinterEffectsCollector(fragment, this, viewModel, null))
        fragment.setResultListener("syncMenu4LabelTemplate", SyncMenuResultListener(this, viewModel))
        o2_2.T(fragment, SyncMenuEffectsCollector(fragment, this, viewModel, null))
        o2_2.T(fragment, FragmentStateCollector(fragment, viewModel, null))
        o2_2.T(fragment, FragmentEventsCollector(fragment, viewModel, null))
        o2_2.T(fragment, ScreenStateCollector(viewModel, this, fragment, lifecycleScope, null))

        // Sets up bottom navigation tabs
        val bottombar: BottomNavigationView = binding.bottomNavigation
        val praturam: List<MenuItemSpec> = this@PrinterHomePresenter2.tabs
        val initialTab: Int = this@PrinterHomePresenter2.initialTab
        // The flag is read once per present call; a later change does not reconfigure the bottom
        // bar until the screen is presented again.
        val value = navigator.isEnabled(PrinterFeatureFlag.SKIP_FIND_BACK_STACK)
        val root: ConstraintLayout = binding.root
        val viewScope = root.viewScope
        AppModuleMenu.applyAppModuleMenu(
            bottombar, praturam, initialTab,
            value, navigationHelper, viewScope, null
        )

        // Sets up the ViewPager for fragment-based content
        val viewPager: ViewPager2 = binding.printerViewPager
        // The flag is true only when tabs equals "print_segment" exactly; null or any other value
        // gives false.
        val pagerAdapter = PrinterPagerAdapter(
            fragment,
            "print_segment" == viewModel.tabs
        )
        viewPager.adapter = pagerAdapter
        val callbackDispatcher = CallbackDispatcher(21)
        val tabLayout: TabLayout = binding.tabLayout
        val mediator = TabLayoutMediator(
            tabLayout, viewPager, callbackDispatcher
        )
        mediator.a()

        val titleRegistration: TextView = binding.buttonAddPrinter
        val analyticsSink = analyticsHolder.sink
        val throttledClicks = titleRegistration.throttledClicks()
        // The add button is tracked under "add_first_new_printer" and the retry button below under
        // "home_retry_loading".
        val clickHandlers = ClickTracking.ClickConsumer(
            titleRegistration,
            analyticsSink,
            "add_first_new_printer"
        )
        val onClick = io.reactivex.rxjava3.internal.operators.observable.ObservableMap(throttledClicks, clickHandlers)

        // Handles Add Printer button clicks
        (lifecycleScope.disposer().bind(onClick) as ObservableSubscribeProxy<*>)
            .subscribe(AddPrinterClickConsumer(this, viewModel))

        // This button uses a plain listener, so unlike the other buttons its clicks are not
        // throttled.
        val leftButtonListener = IndexedClickListener(4, this, viewModel)
        binding.leftButton.setOnClickListener(leftButtonListener)

        // Throttled, but with no analytics event attached, as is the error action button below.
        val rightButtonClicks = binding.rightButton.throttledClicks()
        (lifecycleScope.disposer().bind(rightButtonClicks) as ObservableSubscribeProxy<*>)
            .subscribe(RightButtonClickConsumer(viewModel))

        // Buttons of the error view
        val errorBinding: GenericErrorBinding = binding.includeError
        val retryButton = errorBinding.buttonRetryPrinterLoad as Button
        val retrySink = analyticsHolder.sink
        val retryClicks = retryButton.throttledClicks()
        val retryTracker = ClickTracking.ClickConsumer(
            retryButton,
            retrySink,
            "home_retry_loading"
        )
        val onRetry = io.reactivex.rxjava3.internal.operators.observable.ObservableMap(retryClicks, retryTracker)
        (lifecycleScope.disposer().bind(onRetry) as ObservableSubscribeProxy<*>)
            .subscribe(RetryClickConsumer(this))
        val errorActionClicks = (errorBinding.buttonErrorAction as Button).throttledClicks()
        (lifecycleScope.disposer().bind(errorActionClicks) as ObservableSubscribeProxy<*>)
            .subscribe(ErrorActionClickConsumer(viewModel))

        val actionClicks = binding.actionButton.throttledClicks()
            .E(ActionButtonClickMapper(lifecycleScope, binding, viewModel))
        val presentActions = io.reactivex.rxjava3.internal.jdk8.a_2(actionClicks, ToOptional.INSTANCE)
        val handledActions = io.reactivex.rxjava3.internal.operators.observable.y_2(
            presentActions,
            ActionClickHandler(this)
        ).a()
        (lifecycleScope.disposer().bind(handledActions) as ObservableSubscribeProxy<*>).subscribe()

        // Facility updates
        val refreshSubject = io.reactivex.rxjava3.subjects.PublishSubject.create<Any>()
        // The same refreshSubject instance is handed to this collector and to the facility mapper
        // below.
        o2_2.T(fragment, FacilityRefreshCollector(refreshSubject, viewModel, null))
        // facilityUpdates is subscribed twice, once through FacilityPrintersMapper and once
        // directly for the selected facility; the two subscriptions are independent.
        val facilityPrinters = facilityRepository.facilityUpdates
            .E(FacilityPrintersMapper(this, refreshSubject))
        (lifecycleScope.disposer().bind(facilityPrinters) as ObservableSubscribeProxy<*>)
            .subscribe(FacilityPrintersConsumer(viewModel))
        (lifecycleScope.disposer().bind(facilityRepository.facilityListUpdates) as ObservableSubscribeProxy<*>)
            .subscribe(FacilityListConsumer(viewModel))
        (lifecycleScope.disposer().bind(facilityRepository.facilityUpdates) as ObservableSubscribeProxy<*>)
            .subscribe(SelectedFacilityConsumer(viewModel))

        // The renderer gets the same adapter instance that is attached to viewPager, so what it
        // renders shows up in the visible pages.
        val printerStateRenderer = PrinterStateRenderer(this, binding, pagerAdapter)
        viewModel.uiState.observe(lifecycleScope, ObserverAdapter(1, printerStateRenderer))

        // Loads the printer preview image through cloud print, if available
        val printerImageLoader = PrinterImageLoader(lifecycleScope, binding, this)
        // Runs only when a cloud print repository is present. The upsell ad is requested from this
        // preview chain, so without cloud print no upsell is loaded either.
        printerDetailsProvider.ifPresent(ConsumerAdapter(11, printerImageLoader))
    }

    /**
     * Opens printer setup for the selected facility.
     */
    fun launchPrinterSetup(
        viewModel: PrinterHomeViewModel,
        dest: String
    ) {
        // With no selected facility the method returns before tracking or navigating.
        val facility = viewModel.selectedFacility.value ?: return

        // Tracking happens before the destination is chosen, with dest as the source.
        menuSyncer.track(source = dest)

        // A single brand other than Xprinter opens its own setup screen directly.
        val forward =
            if (brands.size == 1 && brands[0] != PrinterBrand.XPRINTER) {
                ActionToBrandSetup(brands[0], facility.facilityId, facility.address.countryCode)
            } else {
                // A missing country code becomes an empty string here, while brand setup receives
                // the nullable value as is.
                ActionToPrinterModelSelection(
                    facility.facilityId,
                    facility.address.countryCode ?: ""
                )
            }
        NavigationDispatcher.navigate(forward)
    }
}
