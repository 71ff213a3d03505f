/*
 * Drives a printer home screen. Three LiveData sources (the selected facility, the printer results
 * and the facility results) feed an inner MediatorLiveData, which folds them into an immutable
 * HomeState. A separate StateFlow of PrinterHomeUiState holds store ids, menu-sync flags, dialog
 * flags and one-shot navigation requests, and handleEvent changes it. The repositories must be
 * passed through initialize before any event, fetch or sync that uses them. handleEvent also times
 * page and printer loads and reports them through metricsUtil. The two Immutables interfaces wrap
 * each printer entry, and printerComparator orders the wrapped printers.
 */
package homev2

import android.os.Bundle
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zaldavan.android.print.PrinterConnectionType
import com.zaldavan.android.print.PrinterInfo
import com.zaldavan.android.print.PrinterInfoImpl
import com.zaldavan.internal.android.arch.LifecycleViewModel
import com.zaldavan.internal.android.cloudprint.CloudPrintRepository
import com.zaldavan.internal.android.workflow.WorkflowException
import com.zaldavan.otter.mobile.feature.printer.data.Facility
import com.google.common.collect.ImmutableList
import com.valrerio.otter_merchant.R
import java.util.stream.Collectors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import markers.PrinterMarker
import markers.StateMarker
import menu2.MenuRepository
import app.menu2.ItemSizeResult
import app.content.ContentHolder
import app.connectivity.PrinterOnboardingRepository
import org.immutables.value.Value
import app.labels.template.LabelEvent
import app.labels.template.LabelScreenAction
import app.labels.template.LabelTemplateParam
import app.labels.template.LabelProductSelectionParam as MenuSyncDialogData
import app.labels.template.PrinterHomeUiEvent
import app.labels.template.PrinterHomeUiState
import app.labels.template.SyncSuccessToastData
import app.printer.state.AggregatedPrinterState as PrinterStateEntry
import resource.Loading
import resource.Resource as ResultState
import app.store2.StoreConfigRepository
import app.print.template.DalneVo as PrinterTemplateRepository
import timber.log.Timber
import workflow.WorkflowResult
import workflow.ResultState as WorkflowStatus
import printer.home.PrinterHomeFragmentArgs
import printer.home.PrinterHomeViewState as ImmutableHomeState

/**
 * LifecycleViewModel supplies the bindArguments hook overridden below. Screen data and UI flags
 * live in separate holders: combinedState for fetched data and _uiState for everything the user
 * drives.
 */
class PrinterHomeViewModel : LifecycleViewModel() {
    /**
     * Assigned only in bindArguments, on first creation, and only when the arguments carry a
     * non-null facility id; otherwise it keeps its previous value.
     */
    var navArgFacilityId: String? = null
    /**
     * Each lateinit field is set only by initialize. Reading one earlier throws
     * UninitializedPropertyAccessException, which is why repositoriesReady checks every one of
     * them.
     */
    lateinit var cloudPrintManager: CloudPrintRepository
    /**
     * The pairing is crossed relative to the names: storeRepository holds the
     * PrinterTemplateRepository alias and is used by syncStores, while printerRepository holds
     * StoreConfigRepository and is used by fetchPrinters.
     */
    lateinit var storeRepository: PrinterTemplateRepository
    lateinit var printerRepository: StoreConfigRepository
    lateinit var menuRepository: MenuRepository
    lateinit var labelPrinterOnboardingRepository: PrinterOnboardingRepository
    /**
     * Used only by the timing half of handleEvent, through content.track.
     */
    lateinit var metricsUtil: ContentHolder

    /** The nav argument "operation"; PrinterHomeScreenPresenter shows the print-segment page for "print_segment". */
    var tabs: String? = null

