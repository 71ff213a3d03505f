package app.printer2

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.permission.PermissionRequestor
import app.print.workflow.PrinterAttachWorkflow
import app.printer5.BleDeviceScanner
import app.printer5.ScanAllDevicesContinuation
import app.printer5.XPrinterBluetoothBleSetupConnector
import com.zaldavan.otter.mobile.feature.printer.data.CloudPrinterModel
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Finds the printer picked in the Bluetooth scan again, connects to it and writes the shop's Wi-Fi
 * to it over BLE; the screen (BluetoothDiscoverAndConfigScreen) moves it on from state to state.
 * The permissions the scan needs were asked for by the scan screen before it.
 */
class BluetoothDiscoverAndConfigViewModel(
    printerPairWorkflow: PrinterAttachWorkflow,
    analyticsTracker: AnalyticsTracker,
    permissionRequestor: PermissionRequestor,
    bluetoothPairConfig: Context,
    bluetoothPairArgument: Bundle?,
) : ViewModel() {
    private val args = BluetoothDiscoverAndConfigFragmentArgs.fromBundle(requireNotNull(bluetoothPairArgument))
    val printerModel: CloudPrinterModel = args.printerModel
    val facilityId: String = args.facilityId

    /**
     * The picked printer's serial number: its QR text, or, when none came with the arguments (the
     * Bluetooth scan's route), the name the printer advertises, which is its device number.
     */
    var serialNumber: String = args.qrText
        private set
    private val advertisedNames = HashMap<String, String>()

    /** The network as the phone reports it (quoted). */
    val rawWifiSsid: String = args.targetWifiSsid
    val wifiPwd: String = args.targetWifiPwd

    /** Registers the configured printer as a print queue (RegisterPrinterSuspend). */
    val printerAttachWorkflow: PrinterAttachWorkflow = printerPairWorkflow
    val analytics: AnalyticsTracker = analyticsTracker

    /** The print queue the backend registered for the printer; none before the registration. */
    var registeredQueueId: String? = null
    val queueId: String? get() = registeredQueueId
    var deviceAddress: String? = null
        private set

    private val scanner = BleDeviceScanner(bluetoothPairConfig)
    private val connector = XPrinterBluetoothBleSetupConnector(bluetoothPairConfig)
    val _uiState = MutableStateFlow(PrinterUiState())
    val uiState: StateFlow<PrinterUiState> = _uiState

    /**
     * The devices found so far that carry the picked printer's name; every device found when no name
     * came with the arguments (the one-click Wi-Fi screen passes its QR text, empty after a scan).
     */
    val searchState: StateFlow<PrinterSearchResult> =
        callbackFlow { ScanAllDevicesContinuation(scanner)(this) }
            .map { devices -> devices.forEach { advertisedNames[it.address] = it.name }; PrinterSearchResult.Success(devices.filter { serialNumber.isEmpty() || it.name == serialNumber }.map { Printer(it.address) }) }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), PrinterSearchResult.Searching)

    fun on(action: BluetoothDiscoverAndConfigUiAction) {
        when (action) {
            is BluetoothDiscoverAndConfigUiAction.ConnectEvent -> {
                deviceAddress = action.devices.first().bluetoothAddress
                if (serialNumber.isEmpty()) serialNumber = advertisedNames[deviceAddress].orEmpty()
                setState(PrinterState.CONFIGURING_DEVICE_STATE)
            }
            BluetoothDiscoverAndConfigUiAction.SendWifiInfoEvent -> viewModelScope.launch {
                val ssid = rawWifiSsid.removeSurrounding("\"")
                val result = withTimeoutOrNull(CONFIG_TIMEOUT_MS) {
                    connector.configBtPrinter(requireNotNull(deviceAddress), SERVICE_UUID, ssid, wifiPwd).first()
                }
                setState(if (result?.isSuccess == true) PrinterState.CONFIGURED_DEVICE_STATE else PrinterState.CONFIGURATION_RESULT_STATE)
            }
            // Configured: the printer is registered as a print queue, then on to one-click pairing
            // (a failed registration is an ERROR); after a failure ("retry"): look for the printer again.
            BluetoothDiscoverAndConfigUiAction.ContinueEvent ->
                if (_uiState.value.printerState == PrinterState.CONFIGURED_DEVICE_STATE) {
                    viewModelScope.launch {
                        RegisterPrinterSuspend(this@BluetoothDiscoverAndConfigViewModel)()
                        if (_uiState.value.printerState == PrinterState.REGISTERED) {
                            _uiState.update { it.copy(isOnNextActionRequired = true) }
                        }
                    }
                } else {
                    setState(PrinterState.RESEARCHING_DEVICES_STATE)
                }
            BluetoothDiscoverAndConfigUiAction.UseWifiEvent -> _uiState.update { it.copy(isFallbackNextActionRequired = true) }
            BluetoothDiscoverAndConfigUiAction.BackEvent -> _uiState.update { it.copy(isOnNextActionRequired = false) }
            BluetoothDiscoverAndConfigUiAction.LoadEvent -> _uiState.update { it.copy(isFallbackNextActionRequired = false) }
            BluetoothDiscoverAndConfigUiAction.NavigateUpEvent -> _uiState.update { it.copy(isNavigateUpRequired = true) }
            BluetoothDiscoverAndConfigUiAction.NavigateUpHandledEvent -> _uiState.update { it.copy(isNavigateUpRequired = false) }
        }
    }

    private fun setState(state: PrinterState) = _uiState.update { it.copy(printerState = state) }

    companion object {
        /** The printer's set-up service (the one one-click pairing queries too). */
        val SERVICE_UUID: UUID = UUID.fromString("49535343-fe7d-4ae5-8fa9-9fafd205e455")
        const val CONFIG_TIMEOUT_MS = 30_000L
    }
}
