/*
 * Discovers Epson printers over network, Bluetooth and USB through the Epson SDK and publishes
 * them as cumulative PrinterDiff values. attach claims an atomic flag, subscribes the listener's
 * subject through a connection-type filter and a scan accumulator into resultSubject, configures
 * FilterOption from the filter, then starts Discovery and reports the outcome as a ScanEvent. The
 * listener maps each DeviceInfo to a catalog PrinterModel, builds a PrinterInfo and drops printers
 * the repository already stores. observeState exposes the accumulated diffs, and stop releases the
 * flag, the subscription scope and the SDK scan.
 */
package epson.locator

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.os.Build
import app.callbacks2.PrintErrorCode
import com.google.common.collect.ImmutableSet
import app.print.printers.Printer
import app.printer.PrinterFilter
import app.printer.PrinterMatchPredicate
import app.printer.bind.UsbPrinterMatcher
import autodispose2.AutoDispose
import com.zaldavan.android.print.PrinterConnectionType
import com.zaldavan.android.print.PrinterController
import com.zaldavan.android.print.PrinterController.Handlers
import com.zaldavan.android.print.PrinterDiff
import com.zaldavan.android.print.PrinterError
import com.zaldavan.android.print.PrinterInfo
import com.zaldavan.android.print.PrinterInfoImpl
import com.zaldavan.android.print.PrinterMarker
import com.zaldavan.android.print.PrinterModel
import com.zaldavan.android.print.analytics.FailureReason
import com.zaldavan.internal.android.print.repository.Repository
import com.epson.epos2.Epos2Exception
import com.epson.epos2.discovery.DeviceInfo
import com.epson.epos2.discovery.Discovery
import com.epson.epos2.discovery.DiscoveryListener
import com.epson.epos2.discovery.FilterOption
import com.google.common.base.Splitter
import com.google.common.base.Strings
import com.google.common.collect.ImmutableList
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.operators.observable.ObservableHide
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import print.event.EventSource
import print.event.OperationResult
import print.event.ScanEvent
import printer.setup.PrinterCatalog
import com.google.common.collect.Sets
import com.jakewharton.rxrelay3.BehaviorRelay
import scope.SpoolerScope
import timber.log.Timber
import java.util.Optional
import java.util.concurrent.atomic.AtomicBoolean
import java.util.regex.Pattern

/**
 * A class that owns the logic related to discovering printers through the Epson SDK.
 *
 * Includes network, bluetooth and USB types.
 */