    /** PrinterHomeScreenPresenter hands the repositories over in this order. */
    fun initialize(
        cloudPrintManager: CloudPrintRepository,
        printerRepository: StoreConfigRepository,
        storeRepository: PrinterTemplateRepository,
        menuRepository: MenuRepository,
        labelPrinterOnboardingRepository: PrinterOnboardingRepository,
        metricsUtil: ContentHolder,
    ) {
        // A second call simply replaces every repository; coroutines already launched with the old
        // instances keep running.
        this.cloudPrintManager = cloudPrintManager
        this.printerRepository = printerRepository
        this.storeRepository = storeRepository
        this.menuRepository = menuRepository
        this.labelPrinterOnboardingRepository = labelPrinterOnboardingRepository
        this.metricsUtil = metricsUtil
    }

    /** Whether [initialize] has handed every repository over; PrinterHomeScreenPresenter hands them over until then. */
    val repositoriesReady: Boolean
        get() = ::cloudPrintManager.isInitialized && ::printerRepository.isInitialized && ::storeRepository.isInitialized &&
            ::menuRepository.isInitialized && ::labelPrinterOnboardingRepository.isInitialized && ::metricsUtil.isInitialized

    /**
     * Non-null only between UpdateStart and the next Update, which reports once and resets it to
     * null, so one start yields at most one page_load report.
     */
    var pageLoadStartMillis: Long? = null
    /**
     * Set by EndNone and cleared after the End event reports printers_loaded; null means no
     * printer-load timing is in progress.
     */
    var printersLoadStartMillis: Long? = null

    /**
     * Starts as null; buildState then treats the first facility in the list as the selected one.
     */
    val selectedFacility = MutableLiveData<Facility?>(null)
    /**
     * Both results start as Loading rather than null, so the mediator can build a LOADING state as
     * soon as it becomes active.
     */
    val printersResult = MutableLiveData<ResultState<List<PrinterStateEntry>>>(Loading())
    val facilitiesResult = MutableLiveData<ResultState<List<Facility>>>(Loading())

    /**
     * Must stay below the three LiveData it receives, because Kotlin initializes properties in
     * declaration order and they would otherwise still be null here.
     */
    val combinedState = PrinterStateMediator(selectedFacility, printersResult, facilitiesResult)

    /** The platform the sync-menu template screen syncs: the first linked store, as FragmentStateCollector opens it. */
    val selectedOfo: String
        get() = _uiState.value.let { if (it.meituanStoreId.isNotBlank()) "meituan" else if (it.elemeStoreId.isNotBlank()) "eleme" else "qrco" }

    /**
     * Every write in this class goes through update, which replaces the whole state with a copy;
     * readers observe uiState.
     */
    val _uiState = MutableStateFlow(PrinterHomeUiState())
    val uiState: StateFlow<PrinterHomeUiState> = _uiState.asStateFlow()

    /**
     * The page-load timer starts on every call, including recreation. The arguments are parsed
     * only on first creation with a non-null bundle.
     */
    override fun bindArguments(args: Bundle?, isFirstCreation: Boolean) {
        handleEvent(LabelEvent.UpdateEvent.UpdateStart)
        if (isFirstCreation && args != null) {
            val facilityId = PrinterHomeFragmentArgs.fromBundle(args).facilityId
            tabs = PrinterHomeFragmentArgs.fromBundle(args).operation
            if (facilityId != null) {
                navArgFacilityId = facilityId
            }
        }
    }

