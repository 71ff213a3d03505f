/*
 * Drives the Bluetooth printer scan screen. UI actions arrive through on() and are folded into one
 * MutableStateFlow, which the screen reads as state. startScan collects scannedPrinters, which
 * checks permission, then checks the adapter, then scans. Each SearchResult goes to
 * ScanStateUpdater, which writes back into mutableState. scanJob holds the single running
 * collection, and isSupportedPrinter is used both for navigation and for filtering scan results.
 */
package bluetooth.permission

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bluetoothscan.BluetoothScanFragmentArgs
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import app.analytics.AnalyticsTracker
import app.permission.PermissionRequestor
import app.printer5.BleDeviceScanner
import app.printer5.ScanAllDevicesContinuation
import com.zaldavan.otter.mobile.feature.printer.screen.bluetooth.scan.InvalidPrinterNameException
import com.zaldavan.otter.mobile.feature.printer.screen.bluetooth.scan.ui.BleTurnOffException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import timber.log.Timber

class BluetoothScanViewModel(
    analyticsTracker: AnalyticsTracker,
    permissionRequestor: PermissionRequestor,
    private val context: Context,
    bundle: Bundle?,
    private val p584Allowed: Boolean,
) : ViewModel() {

    /**
     * Created on first use, so no scanner exists until a scan or TurnOnBluetoothEvent needs the
     * adapter.
     */
    private val adapterProvider by lazy { BleDeviceScanner(context) }

    /**
     * Internal so ScanStateUpdater can write scan results into it; the P584 flag is copied into
     * the initial state.
     */
    internal val mutableState: MutableStateFlow<BluetoothScanUiState> =
        MutableStateFlow(BluetoothScanUiState(isGartaRelPrinterPairingEnabled = p584Allowed))

    internal var scanJob: Job? = null

    val state: StateFlow<BluetoothScanUiState> = mutableState

    /**
     * Set only in init when a bundle is given; with a null bundle, reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var facilityId: String

    /**
     * Cold flow: every collection reruns the permission check and starts a fresh scan. Repeated
     * permission values are dropped, and flatMapConcat finishes one inner flow before starting the
     * next.
     */
    internal val scannedPrinters: Flow<SearchResult> =
        callbackFlow { checkPermission(permissionRequestor) }
            .distinctUntilChanged()
            .flatMapConcat<Boolean, SearchResult> { isPermissionProvided ->
                if (isPermissionProvided) {
                    // The adapter is read once per permission value, so turning Bluetooth on later
                    // does not restart this branch; TurnOnBluetoothEvent restarts the whole
                    // collection instead.
                    val isBlEnabled = adapterProvider.bluetoothAdapter.isEnabled

                    if (isBlEnabled.not()) {
                        // ScanStateUpdater turns this failure into displayTurnOnBluetoothDialog =
                        // true.
                        flow { emit(SearchResult.Failure(BleTurnOffException())) }
                    } else {
                        SearchResultFlow(callbackFlow { ScanAllDevicesContinuation(adapterProvider)(this) }).distinctUntilChanged()
                    }
                } else {
                    // No case in ScanStateUpdater matches this failure, so the screen state stays
                    // as it is.
                    flow { emit(SearchResult.Failure(RuntimeException("Permission denied"))) }
                }
            }
            .distinctUntilChanged()
            .onEach { result -> Timber.tag("BluetoothScanViewModel").d(result.toString()) }

    init {
        bundle?.let {
            facilityId = BluetoothScanFragmentArgs.fromBundle(it).facilityId
            Timber.tag("BluetoothScanViewModel").d(facilityId)
        }
    }

    fun on(action: BluetoothScanUiAction) {
        when (action) {
            is BluetoothScanUiAction.NavigateNextEvent -> {
                // An unsupported name leaves navigateNext untouched and puts
                // InvalidPrinterNameException into throwable, which ScanEvent later clears.
                if (isSupportedPrinter(action.printerName)) {
                    mutableState.update {
                        it.copy(
                            navigateNext = true,
                            printerName = action.printerName,
                        )
                    }
                } else {
                    mutableState.update { it.copy(throwable = InvalidPrinterNameException()) }
                }
            }

            BluetoothScanUiAction.BackEvent -> {
                mutableState.update {
                    it.copy(
                        navigateNext = false,
                        printerName = "",
                    )
                }
            }
            BluetoothScanUiAction.ContinueEvent -> {
                mutableState.update {
                    it.copy(
                        displayGartaRelPairingDialog = false,
                    )
                }
            }
            BluetoothScanUiAction.NotNowEvent -> {
                mutableState.update {
                    it.copy(
                        displayTurnOnBluetoothDialog = false,
                    )
                }
            }
            BluetoothScanUiAction.GartaRelPairingEvent -> {
                mutableState.update {
                    it.copy(
                        displayGartaRelPairingDialog = true,
                    )
                }
            }
            BluetoothScanUiAction.TurnOnBluetoothEvent -> {
                adapterProvider.bluetoothAdapter.enable()
                // Cancelling first matters: a cancelled job is no longer active, so startScan
                // launches a new collection instead of returning early on the old one.
                scanJob?.cancel()
                startScan()
                mutableState.update {
                    it.copy(
                        displayTurnOnBluetoothDialog = false,
                    )
                }
            }

            BluetoothScanUiAction.ScanEvent -> {
                mutableState.update { it.copy(throwable = null) }
            }

            // NavigateUpEvent and NavigatedUpEvent set and then clear a one-shot flag, so the
            // screen acts on navigateUp once.
            BluetoothScanUiAction.NavigateUpEvent -> {
                mutableState.update { it.copy(navigateUp = true) }
            }

            BluetoothScanUiAction.HotspotModeEvent -> {
                mutableState.update { it.copy(navigateHotspotMode = false) }
            }

            // NoSignalEvent raises navigateHotspotMode and HotspotModeEvent lowers it.
            BluetoothScanUiAction.NoSignalEvent -> {
                mutableState.update { it.copy(navigateHotspotMode = true) }
            }

            BluetoothScanUiAction.NavigatedUpEvent -> {
                mutableState.update { it.copy(navigateUp = false) }
            }
        }
    }

    /** Collects the scan into the screen state until [stopScan]; a running scan is kept. */
    fun startScan() {
        if (scanJob?.isActive == true) return
        scanJob = viewModelScope.launch {
            // Each result is applied through a new ScanStateUpdater, and because the job runs in
            // viewModelScope the collection ends when the view model is cleared.
            scannedPrinters.collect { ScanStateUpdater(it, this@BluetoothScanViewModel).update() }
        }
    }

    fun stopScan() = StopScanJob(this).run()

    /**
     * Matches by case-sensitive substring: "SPRT-58" passes, "P584A" passes only when p584Allowed
     * is true, and "p001" fails.
     */
    fun isSupportedPrinter(printerName: String) =
        printerName.contains("P001") ||
            printerName.contains("SPRT") ||
            (p584Allowed && printerName.contains("P584"))
}