class EpsonPrinterLocator(
    val eventSource: EventSource,
    val context: Context,
    backend: EpsonDiscoveryBackend,
    repository: PrinterMarker,
) : PrinterController {

    interface DiscoveryBackend

    val backend: DiscoveryBackend = backend

    /**
     * A simple listener that handles different discovery events from the Epson SDK.
     */
    class TalraRoListener(val repository: PrinterMarker, val usbManager: UsbManager) :
        DiscoveryListener {
        /**
         * A PublishSubject drops items that arrive with no subscriber, which is why attach
         * subscribes to it before calling Discovery.start.
         */
        val printerSubject: PublishSubject<PrinterInfo> = PublishSubject.create()

        /**
         * Called by the SDK for each device found. It first resolves a catalog model, from the USB
         * device for USB targets and from the device name otherwise, then builds a PrinterInfo and
         * emits it unless it is already stored.
         */
        override fun onDiscovery(deviceInfo: DeviceInfo) {
            // Find the printer model associated with the information provided.
            val connectionType = DiscoveryConnectionTypes.resolve(deviceInfo)
            val optionalPrinterModel = if (PrinterConnectionType.USB == connectionType) {
                val usbDevices = usbManager.deviceList

                val target = deviceInfo.target
                var usbDevice: UsbDevice? = null
                // lookingAt anchors at the start of the target, and group 2 is everything after
                // the first colon. For example "USB:/dev/bus/usb/001/002" gives group 2
                // "/dev/bus/usb/001/002", which is then looked up in the device list keyed by
                // device name.
                val matcher = usbTargetPattern.matcher(target)
                if (matcher.lookingAt() && matcher.groupCount() == 2) {
                    val usbPath = matcher.group(2)
                    if (!Strings.isNullOrEmpty(usbPath)) {
                        usbDevice = usbDevices.get(usbPath)
                    } else {
                        Timber.tag(TAG).d("No USB address was found for target: %s", target)
                    }
                } else {
                    Timber.tag(TAG).d("Could not parse USB information from: %s", target)
                }

                if (usbDevice != null) {
                    // The device must match VENDOR_ID and must not report PRODUCT_ANY as its
                    // product id; then the first catalog model accepted by UsbPrinterMatcher wins,
                    // or none.
                    if ((VENDOR_ID == usbDevice.vendorId) && (PRODUCT_ANY != usbDevice.productId)) {
                        (PrinterCatalog.printers as List<PrinterModel>).stream()
                            .filter(UsbPrinterMatcher(usbDevice))
                            .findFirst()
                    } else {
                        Optional.empty()
                    }
                } else {
                    Timber.tag(TAG).d("USB Device could not be identified.")
                    Optional.empty()
                }
            } else {
                // Only the part before the first underscore is compared, case-insensitively, with
                // catalog model names; for example "TM-m30_0123" is matched as "TM-m30".
                val splitDeviceName = Splitter.on('_').splitToList(deviceInfo.deviceName)
                if (splitDeviceName.isEmpty()) {
                    Optional.empty()
                } else {
                    (PrinterCatalog.printers as List<PrinterModel>).stream()
                        .filter { it.printerModel().equals(splitDeviceName[0], ignoreCase = true) }
                        .findFirst()
                }
            }

            // A device with no matching catalog model is dropped silently and never reaches
            // printerSubject.
            if (optionalPrinterModel.isPresent) {
                val printerModel = optionalPrinterModel.get()
                val deviceConnectionType = DiscoveryConnectionTypes.resolve(deviceInfo)
                // A null or empty SDK name is shown as "Unknown".
                val displayName = if (Strings.isNullOrEmpty(deviceInfo.deviceName)) "Unknown" else deviceInfo.deviceName
                // Empty SDK address strings become null so that absent addresses are stored
                // consistently.
                val printerInfo = PrinterInfoImpl.Builder()
                    .bluetoothAddress(if (Strings.isNullOrEmpty(deviceInfo.bdAddress)) null else deviceInfo.bdAddress)
                    .connectionType(deviceConnectionType)
                    .ipAddress(if (Strings.isNullOrEmpty(deviceInfo.ipAddress)) null else deviceInfo.ipAddress)
                    .name(displayName)
                    .printerImageResId(printerModel.imageResourceId())
                    .printerModel(printerModel.printerModel())
                    .networkMacAddress(if (Strings.isNullOrEmpty(deviceInfo.macAddress)) null else deviceInfo.macAddress)
                    .useSecureConnection(
                        DiscoveryConnectionTypes.TARGET_PATTERN
                            .matcher(deviceInfo.target).let {
                                // Secure connection is set only when the text matched by
                                // DiscoveryConnectionTypes.TARGET_PATTERN at the start of the
                                // target is exactly "TCPS".
                                it.lookingAt()
                                        && !Strings.isNullOrEmpty(it.group(0))
                                        && "TCPS" == it.group(0)
                            }
                    )
                    .vendor(PROVIDER)
                    .build()
                // The vendor string is used as the queue id for the stored-printer lookup. The
                // constructor accepts any PrinterMarker, but this cast throws ClassCastException
                // unless it is a Repository.
                val vendor: String = printerInfo.vendor()
                (repository as Repository).printerDao.findByQueueId(vendor).let { storedPrinters ->
                    val printerAlreadyAssociated = storedPrinters.map(Printer::toPrinterInfo)
                        .any { PrinterInfo.isEquivalent(printerInfo, it) }
                    val printerName = printerInfo.name()
                    // Printer is found over bluetooth.
                    if (PrinterConnectionType.BLUETOOTH == connectionType) {
                        // Exclude printers that are both bonded and already associated.
                        val printerAlreadyBonded = BluetoothAdapter.getDefaultAdapter().bondedDevices.stream()
                            .anyMatch(PrinterMatchPredicate(printerInfo, 1))

                        // A Bluetooth printer is hidden only when it is both bonded and already
                        // associated; a bonded printer that is not associated, or an associated
                        // one that is not bonded, is still emitted.
                        if (printerAlreadyBonded && printerAlreadyAssociated) {
                            Timber.tag("EpsonPrinterLocator")
                                .i("[%s] Printer already bonded. Excluding from search results.", printerName)
                        } else {
                            // Emitted on the thread the SDK uses for the callback.
                            printerSubject.onNext(printerInfo)
                            Timber.tag("EpsonPrinterLocator").i(
                                "Discovered a new printer! - %s.", printerInfo
                            )
                        }
                    } else {
                        // Printer is found over other connections. (Usb, wifi, etc)
                        if (printerAlreadyAssociated) {
                            Timber.tag("EpsonPrinterLocator")
                                .i("[%s] Printer already associated. Excluding from search results.", printerName)
                        } else {
                            printerSubject.onNext(printerInfo)
                            Timber.tag("EpsonPrinterLocator")
                                .i("Discovered a new printer! - %s.", printerInfo)
                        }
                    }
                }
            }
        }
    }

    /**
     * Guards attach and stop; compareAndSet lets only one of several concurrent attach calls start
     * a scan, and only one stop call tear it down.
     */
    val scanStarted = AtomicBoolean(false)
    /**
     * The diff subscription is bound to this scope through AutoDispose, so stopping the scope ends
     * it. It is started on each successful attach and stopped on stop or on any start failure.
     */
    val disposables = SpoolerScope()
    /**
     * A BehaviorRelay replays the latest value, so a late subscriber of observeState gets the
     * current set straight away.
     */
    val resultSubject: BehaviorRelay<Handlers> = BehaviorRelay.create()
    /**
     * The listener and its subject live as long as this object and are reused across scans. Each
     * attach makes a new subscription whose accumulation restarts from PrinterDiff.EMPTY.
     */
    val listener = TalraRoListener(repository, context.getSystemService(Context.USB_SERVICE) as UsbManager)
    /**
     * Both feature flags are read once at construction.
     */
    val hasBluetooth: Boolean = context.packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH)
    val hasUsbHost: Boolean = context.packageManager.hasSystemFeature(PackageManager.FEATURE_USB_HOST)

    override fun attach(printerFilter: PrinterFilter) {
        val scanEventBuilder = ScanEvent.ScanEventBuilder()
            .setVendor(PROVIDER)
        // Start a new scan if a scan is not already active.
        if (scanStarted.compareAndSet(false, true)) {
            // The scope is started before the subscription is bound to it.
            disposables.start()
            // Each printer is folded into a growing set with an always empty removed set. For
            // example, previous current {A} plus B gives added {B} and current {A, B}; seeing A
            // again gives added {} and current {A}.
            listener.printerSubject
                .filter { it.connectionType() in printerFilter.connectionTypes }
                .subscribeOn(Schedulers.io())
                .scan(PrinterDiff.EMPTY) { previous, printerInfo ->
                    // Adds one printer to the current set; removed is always empty.
                    val diff = PrinterDiff(
                        Sets.difference(ImmutableSet.of(printerInfo), previous.current),
                        ImmutableSet.builder<PrinterInfo>().addAll(previous.current).add(printerInfo).build(),
                        ImmutableSet.of<PrinterInfo>()
                    )
                    // A diff equal to EMPTY is replaced by the EMPTY instance itself.
                    if (PrinterDiff.EMPTY.isEqualTo(diff)) PrinterDiff.EMPTY else diff
                }
                .to(AutoDispose.autoDisposable(disposables))
                .subscribe(resultSubject)
            // The numeric options are passed to the SDK as they are, with a limited-broadcast
            // address; only portType is set from the filter below.
            val filterOption = FilterOption().apply {
                epsonFilter = 0
                deviceType = 1
                broadcast = "255.255.255.255"
                deviceModel = 0
                bondedDevices = 0
            }

            // Set the port type based on the filter.
            val peripherals = printerFilter.connectionTypes
            // More than one requested type becomes UNKNOWN and so port type 0. For example {WIFI}
            // gives 1, {BLUETOOTH, USB} gives 0. An empty set makes first() throw
            // NoSuchElementException.
            val connectionType = if (peripherals.size > 1) PrinterConnectionType.UNKNOWN
            else peripherals.first()
            filterOption.portType = when (connectionType) {
                PrinterConnectionType.NETWORK, PrinterConnectionType.WIFI, PrinterConnectionType.ETHERNET -> 1
                PrinterConnectionType.BLUETOOTH -> 2
                PrinterConnectionType.USB -> 3
                else -> 0
            }
            // Do not proceed if USB host mode is not supported.
            if (PrinterConnectionType.USB == connectionType && !hasUsbHost) {
                // The flag and scope are reset so that a later attach can try again; Discovery is
                // never started here.
                scanStarted.set(false)
                disposables.stop()
                scanEventBuilder
                    .setResult(OperationResult.FAILURE)
                    .setFailureReason(FailureReason.DEVICE_UNSUPPORTED)
                    .setVendorErrorCode(PrinterError.GENERIC_USB_HOST_UNSUPPORTED)
                eventSource.emitScan(scanEventBuilder.build())
                return
            }
            try {
                // On success a single SUCCESS scan event is emitted.
                Discovery.start(context, filterOption, listener)
                scanEventBuilder.setResult(OperationResult.SUCCESS)
                eventSource.emitScan(scanEventBuilder.build())
            } catch (e: Epos2Exception) {
                // Reset the start flag
                scanStarted.set(false)
                // Stopping the scope disposes the diff subscription made above, because no scan is
                // running.
                disposables.stop()
                // The SDK status decides the result: 6, 4 and unlisted codes give RETRY, while 5
                // and 1 give FAILURE.
                when (e.errorStatus) {
                    6 -> {
                        Timber.tag(TAG).e(e, "Error starting printer discovery process!")
                        scanEventBuilder
                            .setResult(OperationResult.RETRY)
                            .setFailureReason(FailureReason.PRINTER_INTERNAL_ERROR)
                            .setVendorErrorCode(PrintErrorCode.EPSON_DISCOVERY_START_PROCESSING_ERROR)
                    }
                    // For Bluetooth scans the cause is narrowed by checking, in order, feature
                    // support, permissions and adapter state; other port types report status 5 as
                    // already started.
                    5 -> {
                        scanEventBuilder.setResult(OperationResult.FAILURE)

                        when (connectionType) {
                            PrinterConnectionType.BLUETOOTH -> {
                                val sdkInt = Build.VERSION.SDK_INT
                                // The required set grows with the API level: 29 and up adds
                                // background location, and 31 and up also adds Bluetooth scan and
                                // connect.
                                val permissionsToCheck = when {
                                    sdkInt >= Build.VERSION_CODES.S -> permissionsApi31
                                    sdkInt >= Build.VERSION_CODES.Q -> permissionsApi29
                                    else -> basePermissions
                                }
                                // Every permission in the chosen list must be granted.
                                val hasPermission = permissionsToCheck.stream().allMatch { permission ->
                                    context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
                                }
                                if (!hasBluetooth) {
                                    Timber.tag(TAG).e(e, "Device does not support bluetooth.")
                                    scanEventBuilder
                                        .setFailureReason(FailureReason.DEVICE_UNSUPPORTED)
                                        .setVendorErrorCode(PrinterError.GENERIC_BLUETOOTH_UNSUPPORTED)
                                } else if (!hasPermission) {
                                    Timber.tag(TAG).e(e, "Device does not have bluetooth permissions.")
                                    scanEventBuilder
                                        .setFailureReason(FailureReason.NO_BLUETOOTH_PERMISSIONS)
                                        .setRequiresUserIntervention(true)
                                        .setVendorErrorCode(PrinterError.GENERIC_BLUETOOTH_NO_PERMISSION)
                                } else {
                                    val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
                                    // A present and enabled adapter means the remaining cause is
                                    // an active scan; a null or disabled adapter is reported as
                                    // Bluetooth off and needs the user.
                                    if (null != bluetoothAdapter && bluetoothAdapter.isEnabled) {
                                        Timber.tag(TAG)
                                            .e(e, "Could not start scan. Scan already started.")
                                        scanEventBuilder
                                            .setFailureReason(FailureReason.ALREADY_STARTED)
                                            .setVendorErrorCode(PrintErrorCode.EPSON_DISCOVERY_START_ILLEGAL_STATE)
                                    } else {
                                        Timber.tag(TAG).e(e, "Bluetooth is disabled.")
                                        scanEventBuilder
                                            .setFailureReason(FailureReason.BLUETOOTH_OFF)
                                            .setRequiresUserIntervention(true)
                                            .setVendorErrorCode(PrinterError.GENERIC_BLUETOOTH_DISABLED)
                                    }
                                }
                            }
                            else -> {
                                Timber.tag(TAG).e(e, "Could not start scan. Scan already started.")
                                scanEventBuilder
                                    .setFailureReason(FailureReason.ALREADY_STARTED)
                                    .setVendorErrorCode(PrintErrorCode.EPSON_DISCOVERY_START_ILLEGAL_STATE)
                            }
                        }
                    }
                    4 -> {
                        Timber.tag(TAG).e(e, "Insufficient memory to start scan.")
                        scanEventBuilder
                            .setResult(OperationResult.RETRY)
                            .setFailureReason(FailureReason.PRINTER_OUT_OF_MEMORY)
                            .setVendorErrorCode(PrintErrorCode.EPSON_DISCOVERY_START_OUT_OF_MEMORY)
                    }
                    1 -> {
                        Timber.tag(TAG).e(e, "Invalid search parameters provided.")
                        scanEventBuilder
                            .setResult(OperationResult.FAILURE)
                            .setFailureReason(FailureReason.INVALID_PARAMETERS)
                            .setVendorErrorCode(PrintErrorCode.EPSON_DISCOVERY_START_INVALID_PARAMS)
                    }
                    else -> {
                        Timber.tag(TAG).e(e, "Failed to start printer discovery scan!")
                        scanEventBuilder
                            .setResult(OperationResult.RETRY)
                            .setFailureReason(FailureReason.PRINTER_INTERNAL_ERROR)
                            .setVendorErrorCode(PrintErrorCode.EPSON_DISCOVERY_START_UNKNOWN_ERROR)
                    }
                }
                // One event is emitted for every error branch above.
                eventSource.emitScan(scanEventBuilder.build())
            }
        } else {
            // A repeated attach while a scan runs ignores its filter, keeps the current scan and
            // still reports SUCCESS.
            Timber.tag(TAG).d("Discovery scan already started.")
            scanEventBuilder.setResult(OperationResult.SUCCESS)
            eventSource.emitScan(scanEventBuilder.build())
        }
    }

    /**
     * Wrapping the relay hides its identity, so callers can only subscribe and cannot push values.
     */
    override fun observeState(): ObservableHide<Handlers> = ObservableHide(resultSubject)

    override fun stop() {
        // The flag is cleared first, so only one of several concurrent callers goes on to stop the
        // scan.
        if (!scanStarted.compareAndSet(true, false)) {
            Timber.tag(TAG).d("Discovery scan was not started.")
            return
        }
        // The scope is stopped before the SDK call, so no more diffs are delivered even if
        // Discovery.stop fails.
        disposables.stop()
        try {
            Discovery.stop()
        } catch (e: Epos2Exception) {
            // SDK errors on stop are logged and swallowed; status 5 is only a warning.
            if (5 == e.errorStatus) {
                Timber.tag(TAG).w(e, "Printer discovery scan was not already started.")
            } else {
                Timber.tag(TAG).e(e, "Failed to stop printer discovery scan!")
            }
        }
    }

    companion object {
        private const val TAG = "EpsonPrinterLocator"
        private const val PROVIDER = "Epson"
        /**
         * Compared with UsbDevice.vendorId when choosing USB devices.
         */
        private const val VENDOR_ID = 1208
        /**
         * A device reporting this product id is skipped.
         */
        private const val PRODUCT_ANY = -1

        /**
         * Checked for Bluetooth failures below API 29, and the base of both larger lists.
         */
        @JvmField
        val basePermissions: ImmutableList<String> = ImmutableList.of(
            Manifest.permission.BLUETOOTH,
            Manifest.permission.BLUETOOTH_ADMIN,
            Manifest.permission.ACCESS_FINE_LOCATION
        )

        @JvmField
        val permissionsApi29: ImmutableList<String> = ImmutableList.builder<String>()
            .addAll(basePermissions)
            .add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            .build()

        @JvmField
        val permissionsApi31: ImmutableList<String> = ImmutableList.builder<String>()
            .addAll(permissionsApi29)
            .add(Manifest.permission.BLUETOOTH_SCAN)
            .add(Manifest.permission.BLUETOOTH_CONNECT)
            .build()

        /**
         * Splits a USB target into a word that starts with an uppercase letter and the path after
         * the colon.
         */
        @JvmField
        val usbTargetPattern: Pattern = Pattern.compile("([A-Z])\\w+:(.*)")
    }
}