    /**
     * Either result being an error short-circuits to a state that carries only a fetchStatus.
     * Otherwise, loading results count as empty lists, and the selected facility and its printers
     * are resolved from whatever data exists so far.
     */
    fun buildState(
        printersResult: ResultState<List<PrinterStateEntry>>,
        facility: Facility?,
        facilitiesResult: ResultState<List<Facility>>,
    ): HomeState {
        return if (!printersResult.isError() && !facilitiesResult.isError()) {
            val printers: List<PrinterStateEntry> = printersResult.getOrDefault(ImmutableList.of())
            val facilities: List<Facility> = facilitiesResult.getOrDefault(ImmutableList.of())
            // Falls back to the first facility when the requested one is missing
            val selected: Facility? = if (facilities.isEmpty()) {
                null
            } else if (facility == null) {
                facilities[0]
            } else {
                facilities.stream()
                    .filter { it.facilityId == facility.facilityId }
                    .findFirst()
                    .orElse(facilities[0])
            }
            // When selected is null, this keeps the entries whose facility or facility id is null,
            // because both sides of the comparison are then null.
            val facilityPrinters = printers.stream()
                .filter { it.facility?.facilityId == selected?.facilityId }
                .map<AggregatedPrinterState> { ImmutableAggregatedPrinterState.of(it) }
                .sorted(printerComparator)
                .collect(Collectors.toList())
            // Selected only by a null status, across all entries; a selected-facility entry with a
            // null status therefore appears in both lists.
            val offlinePrinters = printers.stream()
                .filter { it.status == null }
                .map<AggregatedPrinterState> { ImmutableAggregatedPrinterState.of(it) }
                .sorted(printerComparator)
                .collect(Collectors.toList())
            // The facility list is the full result, unfiltered. fetchStatus is SUCCESS only when
            // neither result is still Loading, so partial data is published under LOADING.
            ImmutableHomeState.builder()
                .facilities(facilitiesResult.getOrDefault(ImmutableList.of()))
                .facility(selected)
                .fetchStatus(
                    if (!printersResult.isLoading() && !facilitiesResult.isLoading()) {
                        WorkflowStatus.SUCCESS
                    } else {
                        WorkflowStatus.LOADING
                    }
                )
                .addAllPrinters(facilityPrinters)
                .addAllOfflinePrinters(offlinePrinters)
                .build()
        } else {
            // Facility errors take precedence. If facilities failed with X and printers failed
            // with Y, X is reported.
            val error = facilitiesResult.error() ?: printersResult.error()
            // A WorkflowException contributes its own state. Any other error, including a null
            // one, maps to UNKNOWN_ERROR.
            ImmutableHomeState.builder()
                .fetchStatus(if (error is WorkflowException) error.state else WorkflowStatus.UNKNOWN_ERROR)
                .build()
        }
    }

    /**
     * Does nothing unless the facility has an id and at least one store. The launched call is tied
     * to viewModelScope and is cancelled when the ViewModel is cleared.
     */
    fun fetchPrinters(facility: Facility) {
        val facilityId = facility.facilityId
        val storeIds = facility.storesList?.map { it.storeId }
        if (facilityId != null && !storeIds.isNullOrEmpty()) {
            viewModelScope.launch {
                printerRepository.getStoreConfig(
                    storeIds = storeIds,
                )
            }
        }
    }

    /**
     * Unlike fetchPrinters, this skips the call only for a null store list. An empty list still
     * launches a request with no store ids, and the facility id is not checked.
     */
    fun syncStores(facility: Facility) {
        facility.storesList?.let { stores ->
            val storeIds = stores.map { it.storeId }
            viewModelScope.launch {
                storeRepository.getSharedPrintLayouts(
                    storeIds = storeIds,
                )
            }
        }
    }

    /**
     * Before the mediator has emitted, callers get a LOADING state with empty printer and facility
     * lists instead of null.
     */
    val currentState: HomeState
        get() = combinedState.value
            ?: ImmutableHomeState.builder().fetchStatus(WorkflowStatus.LOADING).build()

    /**
     * Every event passes through both when blocks in turn. The first handles UI and menu-sync
     * events, and the second handles only the timing events that feed metricsUtil.
     */
    fun handleEvent(event: LabelEvent) {
        when (event) {
            is LabelEvent.ProductSelectionEvent -> when (event) {
                // With store ids but no selected facility, nothing happens. Without any store id,
                // the template-screen side effect is raised instead of a template request.
                LabelEvent.ProductSelectionEvent.ProductSelectionInit -> {
                    if (_uiState.value.hasAnyStoreId()) {
                        val facility = selectedFacility.value
                        if (facility != null) {
                            setPrinterRequest(
                                LabelTemplateParam(
                                    facility.facilityId,
                                    facility.storesList.map { it.storeId },
                                    facility.locale,
                                )
                            )
                        }
                    } else {
                        setSideEffect(PrinterHomeUiEvent.NavigateToLabelTemplate)
                    }
                }
                // Clears navigateToLabelTemplate so the same request is not acted on again.
                LabelEvent.ProductSelectionEvent.ProductSelectionReset -> setPrinterRequest(null)
                is LabelEvent.ProductSelectionEvent.TemplateChangedResult -> {
                    // A false templateChanged leaves the state untouched. A true one both raises
                    // the product-selection side effect and refetches the selected facility's
                    // store config.
                    if (event.templateChanged) {
                        setSideEffect(PrinterHomeUiEvent.NavigateToLabelProductSelection)
                        selectedFacility.value?.let { fetchPrinters(it) }
                    }
                }
                is LabelEvent.ProductSelectionEvent.ProductSelectionClick -> {
                    // Requires at least one store id; otherwise it falls back to the template
                    // screen as the other entry points do.
                    if (_uiState.value.hasAnyStoreId()) {
                        _uiState.update { state ->
                            val ofos = emptyList<String>().toMutableList()
                            if (!state.meituanStoreId.isBlank()) {
                                ofos.add("meituan")
                            }
                            val elemeStoreId = state.elemeStoreId
                            if (!elemeStoreId.isBlank()) {
                                ofos.add("eleme")
                            }
                            // Both branches read the whole onboarding map, change only matching
                            // entries and save the full map back; entries with any other value
                            // pass through unchanged.
                            val autoEnterItems = event.autoSelectAll
                            if (autoEnterItems) {
                                val repository = labelPrinterOnboardingRepository
                                val states = repository.getOnboardingMap().toMutableMap()
                                // Example: {s1: NEEDS_TO_BIND_OFO, s2: ONBOARD_COMPLETED} becomes
                                // {s1: ITEMS_SELECTION_AUTO_ENTERED, s2: ONBOARD_COMPLETED}.
                                val storeIds = states.entries
                                    .filter { it.value == "NEEDS_TO_BIND_OFO" || it.value == "OFO_BIND_COMPLETE" }
                                    .map { it.key }
                                for (storeId in storeIds) {
                                    states[storeId] = "ITEMS_SELECTION_AUTO_ENTERED"
                                }
                                repository.saveOnboardingMap(states)
                            } else {
                                val repository = labelPrinterOnboardingRepository
                                val states = repository.getOnboardingMap().toMutableMap()
                                // The reverse step: any store still marked as auto-entered is
                                // promoted to ONBOARD_COMPLETED when auto-selection is off.
                                val storeIds = states.entries
                                    .filter { it.value == "ITEMS_SELECTION_AUTO_ENTERED" }
                                    .map { it.key }
                                for (storeId in storeIds) {
                                    states[storeId] = "ONBOARD_COMPLETED"
                                }
                                repository.saveOnboardingMap(states)
                            }
                            val meituanStoreId = state.meituanStoreId
                            // Same precedence as selectedOfo: first store id, then second, then
                            // the third id, which is used even if blank.
                            val storeId = if (!meituanStoreId.isBlank()) {
                                meituanStoreId
                            } else if (!elemeStoreId.isBlank()) {
                                elemeStoreId
                            } else {
                                state.qrcoStoreId
                            }
                            // Filled from the menu template ids despite the variable names. A
                            // template id is added only when its own store id is also set: first
                            // store set with template "t1", and second store set with a blank
                            // template, gives ["t1"].
                            val storeNames = mutableListOf<String>()
                            val meituanStoreName = state.meituanMenuTemplateId
                            if (!meituanStoreId.isBlank() && !meituanStoreName.isBlank()) {
                                storeNames.add(meituanStoreName)
                            }
                            val elemeStoreName = state.elemeMenuTemplateId
                            if (!elemeStoreId.isBlank() && !elemeStoreName.isBlank()) {
                                storeNames.add(elemeStoreName)
                            }
                            state.copy(
                                navigateToLabelProductSelection = MenuSyncDialogData(storeId, storeNames, ofos, autoEnterItems),
                            )
                        }
                    } else {
                        setSideEffect(PrinterHomeUiEvent.NavigateToLabelTemplate)
                    }
                }
                // Clears the pending product-selection request once it has been consumed.
                LabelEvent.ProductSelectionEvent.ProductSelectionDone -> {
                    _uiState.update { it.copy(navigateToLabelProductSelection = null) }
                }
                is LabelEvent.ProductSelectionEvent.ProductSelectionResult -> {
                    // On a change, store layouts are re-synced before the side effect carrying the
                    // product count is raised.
                    if (event.productSelectionChanged) {
                        selectedFacility.value?.let { syncStores(it) }
                        setSideEffect(PrinterHomeUiEvent.LabelProductSelectionChanged(event.productCount))
                    }
                }
                LabelEvent.ProductSelectionEvent.ProductSelectionCancel -> {
                    // With store ids, the sync-menu picker opens instead of the template screen.
                    if (_uiState.value.hasAnyStoreId()) {
                        _uiState.update { it.copy(showSyncMenuPickerDialog = true) }
                    } else {
                        setSideEffect(PrinterHomeUiEvent.NavigateToLabelTemplate)
                    }
                }
                LabelEvent.ProductSelectionEvent.ProductSelectionRetry -> {
                    _uiState.update { it.copy(navigateToMenuSyncForLabelTemplate = null) }
                }
                is LabelEvent.ProductSelectionEvent.MenuSyncResult -> {
                    // Only the first two tags have a branch. For the third tag, no template id is
                    // stored and no flag is cleared.
                    val value = event.newTemplateId
                    val ofo = selectedOfo
                    if (ofo == "meituan") {
                        _uiState.update { it.copy(meituanMenuTemplateId = value, meituanMenuSyncNeeded = false) }
                    } else if (ofo == "eleme") {
                        _uiState.update { it.copy(elemeMenuTemplateId = value, elemeMenuSyncNeeded = false) }
                    }
                    val state = _uiState.value
                    // The third flag does not take part in this check. Example: with only the
                    // first flag set and the first tag selected, both flags are false afterward,
                    // so auth navigation is raised and the total resets to 0.
                    if (!state.meituanMenuSyncNeeded && !state.elemeMenuSyncNeeded) {
                        setSideEffect(PrinterHomeUiEvent.NavigateToAuthOfo)
                        _uiState.update { it.copy(menuSyncNeededTotal = 0) }
                    } else {
                        startMenuSync()
                    }
                }
                else -> {}
            }
            is LabelEvent.CheckedChangeEvent -> when (event) {
                is LabelEvent.CheckedChangeEvent.MeituanCheckedChange -> {
                    // Checkbox changes only record flags; nothing is synced until
                    // CheckedChangeUnknown.
                    _uiState.update { it.copy(meituanMenuSyncNeeded = event.isChecked) }
                }
                is LabelEvent.CheckedChangeEvent.ElemeCheckedChange -> {
                    _uiState.update { it.copy(elemeMenuSyncNeeded = event.isChecked) }
                }
                is LabelEvent.CheckedChangeEvent.QrcoCheckedChange -> {
                    _uiState.update { it.copy(qrcoMenuSyncNeeded = event.isChecked) }
                }
                is LabelEvent.CheckedChangeEvent.CheckedChangeUnknown -> {
                    // Counts the checked flags, so two checked boxes give 2, and then starts a
                    // sync with exactly those stores.
                    _uiState.update { state ->
                        state.copy(
                            menuSyncNeededTotal = (if (state.meituanMenuSyncNeeded) 1 else 0) +
                                (if (state.elemeMenuSyncNeeded) 1 else 0) +
                                (if (state.qrcoMenuSyncNeeded) 1 else 0),
                        )
                    }
                    startMenuSync()
                }
                LabelEvent.CheckedChangeEvent.CheckedChangeNone -> {
                    // Only hides the picker and leaves the checked flags as they are.
                    _uiState.update { it.copy(showSyncMenuPickerDialog = false) }
                }
                else -> {}
            }
            is LabelEvent.MenuEvent -> {
                // MenuEventSave is the only MenuEvent that changes state here.
                if (event is LabelEvent.MenuEvent.MenuEventSave) {
                    _uiState.update { it.copy(showSyncMenuDialog = false) }
                }
            }
            is LabelEvent.LabelEventBase -> {}
            // Clears any pending side effect stored in showToast.
            LabelEvent.LabelEventStart -> setSideEffect(null)
            // Resets the success toast with a zero count and showToast false, so it does not
            // reappear.
            LabelEvent.LabelEventStop -> {
                _uiState.update {
                    it.copy(
                        syncSuccessToastData = SyncSuccessToastData(
                            syncMenuAddedItemCount = 0,
                            showToast = false,
                        ),
                    )
                }
            }
            is LabelEvent.TemplateEditEvent -> when (event) {
                // Each template-edit outcome is written to navigateToCustomerSupport through
                // setNavigation; Delete clears it.
                LabelEvent.TemplateEditEvent.TemplateEditSave -> setNavigation(LabelScreenAction.LabelScreenBack)
                LabelEvent.TemplateEditEvent.TemplateEditCancel -> setNavigation(LabelScreenAction.LabelScreenClose)
                LabelEvent.TemplateEditEvent.TemplateEditDelete -> setNavigation(null)
                else -> {}
            }
            else -> {}
        }
        // Runs after the first block for every event, so the timing events are handled here
        // whatever the first block did.
        when (event) {
            is LabelEvent.UpdateEvent -> when (event) {
                LabelEvent.UpdateEvent.UpdateStart -> {
                    pageLoadStartMillis = System.currentTimeMillis()
                }
                is LabelEvent.UpdateEvent.Update -> {
                    // Reports only when a start time exists. The duration is in milliseconds, sent
                    // as a string, and the start is cleared so a repeated Update is ignored.
                    val startMillis = pageLoadStartMillis
                    if (startMillis != null) {
                        val duration = System.currentTimeMillis() - startMillis
                        metricsUtil.content.track(
                            mapOf(
                                "action" to "page_load",
                                "page_name" to "printer_home",
                                "status" to if (event.success) "success" else "failure",
                                "duration" to duration.toString(),
                            )
                        )
                        pageLoadStartMillis = null
                    }
                }
                else -> {}
            }
            is LabelEvent.EndEvent -> when (event) {
                // Starts the printer-load timer, which is independent of the page-load timer.
                LabelEvent.EndEvent.EndNone -> {
                    printersLoadStartMillis = System.currentTimeMillis()
                }
                is LabelEvent.EndEvent.End -> {
                    // Closes any open page-load timing first by re-entering handleEvent with
                    // Update, carrying this event's success flag, and then reports the printer
                    // load with its printer count.
                    if (pageLoadStartMillis != null) {
                        handleEvent(LabelEvent.UpdateEvent.Update(event.success))
                    }
                    val startMillis = printersLoadStartMillis
                    if (startMillis != null) {
                        val duration = System.currentTimeMillis() - startMillis
                        metricsUtil.content.track(
                            mapOf(
                                "action" to "printers_loaded",
                                "page_name" to "printer_home",
                                "status" to if (event.success) "success" else "failure",
                                "duration" to duration.toString(),
                                "printer_count" to event.printerCount.toString(),
                            )
                        )
                        printersLoadStartMillis = null
                    }
                }
                else -> {}
            }
            else -> {}
        }
    }

    /**
     * Flags come from one snapshot while store ids are read from uiState, which exposes the same
     * flow. With no flags set, an empty list is still sent to bootstrapMenuSyncLayout.
     */
    fun startMenuSync() {
        val snapshot = _uiState.value
        val stores = emptyList<MenuRepository.BootStrapSyncLayoutParams>().toMutableList()
        if (snapshot.meituanMenuSyncNeeded) {
            stores.add(MenuRepository.BootStrapSyncLayoutParams(uiState.value.meituanStoreId, "meituan"))
        }
        if (snapshot.elemeMenuSyncNeeded) {
            stores.add(MenuRepository.BootStrapSyncLayoutParams(uiState.value.elemeStoreId, "eleme"))
        }
        if (snapshot.qrcoMenuSyncNeeded) {
            stores.add(MenuRepository.BootStrapSyncLayoutParams(uiState.value.qrcoStoreId, "qrco"))
        }
        // Runs on Dispatchers.IO. The StateFlow updates can be made from any thread, and reading
        // selectedFacility.value off the main thread is allowed by LiveData.
        viewModelScope.launch(Dispatchers.IO) {
            _uiState.update { it.copy(showSyncMenuDialog = true, showOfoAuthDialog = false) }
            val result = menuRepository.bootstrapMenuSyncLayout(stores)
            // Any result that is not an ItemSizeResult reports 0 added items in the toast.
            val itemCount = if (result is ItemSizeResult) result.newItemSize else 0
            _uiState.update {
                it.copy(
                    showSyncMenuDialog = false,
                    syncSuccessToastData = SyncSuccessToastData(
                        syncMenuAddedItemCount = itemCount,
                        showToast = true,
                    ),
                    showOfoAuthDialog = false,
                )
            }
            // After the sync finishes, store layouts are refreshed for whichever facility is
            // selected at that moment.
            selectedFacility.value?.let { syncStores(it) }
        }
    }

    /**
     * Writes the action into the navigateToCustomerSupport field; null clears it.
     */
    fun setNavigation(navigation: LabelScreenAction?) {
        _uiState.update { it.copy(navigateToCustomerSupport = navigation) }
    }

    /**
     * Stores or clears the pending template-screen request read by the UI.
     */
    fun setPrinterRequest(request: LabelTemplateParam?) {
        _uiState.update { it.copy(navigateToLabelTemplate = request) }
    }

    /**
     * Side effects are carried in the showToast field of the UI state; null clears it.
     */
    fun setSideEffect(event: PrinterHomeUiEvent?) {
        _uiState.update { it.copy(showToast = event) }
    }

    /**
     * Inner so it can call buildState and read combinedState. Each source change rebuilds the
     * state from the changed value plus the current values of the other two sources.
     */
    inner class PrinterStateMediator(
        facility: MutableLiveData<Facility?>,
        printers: MutableLiveData<ResultState<List<PrinterStateEntry>>>,
        facilities: MutableLiveData<ResultState<List<Facility>>>,
    ) : MediatorLiveData<HomeState>() {
        init {
            addSource(facilities) { facilitiesResult ->
                updateCombinedState(facility.value, printers.value, facilitiesResult)
            }
            addSource(printers) { printersResult ->
                updateCombinedState(facility.value, printersResult, facilities.value)
            }
            addSource(facility) { selected ->
                updateCombinedState(selected, printers.value, facilities.value)
            }
        }

        fun updateCombinedState(
            facility: Facility?,
            printersResult: ResultState<List<PrinterStateEntry>>?,
            facilitiesResult: ResultState<List<Facility>>?,
        ) {
            // Nothing is emitted while either result is null, so a null printer or facility result
            // never reaches buildState.
            if (printersResult != null && facilitiesResult != null) {
                // Relies on the value equality of the generated immutable state, so an equal
                // rebuild does not notify observers. The state is built a second time only when it
                // differs.
                if (buildState(printersResult, facility, facilitiesResult) != combinedState.value) {
                    value = buildState(printersResult, facility, facilitiesResult)
                }
            }
        }
    }

    /**
     * Immutables generates an implementation with a builder and value equality, and
     * passAnnotations copies StateMarker onto it.
     */
    @Value.Immutable
    @Value.Style(passAnnotations = [StateMarker::class])
    interface HomeState {
        @Value.Derived
        fun hasPrinters(): Boolean {
            val size = offlinePrinters().size
            return printers().size + size > 0
        }

        fun printers(): ImmutableList<AggregatedPrinterState>

        fun offlinePrinters(): ImmutableList<AggregatedPrinterState>

        fun facility(): Facility?

        fun fetchStatus(): WorkflowResult

        fun facilities(): ImmutableList<Facility>
    }

    /**
     * copy = false means no with-style copy methods are generated, so a changed printer must be
     * built anew with of.
     */
    @Value.Immutable(copy = false)
    @Value.Style(passAnnotations = [PrinterMarker::class])
    interface AggregatedPrinterState {
        @Value.Derived
        fun printerInfo(): PrinterInfo {
            val entry = entry()
            val assignment = entry.localPrintQueueAssignment
            return if (assignment != null) {
                assignment.printer()
            } else {
                val status = entry.status
                if (status != null) {
                    status.printerInfo()
                } else {
                    val printQueue = entry.printQueueMapping
                    if (printQueue != null) {
                        val mapping = printQueue.printQueueMapping
                        // Only queue id, printer name and type come from the mapping; vendor and
                        // model are fixed to "Unknown", and the connection is always NETWORK.
                        PrinterInfoImpl.Builder()
                            .uuid(mapping.queueId)
                            .name(mapping.printerName)
                            .vendor("Unknown")
                            .printerModel("Unknown")
                            .connectionType(PrinterConnectionType.NETWORK)
                            .printerImageResId(R.drawable.ic_generic_cloud_printer)
                            .type(mapping.printerType.toString())
                            .useSecureConnection(false)
                            .build()
                    } else {
                        // This state should not be possible
                        Timber.tag("AggregatedPrinterState").e("An invalid printer was created!")
                        // Unlike the mapping case, no uuid is set on this placeholder.
                        PrinterInfoImpl.Builder()
                            .name("Unknown")
                            .vendor("Unknown")
                            .printerModel("Unknown")
                            .connectionType(PrinterConnectionType.UNKNOWN)
                            .printerImageResId(R.drawable.ic_generic_cloud_printer)
                            .useSecureConnection(false)
                            .build()
                    }
                }
            }
        }

        @Value.Derived
        fun name(): String {
            val entry = entry()
            // Entries built from a queue mapping or a placeholder show the printer name. The
            // others show vendor and model joined by a space, for example vendor "V" and model "M"
            // give "V M".
            return if (entry.localPrintQueueAssignment == null && entry.status == null) {

                printerInfo().name()
            } else {
                printerInfo().vendor() + " " + printerInfo().printerModel()
            }
        }

        /**
         * The single parameter makes the generated of(entry) factory take just the entry, as
         * buildState calls it.
         */
        @Value.Parameter
        fun entry(): PrinterStateEntry
    }

    companion object {
        /**
         * Orders by display name and breaks ties by uuid; for example, two printers both named "V
         * M" are ordered by their uuids. JvmField exposes it as a static field.
         */
        @JvmField
        val printerComparator: Comparator<AggregatedPrinterState> =
            Comparator.comparing<AggregatedPrinterState, String> { obj -> obj.name() }
                .thenComparing<String> { p -> p.printerInfo().uuid() }
    }
}
